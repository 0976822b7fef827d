package com.midelix.onapp.activities

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.midelix.card.bottomsheets.CardCVVDialog
import com.midelix.card.dialogs.OTPVerifiedCallbacks
import com.midelix.card.interfaces.CardCVVCallbacks
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.lib.enums.InAppDeepLinks
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.pref.MenuState
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.appendCurrency
import com.midelix.lib.utils.appendMinusSign
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.toInt
import com.midelix.lib.utils.toTwoDecimal
import com.midelix.models.response.AddOn
import com.midelix.models.response.AddOnMealsResponse
import com.midelix.models.response.Meal
import com.midelix.models.response.OrderWindow
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.onapp.R
import com.midelix.onapp.databinding.ActivityMenuDetailsWithAddOnsBinding
import com.midelix.onapp.viewmodels.AddOnMealsViewModel
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import java.util.Locale
import org.json.JSONObject

class MenuDetailsWithAddOnsActivity : MunchOnActivity(), GenericAdapterCallback,
    CardCVVCallbacks, OTPVerifiedCallbacks, UserCardsBottomSheetCallback, View.OnClickListener {

    private var binding: ActivityMenuDetailsWithAddOnsBinding? = null
    private lateinit var addOnMealsViewModel: AddOnMealsViewModel
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    lateinit var meal: Meal
    private var selectedOrderWindow: OrderWindow? = null
    private var menuCategory = 0
    private var refreshMenu: Boolean = false
    private var addMoreItemList: ArrayList<AddOn>? = null
    private val CARD_ADDED: Int
    private val CARD_ERROR: Int

    private fun populateOrderWindowList(autoSelect: Boolean = false) {
        // Ordering is blocked when the meal can't be ordered or is sold out. The selected window
        // is cleared before the quantity text is refreshed, so the text never reflects a stale
        // window.
        if (!meal.canPlaceOrder || meal.soldOut) {
            selectedOrderWindow = null
            setQuantityText()
            when {
                // Sold out takes precedence over the ordering-ended message when both conditions
                // hold.
                meal.soldOut -> disableOrdering(getString(R.string.sold_out))
                else -> disableOrdering(getString(R.string.ordering_ended))
            }

            // A sold-out meal whose first window still has cutoff time left hides the whole
            // delivery-time block and shows the alternate order-detail title instead.
            if (meal.soldOut && meal.orderWindow?.first()?.isCutoffTimeRemaining.nonNullValue()) {
                findViewById<RecyclerView>(R.id.mealDeliverAtRecyclerView).visibility = View.GONE
                findViewById<TextView>(R.id.deliverByTitle).visibility = View.GONE
                findViewById<ImageView>(R.id.imageView8).visibility = View.GONE
                findViewById<TextView>(R.id.orderDetailTitle).visibility = View.GONE
                findViewById<TextView>(R.id.orderDetailTitle2).visibility = View.VISIBLE
            } else if (meal.orderWindow.isNullOrEmpty().not()) {
                findViewById<RecyclerView>(R.id.mealDeliverAtRecyclerView)?.visibility = View.GONE
                findViewById<TextView>(R.id.deliverByTitle).text = getString(
                    R.string.ordering_ended_at,
                    meal.orderWindow?.last()?.cutOffTime?.uppercase(Locale.ENGLISH)
                )
            }
        } else {
            // The first window is auto-selected only when nothing is selected yet and the caller
            // asked for it.
            if (selectedOrderWindow?.isSelected.nonNullValue().not() && autoSelect) {
                setFirstAutoSelectedWindow()
            } else {
                // Without auto-select and with no selection, the user is prompted to pick a
                // delivery time.
                if (autoSelect.not() && selectedOrderWindow?.isSelected.nonNullValue().not()) {
                    showSelectDeliveryTimeView(true)
                }
                findViewById<RecyclerView>(R.id.mealDeliverAtRecyclerView).adapter?.notifyDataSetChanged()
            }
            showAvailabilityMessage()
        }
    }

    private fun openCVVDialog(cvv: String? = null, errorMessage: String? = null) {
        val cardCVVDialog =
            CardCVVDialog.newInstance(this, globals, cvv, errorMessage, "Menu Detail Screen")
        val transaction: FragmentTransaction =
            this.supportFragmentManager.beginTransaction()
        transaction.add(cardCVVDialog, "cardCVVDialog")
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved, instead of throwing.
        transaction.commitAllowingStateLoss()
    }

    private fun getAddOnMealItems() {
        val deliverToHome = MenuState.getInstance().deliverLunchAtHome.toInt()
        addOnMealsViewModel.getAddOnMeals(
            false, meal.branchId, meal.date,
            menuCategory, deliverToHome
        ).observe(this) { result ->
            when (result.status) {
                // The wrapper status and the response body status must both be 200 before add-ons
                // are shown.
                200 -> {
                    if ((result.data as? AddOnMealsResponse)?.status == 200) {
                        // The add-on list is replaced, not merged, on each result.
                        addMoreItemList =
                            (result.data as? AddOnMealsResponse)?.body?.addOns!!
                        initializeAddMoreItemsRecyclerView()
                    }
                }

                else -> {
                    // Any non-200 wrapper status removes the add-ons section entirely, including
                    // its loading shimmer.
                    findViewById<ShimmerFrameLayout>(R.id.add_more_item_shimmer_layout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.add_more_item_container).visibility = View.GONE
                    findViewById<View>(R.id.add_more_item_divider).visibility = View.GONE
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        AnalyticsTracker.setScreenNameToWebengage(InAppDeepLinks.PLACE_ORDER.screenName)
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    CARD_ADDED -> {
                        // The extra is checked first so a JSON object is only built when a card
                        // response was returned.
                        if (result.data?.getStringExtra("addCardResponse") != null) {
                            val response =
                                JSONObject(result.data?.getStringExtra("addCardResponse").nonNullValue())
                            performCardAddedEvents(response) { initializeCardDetails() }
                        }
                    }

                    CARD_ERROR -> showErrorAlert(result.data?.getStringExtra("response"))

                    // Result 200 flags the menu for refresh before reloading the current meal
                    // details.
                    200 -> {
                        refreshMenu = true
                        refreshMenuAndCurrentMealDetails()
                    }

                    // Result 201 resets the promo cell to its default title, swapping the text
                    // while the title is hidden.
                    201 -> {
                        handleAddPromoCodeTitleVisibility(View.GONE)
                        findViewById<TextView>(R.id.et_add_promo_code).text = getString(R.string.promo_title)
                        handleAddPromoCodeTitleVisibility(View.VISIBLE)
                    }
                }
            }
    }

    override fun initView() {
        setFavouriteIcon()
        initializeMealInfo()
        initProBanner()
        initializeCardDetails()
        handleCutleryOption()
        /*Setting dynamic data*/
        loadMealImage()
        loadCardTypeImage()
        loadPromoCell()
        loadPerkCell()
        // The quantity controls start from the value currently shown in the quantity view.
        updateQuantityControls(findViewById<TextView>(R.id.quantity).text.toString().toInt())
        setPercentageVatText()
        setDeliveryCharges()
        setCreditsPromoDiscountedRows()
        /*Setting dynamic data*/
        handlePlaceOrderBtnVisibility(true)
    }

    private fun setFavouriteIcon() {
        // When the favourites flag is off, the whole heart container is hidden regardless of the
        // meal's favourite state.
        if (Globals.getInstance().flagSmithTraitSession.showFavouriteMeals) {
            if (meal.isMealFavourite) {
                findViewById<ImageView>(R.id.heart).setImageResource(R.drawable.filled_heart)
            } else {
                findViewById<ImageView>(R.id.heart).setImageResource(R.drawable.unfilled_heart)
            }
        } else {
            findViewById<LinearLayout>(R.id.heartContainer).visibility = View.GONE
        }
    }


    private fun setCreditsPromoDiscountedRows() {
        // Credit and promo rows appear only for positive amounts. Zero or negative hides them. The
        // amount is shown to two decimals with currency and a minus sign appended.
        if (meal.creditsUsed > 0) {
            findViewById<RelativeLayout>(R.id.place_order_credits_row).visibility = View.VISIBLE
            findViewById<TextView>(R.id.credits_discounted_value).text =
                meal.creditsUsed.toTwoDecimal().appendCurrency().appendMinusSign()
        } else {
            findViewById<RelativeLayout>(R.id.place_order_credits_row).visibility = View.GONE
        }
        if (meal.promoSaving > 0) {
            findViewById<RelativeLayout>(R.id.place_order_promo_row).visibility = View.VISIBLE
            findViewById<TextView>(R.id.promo_discounted_value).text =
                meal.promoSaving.toTwoDecimal().appendCurrency().appendMinusSign()
        } else {
            findViewById<RelativeLayout>(R.id.place_order_promo_row).visibility = View.GONE
        }
    }

    private fun setDeliveryCharges() {
        // A zero fee clears the binding flag. A positive fee is shown as the configured currency,
        // a space, then the two-decimal fee.
        if (meal.deliveryFee > 0.00) {
            binding?.deliveryFeesGreaterThanZero = true
            findViewById<TextView>(R.id.delivery_charges_per_order).text =
                "${globals.generalConfigs.currency} ${meal.deliveryFee.toTwoDecimal()}"
        } else {
            binding?.deliveryFeesGreaterThanZero = false
        }
    }

    private fun setPercentageVatText() {
        findViewById<TextView>(R.id.percentage_vat).text = GeneralUtility.getVatPercentageValue(this, globals)
    }

    private fun triggerOrderDetailSection() {
        val deliverToHome = MenuState.getInstance().deliverLunchAtHome.toInt()
        val locationId = locationIdToTriggerOnAnalytics()
        val branchId = meal.branchId
        // This local shadows the field with the analytics form of the category.
        val menuCategory = menuCategoryToTriggerForAnalytics(this.menuCategory)
        // Throws if meal.date does not parse as yyyy-MM-dd.
        val scheduleOn = GeneralUtility.parseDateForAnalytics(meal.date, "yyyy-MM-dd")!!
        val hasAddOn = 1 //since this is a product with addons
        val mealId = meal.mealId
        logOrderDetailSection(
            deliverToHome,
            locationId,
            branchId,
            menuCategory,
            scheduleOn,
            hasAddOn,
            mealId
        )
    }
}
