package com.midelix.onapp.activities

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.JsonObject
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.AddCardActivity
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.HomeAddressChangedEventFromMenu
import com.midelix.lib.events.MenuRefreshEvent
import com.midelix.lib.events.OrderWindowStatusChanged
import com.midelix.lib.events.PromoAppliedEvent
import com.midelix.lib.events.RefreshMenu
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.pref.MenuState
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.toInt
import com.midelix.models.response.AddOn
import com.midelix.models.response.Meal
import com.midelix.models.response.MealPriceDetails
import com.midelix.models.response.MealPriceResponse
import com.midelix.models.response.OrderWindow
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.onapp.R
import com.midelix.onapp.viewmodels.MenuDetailsViewModel
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import java.util.Timer

class EditMenuDetails : MunchOnActivity(),
    GenericAdapterCallback, View.OnClickListener,
    UserCardsBottomSheetCallback {

    private lateinit var meal: Meal
    private var cartItemId: String? = null                    //if this menu detail is for cart item
    private var selectedOrderWindow: OrderWindow? = null
    private var orderWindowCountDownTimer: Timer? = null

    private lateinit var menuDetailsViewModel: MenuDetailsViewModel
    private var apiJob: Job? = null

    private var totalPrice: Double = 0.0
    private var refreshMenu = false

    // Used if this activity is launched from inside other activities to know which category menu we clicked on
    private var menuCategory: Int = -1
    private var currentIndexInMealLimit = -1  // the currently selected index in the meals limit displayed in mealdetail activity

    private lateinit var chipList: ArrayList<AddOn>                  //contains the copy of chiplist, so that the original one doesn't have the added ones

    /*=========================================================================================
* Initial Setup Methods
*========================================================================================= */


    private fun getMealPrice() {
        // Makes the update button unclickable while the price is being fetched. The observer makes
        // it clickable again on every response, including null and error ones.
        disableUpdateButton(false)

        val addOnsJson = JsonObject()
        for (addOn in chipList) {
            // Maps each add-on id to its count, for example {"12": 2}. chipList holds one entry
            // per id, so no key is written twice.
            addOnsJson.addProperty(addOn.id.toString(), addOn.addedMealCounter)
        }

        // Cancelling the previous job keeps only the latest price request running, so rapid add-on
        // or quantity changes do not start overlapping requests.
        apiJob?.cancel()
        apiJob = CoroutineScope(Dispatchers.IO).launch {
            menuDetailsViewModel.getMealPrice(
                false, meal.mealId, meal.date,
                findViewById<TextView>(R.id.quantity).text.toString().toInt(), menuCategory,
                (MenuState.getInstance() as MenuState).deliverLunchAtHome.toInt(), addOnsJson, cartItemId
            )

            withContext(Dispatchers.Main) {
            }
        }
    }

    private fun observeMealPriceResponse() {
        // Status 200 applies the new price. Status 10 offers a retry of the same request. Any
        // other status resets the promo cell and shows a generic error.
        menuDetailsViewModel.mealPriceResponse.observe(this) { response ->
            disableUpdateButton()
            hideLoading()
            response?.let {
                when (response.status) {
                    200 -> {
                        val apiSuccessResponse =
                            response.data as ApiSuccessResponse<MealPriceResponse>

                        val mealPriceResponse = apiSuccessResponse.httpBody as MealPriceResponse
                        // A null body leaves the meal and the UI as they were.
                        mealPriceResponse.body?.let { mealPriceDetails ->

                            parseMealPriceResponseOnCard(mealPriceDetails, nonNullValue(mealPriceDetails.saving))
                        }
                    }
                    10 -> {
                        showAddPromoInitialState()
                        GeneralUtility.promptRetry(this) {      //Incase internet is not there
                            getMealPrice()
                        }
                    }
                    else -> {
                        showAddPromoInitialState()
                        showErrorAlert(getString(R.string.something_went_wrong))
                    }
                }
            }
        }

    }


    private fun updateUIAfterParsing(price: String?, savings: Double?) {
        // An empty or missing price gives a total of 0.0 rather than a parse attempt.
        if (!price.isNullOrEmpty())
            totalPrice = GeneralUtility.extractPriceValueFromPriceString(globals.generalConfigs.currency, price, this).toDouble()
        else
            totalPrice = 0.0

        initializeMealInfo()
        loadPromoCell()
        hideLoading()
        setDeliveryCharges()
    }


    /**
     * Price and text fields that come back null keep their previous values on the meal.
     * deliveryFee, creditsUsed, promoSaving and the promo and pro flags are always overwritten,
     * even with null.
     */
    private fun parseMealPriceResponseOnCard(mealPriceDetails: MealPriceDetails, savings: Double) {

        if (mealPriceDetails.mealPrice != null)
            meal.originalPrice = nonNullValue(mealPriceDetails.mealPrice)
        meal.isPromoPrice = mealPriceDetails.isPromoPrice
        meal.isProPrice = mealPriceDetails.isProPrice

        if (mealPriceDetails.promoText != null)
            meal.promoText = nonNullValue(mealPriceDetails.promoText)
        if (mealPriceDetails.perkText != null)
            meal.perkText = nonNullValue(mealPriceDetails.perkText)

        if (mealPriceDetails.priceForOneQuantity != null)
            meal.price = nonNullValue(mealPriceDetails.priceForOneQuantity)
        if (mealPriceDetails.priceForOneQuantityAr != null)
            meal.priceAr = nonNullValue(mealPriceDetails.priceForOneQuantityAr)

        if (mealPriceDetails.discountedPrice != null)
            meal.discountedPrice = nonNullValue(mealPriceDetails.discountedPrice)
        if (mealPriceDetails.discountedPriceAr != null)
            meal.discountedPriceAr = nonNullValue(mealPriceDetails.discountedPriceAr)

        meal.deliveryFee = mealPriceDetails.deliveryFee
        meal.savings = savings
        meal.creditsUsed = mealPriceDetails.creditsUsed
        meal.promoSaving = mealPriceDetails.promoSaving

        meal.savings = savings
        updateUIAfterParsing(nonNullValue(mealPriceDetails.price), savings)
    }

    /*=========================================================================================
 * Activity Specific Methods
 *========================================================================================= */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null


    private fun addCard() {
        val intent = Intent(
            applicationContext,
            AddCardActivity::class.java
        )

        activityResultLauncher?.launch(intent)

    }

    /*=========================================================================================
     * Listener Methods
     *========================================================================================= */
    private fun refreshMenuAndCurrentMealDetails() {
        // Refreshes the menu list elsewhere, then reprices this meal with the current add-ons.
        Constants.BUS.post(MenuRefreshEvent())
        getMealPrice()
    }



    private fun disableUpdateButton(enable: Boolean = true) {
        findViewById<TextView>(R.id.updateMealDetails).isClickable = enable
    }

    @Subscribe
    fun onPromoApplied(event: PromoAppliedEvent) {
        refreshMenuAndCurrentMealDetails()
    }

    @Subscribe
    fun refreshMenu(event: RefreshMenu) {
        refreshMenuAndCurrentMealDetails()
    }

    @Subscribe
    fun onHomeAddressChangedFromMenuDetails(event: HomeAddressChangedEventFromMenu) {
        // A home address change made from the menu closes this screen rather than repricing it.
        finish()
    }


    private fun forceRefreshMenuAndPrices(response: JSONObject?) {
        // When response is non-null it must contain a "body" object, or getJSONObject throws. Only
        // an explicit updateMenu of true triggers a refresh.
        if (response != null && response.getJSONObject("body")
                .has("updateMenu") && response.getJSONObject("body")
                .getBoolean("updateMenu")
        ) {
            Constants.BUS.post(MenuRefreshEvent())
            getMealPrice()

        } else {
            hideLoading()
        }
    }

    /**
     * The user is refreshed first so the new card is on record before the menu and prices are
     * possibly reloaded. A non-200 status ends the loading state with an error.
     */
    private fun refreshUserToFetchUserCard(response: JSONObject?) {
        refreshUserInfo(true,false) {
            if (it.status == 200) {
                forceRefreshMenuAndPrices(response)

            } else {
                hideLoading()
                showErrorAlert(getString(R.string.something_went_wrong))
            }
        }
    }


    override fun onRestart() {
        super.onRestart()
        // Re-runs the order window check when the screen returns from the stopped state.
        orderWindowStatusChanged(OrderWindowStatusChanged())
    }

    /*=========================================================================================
* Activity Events (Activity cycle related)
*========================================================================================= */
    override fun onDestroy() {
        // The timer is cancelled and the bus unregistered, so no tick or event reaches the
        // destroyed activity.
        orderWindowCountDownTimer?.cancel()
        Constants.BUS.unregister(this)
        super.onDestroy()
    }

    /*=========================================================================================
     * Generic Adapter Callback
     *========================================================================================= */
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        if (callingID == "addOns") {
            eventsQueue.add(createEvent(eventsHashMap[4209]))      //Event: Clicked on Add-on Items
            val addOn = clickedObj as AddOn
            // Repeated taps on the same add-on raise its counter instead of adding a second chip.
            val matchingItemInChipList = chipList.firstOrNull { it.id == addOn.id }
            if (matchingItemInChipList != null) {
                matchingItemInChipList.addedMealCounter += 1
            } else {
                // A first tap adds the clicked object itself with its counter raised by one.
                addOn.addedMealCounter += 1
                chipList.add(addOn)
            }

            AnalyticsTracker.logSelectedAddOn(
                addOn.id,
                meal.menuId,
                meal.branchId,
                menuCategoryToTriggerForAnalytics(menuCategory),
                GeneralUtility.parseDateForAnalytics(meal.date, "yyyy-MM-dd")!!
            )

            populateChipsData(chipList)

        } else if (callingID == "deliver_at_time") {
            selectedOrderWindow = clickedObj as OrderWindow
            // For this calling id, position must be an Int, or the cast throws.
            currentIndexInMealLimit = position as Int

            val params = HashMap<String, String>()
            // A null window or field is sent as the text "null", because toString on a null value
            // returns it.
            params["timing_id"] = selectedOrderWindow?.timingId.toString()
            params["timing_slot"] = selectedOrderWindow?.deliversBy.toString()

            eventsQueue.add(
                createEventWithAttributes(
                    eventsHashMap[4226],
                    params
                )
            )      //Event: Deliver at time window selected

            setQuantityText()
            // Once a time window is chosen, the picker is hidden and the checkout layout is shown.
            showSelectDeliveryTimeView(false)
        }
    }


    /**
     * The delivery time picker and the checkout layout are always shown one at a time.
     */
    private fun showSelectDeliveryTimeView(show: Boolean) {
        if (show) {
            findViewById<RelativeLayout>(R.id.selectDeliveryTime).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.goToCheckoutLayout).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.selectDeliveryTime).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.goToCheckoutLayout).visibility = View.VISIBLE

        }
    }
}
