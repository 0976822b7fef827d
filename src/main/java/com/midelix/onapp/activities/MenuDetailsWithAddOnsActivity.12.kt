package com.midelix.onapp.activities

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.dialogs.OTPVerifiedCallbacks
import com.midelix.card.interfaces.CardCVVCallbacks
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.FullMenuEvent
import com.midelix.lib.events.HomeAddressChangedEventFromMenu
import com.midelix.lib.events.MenuRefreshEvent
import com.midelix.lib.events.OrderWindowStatusChanged
import com.midelix.lib.events.PromoAppliedEvent
import com.midelix.lib.events.RefreshMenu
import com.midelix.lib.events.UserInfoRefreshedEvent
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.pref.MenuState
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.AddOn
import com.midelix.models.response.Meal
import com.midelix.models.response.OrderWindow
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.onapp.R
import com.midelix.onapp.fragments.menu.OrderConfirmationWithRecommendations
import com.midelix.pro.ProSubscriptionDialog
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class MenuDetailsWithAddOnsActivity : MunchOnActivity(),
    GenericAdapterCallback,
    CardCVVCallbacks, OTPVerifiedCallbacks,
    UserCardsBottomSheetCallback, View.OnClickListener {

    private val gson = Gson()

    private var refreshMenu: Boolean = false

    private var shouldShowProSuccess: Boolean = false

    lateinit var meal: Meal

    private var totalPrice: Double = 0.0

    private var menuCategory: Int = 0

    private var currentIndexInMealLimit: Int = 0

    private var selectedOrderWindow: OrderWindow? = null

    private var orderWindowCountDownTimer: java.util.Timer? = null

    private var activityReturnCode: Int = 0

    private var chipList: ArrayList<AddOn> = arrayListOf()


    /**
     * Submit is made unclickable before the request goes out so a second tap cannot send the same
     * order twice. Nothing happens when the meal cannot be ordered.
     */
    private fun placeOrder(isSplitPayment: Boolean? = false, cvv: String? = "") {
        if (meal.canPlaceOrder) {
            showLoading()
            changePlaceOrder(false)
            placeOrderWithAddOns(getSelectedAddOns(), isSplitPayment, cvv)
        }
    }

    /**
     * Maps each add-on id to its count, both as strings. With no add-ons picked it returns an
     * empty map.
     */
    private fun getSelectedAddOns(): HashMap<String, String> {
        val addOns = hashMapOf<String, String>()
        for (addOn in chipList) {
            addOns[addOn.id.toString()] = addOn.addedMealCounter.toString()
        }
        return addOns
    }

    /**
     * Sums the counts of all picked add-ons. For example, counts of 2 and 1 give 3.
     */
    private fun getAddOnsQuantity(): Int {
        var quantity = 0
        for (addOn in chipList) {
            quantity += addOn.addedMealCounter
        }
        return quantity
    }

    private fun showOrderConfirmationDialogWithRecommendations(response: JSONObject) {
        val body = response.getString("body")
        val fragment = OrderConfirmationWithRecommendations.newInstance(
            body,
            gson.toJson(this.meal),
            this.menuCategory
        )
        // State loss is allowed because the order response can arrive after the activity has saved
        // its state, and a plain commit would throw then.
        supportFragmentManager.beginTransaction().let {
            it.add(
                fragment,
                "order_confirmation"
            )
        }.commitAllowingStateLoss()

    }

    private fun handleProSavingLayout() {
        // When the meal has savings, the layout is shown as already set up and the free-delivery
        // label below is skipped.
        if (meal.savings > 0.0) {
            findViewById<RelativeLayout>(R.id.pro_saving_layout).visibility = View.VISIBLE
            return
        }
        if (meal.deliveryFee <= 0.0 || globals.session.user.isUserPro || globals.session.user.onCashPerk || globals.session.user.onCardPerk) {
            findViewById<RelativeLayout>(R.id.pro_saving_layout).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.pro_tag_saving).visibility = View.GONE
            findViewById<TextView>(R.id.original_price).visibility = View.GONE
            findViewById<TextView>(R.id.saving_percentage).visibility = View.VISIBLE
            findViewById<TextView>(R.id.saving_percentage).text =
                getString(R.string.free_delivery_title)
        } else
            findViewById<RelativeLayout>(R.id.pro_saving_layout).visibility = View.GONE
    }

    private fun allowOrder(): Boolean {
        // Perk users only need a card when something is owed. A total of 0.0 lets them order
        // without a card, and the address and canPlaceOrder checks are skipped for them.
        if (globals.session.user.onCashPerk || globals.session.user.onCardPerk) {
            return (totalPrice == 0.0 || globals.session.user.hasCard == true)
        }
        val menuState = MenuState.getInstance()
        // Home delivery requires both a card and at least one saved home address.
        if (menuState.deliverLunchAtHome && !globals.session.user.hasCard) {
            return false
        }

        val hasDeliveryAddress = globals.session.user.userHomeAddresses.isNotEmpty()
        if (menuState.deliverLunchAtHome && !hasDeliveryAddress) {
            return false
        }

        if (!globals.session.user.hasCard) {
            return false
        }

        if (!meal.canPlaceOrder) {
            return false
        }
        return true
    }

    private fun showProSuccess() {
        if (shouldShowProSuccess) {
            var proTitle = getString(R.string.welcome_to_pro)
            val proMessage = getString(
                R.string.daily_lunch_will_not_cost,
                globals.generalConfigs.proConfigurations?.proMealPrice
            )
            if (intent != null && intent.hasExtra("title")) {
                proTitle = nonNullValue(intent.getStringExtra("title"))
            }
            val successDialog = ProSubscriptionDialog.newInstance(proTitle, proMessage)
            successDialog.show(this.supportFragmentManager, "Pro_Success")
        }
    }

    private fun changePlaceOrder(enable: Boolean = true) {
        findViewById<ConstraintLayout>(R.id.submit_button).isClickable = enable
    }

    private fun disableSmallAddToCartButtonForTwoSeconds() {
        findViewById<LinearLayout>(R.id.addToCartBtn).isClickable = false
        Handler().postDelayed({
            // Re-enabling only happens while resumed. onResume makes the button clickable again
            // anyway, so nothing stays locked after a pause.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                findViewById<LinearLayout>(R.id.addToCartBtn).isClickable = true
            }
        }, 2000)
    }

    private fun disablePlaceOrderButtonForTwoSeconds() {
        findViewById<ConstraintLayout>(R.id.submit_button).isClickable = false
        Handler().postDelayed({
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                findViewById<ConstraintLayout>(R.id.submit_button).isClickable = true
            }
        }, 2000)
    }

    override fun onBackPressed() {
        eventsQueue.add(createEvent(eventsHashMap[3412]))
        // With a recommendation menu date, the full menu is requested instead of returning a
        // result to the caller.
        if (globals.mealRecommendation.menuDate.isNotEmpty()) {
            Constants.BUS.post(FullMenuEvent())
        } else {
            val result = Intent()
            result.putExtra("show_success_popup", false)
            setResult(activityReturnCode, result)
        }
        super.onBackPressed()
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
    fun onUserInfoRefreshed(event: UserInfoRefreshedEvent) {
        initProBanner()
    }

    @Subscribe
    fun onHomeAddressChangedFromMenuDetails(event: HomeAddressChangedEventFromMenu) {
        finish()
    }

    fun forceRefreshMenuAndPrices(response: JSONObject?) {
        if (response != null) {
            // The menu and prices are refreshed only when "updateMenu" is present and true.
            // Otherwise the loader is just hidden. A response without "body" throws here.
            if (response.getJSONObject("body").has("updateMenu")
                && response.getJSONObject("body").getBoolean("updateMenu")
            ) {
                Constants.BUS.post(MenuRefreshEvent())
                getMealPrice()
            } else {
                hideLoading()
            }
        } else {
            hideLoading()
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<LinearLayout>(R.id.addToCartBtn).isClickable = true
        findViewById<ConstraintLayout>(R.id.submit_button).isClickable = true
        initOrderState()
    }

    private fun refreshUserToFetchUserCard(response: JSONObject) {
        // User info is reloaded so a newly added card is known before prices are fetched again. On
        // any non-200 status the loader is hidden and an error is shown.
        refreshUserInfo(true, false) {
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
        // The order window may have opened or closed while the activity was stopped, so its status
        // is checked again.
        orderWindowStatusChanged(OrderWindowStatusChanged())
    }

    override fun onDestroy() {
        // The timer is cancelled and the bus is unregistered so that no ticks or events reach a
        // destroyed activity.
        orderWindowCountDownTimer?.cancel()
        Constants.BUS.unregister(this)
        super.onDestroy()
    }

    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        if (callingID == "addOns") {
            eventsQueue.add(createEvent(eventsHashMap[3409]))
            (clickedObj as AddOn).let { addOn ->
                val filteredAddOn = chipList.find { it.id == addOn.id }
                if (filteredAddOn != null) {
                    filteredAddOn.addedMealCounter += 1
                } else {
                    addOn.addedMealCounter += 1
                    chipList.add(addOn)
                }
                AnalyticsTracker.logSelectedAddOn(
                    addOn.id,
                    this.meal.menuId,
                    this.meal.branchId,
                    menuCategoryToTriggerForAnalytics(menuCategory),
                    GeneralUtility.parseDateForAnalytics(this.meal.date, "yyyy-MM-dd")!!
                )
                populateChipsData(chipList)
            }
        } // Deliver at given time is pressed
        else if (callingID == "deliver_at_time") {
            // For this calling id, position must be an Int and clickedObj an OrderWindow,
            // otherwise the casts throw.
            currentIndexInMealLimit = position as Int
            val orderWindow = clickedObj as OrderWindow
            this.selectedOrderWindow = orderWindow
            setQuantityText()
            findViewById<TextView>(R.id.delivery_time).visibility = View.VISIBLE
            findViewById<TextView>(R.id.delivery_time).text =
                getString(
                    R.string.from,
                    orderWindow.userDeliveryTime.toUpperCase(Locale.ENGLISH)
                )

            val eventAttributesMap = hashMapOf<String, String>()
            eventAttributesMap["timing_id"] = this.selectedOrderWindow?.timingId.toString()
            eventAttributesMap["timing_slot"] = this.selectedOrderWindow?.deliversBy.toString()
            eventsQueue.add(
                createEventWithAttributes(
                    eventsHashMap[3426],
                    eventAttributesMap
                )
            )
            showSelectDeliveryTimeView(false)
            initOrderState()
        }
    }

}
