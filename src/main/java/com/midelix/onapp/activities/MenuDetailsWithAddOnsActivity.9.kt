package com.midelix.onapp.activities

import android.content.Intent
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.JsonObject
import com.midelix.card.AddCardActivity
import com.midelix.card.dialogs.OTPVerifiedCallbacks
import com.midelix.card.interfaces.CardCVVCallbacks
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.MenuRefreshEvent
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.pref.MenuState
import com.midelix.lib.utils.appendImageBaseURL
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.toInt
import com.midelix.lib.utils.GeneralUtility
import com.midelix.models.request.PlaceOrderRequest
import com.midelix.models.response.AddOn
import com.midelix.models.response.Meal
import com.midelix.models.response.MealPriceDetails
import com.midelix.models.response.MealPriceResponse
import com.midelix.models.response.OrderWindow
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.onapp.R
import com.midelix.onapp.viewmodels.MenuDetailsViewModel
import com.midelix.restapi.retrofit.ApiSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection

class MenuDetailsWithAddOnsActivity : MunchOnActivity(),
    GenericAdapterCallback, CardCVVCallbacks, OTPVerifiedCallbacks,
    UserCardsBottomSheetCallback, View.OnClickListener {

    private lateinit var menuDetailsViewModel: MenuDetailsViewModel
    private lateinit var meal: Meal
    private var chipList = ArrayList<AddOn>()
    private var totalPrice = 0.00
    private var trackingId: String? = null
    private var promoAdded = false
    private var apiJob: Job? = null
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    private var selectedOrderWindow: OrderWindow? = null
    private var menuCategory = MenuState.getInstance().menuCategory
    private val displayMetrics = DisplayMetrics()

    private fun updatePlaceOrderButtonWidthToFull() {
        findViewById<LinearLayout>(R.id.submitBtnContainer).visibility = View.VISIBLE
        findViewById<TextView>(R.id.submit_button_price).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.addToCartBtn).visibility = View.GONE

        // With the add-to-cart button gone, weight 1 lets the submit button fill the row.
        // Reassigning the params applies the change.
        val layoutParams = findViewById<ConstraintLayout>(R.id.submit_button).layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 1.0f
        findViewById<ConstraintLayout>(R.id.submit_button).layoutParams = layoutParams
    }

    private fun loadMealImage() {
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val deviceWidth = displayMetrics.widthPixels

        // Skips starting a load when the activity is closing. The application context keeps
        // Glide's request off this activity's lifecycle.
        if (!isFinishing) {
            Glide.with(applicationContext)
                .load(appendImageBaseURL(meal.imageName))
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.meal_image_placeholder)
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(MealImageTarget(deviceWidth, this))
        }
    }

    private fun loadCardTypeImage() {
        findViewById<ImageView>(R.id.card_type).setImageResource(
            GeneralUtility.loadCardTypeImage(this, globals.session.user.userCardType.toLowerCase())
        )
    }

    private fun getMealPrice() {
        // Keeps placing an order disabled until a price response arrives; the observer enables it
        // again.
        changePlaceOrder(false)

        // Add-on counts are keyed by add-on id, e.g. {"12": 2} for two of add-on 12. With no chips
        // an empty object is sent.
        val addOnIds = JsonObject()
        for (addOn in chipList) {
            addOnIds.addProperty(addOn.id.toString(), addOn.addedMealCounter)
        }

        apiJob?.cancel()
        // Cancel any running price request first so only the newest request can post a result, for
        // example when quantity or add-ons change quickly.
        apiJob = CoroutineScope(Dispatchers.IO).launch {
            menuDetailsViewModel.getMealPrice(
                false,
                meal.mealId,
                meal.date,
                findViewById<TextView>(R.id.quantity).text.toString().toInt(),
                menuCategory,
                MenuState.getInstance().deliverLunchAtHome.toInt(),
                addOnIds
            )
            // resume on the main thread once the price request has finished
            withContext(Dispatchers.Main) {
            }
        }
    }

    private fun observeMealPriceResponse() {

        menuDetailsViewModel.mealPriceResponse.observe(this) {resource ->
            changePlaceOrder()
            hideLoading()
            if (resource != null) {
                when (resource.status) {
                    HttpURLConnection.HTTP_OK -> {
                        val data = resource.data as ApiSuccessResponse<*>
                        val responseBody = (data.httpBody as MealPriceResponse?)

                        // Only an inner status of 200 with a body updates the meal. Any other
                        // inner status leaves the shown prices unchanged.
                        when (responseBody?.status) {
                            HttpURLConnection.HTTP_OK -> {
                                val body = responseBody.body
                                body?.let {
                                    parseMealPriceResponseOnCard(it, nonNullValue(it.saving))
                                }
                            }
                        }
                    }
                    // Status 10 offers a retry that reruns the same price request instead of
                    // showing the generic error.
                    10 -> {
                        showAddPromoInitialState()
                        GeneralUtility.promptRetry(this, { getMealPrice() })
                    }
                    else -> {
                        showAddPromoInitialState()
                        showErrorAlert(getString(R.string.something_went_wrong))
                    }
                }
            }
        }

    }

    private fun parseMealPriceResponseOnCard(body: MealPriceDetails, saving: Double) {
        // The original price is only replaced when the response carries one, so an older value
        // stays otherwise.
        body.mealPrice?.let {
            meal.originalPrice = nonNullValue(body.mealPrice)
        }

        meal.isPromoPrice = body.isPromoPrice
        meal.isProPrice = body.isProPrice
        meal.promoText = nonNullValue(body.promoText)
        meal.perkText = nonNullValue(body.perkText)
        meal.price = nonNullValue(body.priceForOneQuantity)
        meal.priceAr = nonNullValue(body.priceForOneQuantityAr)
        meal.discountedPrice = nonNullValue(body.discountedPrice)
        meal.discountedPriceAr = nonNullValue(body.discountedPriceAr)
        meal.deliveryFee = body.deliveryFee
        meal.savings = saving
        meal.creditsUsed = body.creditsUsed
        meal.promoSaving = body.promoSaving
        meal.savings = saving

        updateUIAfterParsing(nonNullValue(body.price), saving)

    }

    private fun updateUIAfterParsing(price: String, saving: Double) {
        findViewById<TextView>(R.id.submit_button_price).text = price
        findViewById<TextView>(R.id.addToCartMealPrice).text = price
        findViewById<TextView>(R.id.saving_percentage).text = "$saving%"
        findViewById<TextView>(R.id.original_price).text = meal.originalPrice

        // The total is read back from the formatted price string, using the configured currency to
        // extract the number.
        totalPrice = GeneralUtility.extractPriceValueFromPriceString(globals.generalConfigs.currency, price, this).toDouble()
        // These run after the meal fields are set, because each refresh reads the updated meal.
        initOrderState()
        initializeMealInfo()
        loadPromoCell()
        loadPerkCell()
        initProBanner()
        initializeCardDetails()
        hideLoading()
        setDeliveryCharges()
        // Credit and promo rows are only rebuilt while no promo has been added.
        if (!promoAdded)
            setCreditsPromoDiscountedRows()
    }

    private fun addCard() {
        val intent = Intent(applicationContext, AddCardActivity::class.java)
        // If the launcher was never set, no card screen opens.
        activityResultLauncher?.launch(intent)
    }

    private fun refreshMenuAndCurrentMealDetails() {
        // Tells listeners to refresh the menu, then fetches this meal's price again.
        Constants.BUS.post(MenuRefreshEvent())
        getMealPrice()
    }

    /**
     * Payment status and CVV default to null for the first attempt. Each call adds a new observer
     * on the returned result.
     */
    private fun placeOrderWithAddOns(addOns: HashMap<String, String>, paymentStatus: Boolean? = null, cvv: String? = null) {
        val model = menuDetailsViewModel
        val branchID = meal.branchId
        val isDeliverMeal = MenuState.getInstance().deliverLunchAtHome
        val enableCutlery = globals.session.enableCutlery
        val mealId = meal.mealId
        val menuId = meal.menuId
        val quantity = findViewById<TextView>(R.id.quantity).text.toString()
        val date = meal.date
        val trackingId = trackingId
        val successURL = Constants.MADA_CARD_SUCCESS_URL
        val failURL = "https://google.com/"
        // Uses the selected order window's timing id, passed through nonNullValue when no window
        // is selected.
        val orderWindowId = nonNullValue(selectedOrderWindow?.timingId)

        model.placeOrder(
            true, PlaceOrderRequest(
                addOns, branchID, isDeliverMeal.toInt(), enableCutlery, mealId,
                menuId, quantity, date, successURL, failURL, trackingId, paymentStatus, cvv, orderWindowId
            )
        ).observe(this) { resource ->
            placeOrderResultHandler(this, resource)
        }
    }

}
