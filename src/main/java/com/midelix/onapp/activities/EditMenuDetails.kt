/*
 * Edits one existing cart item. It loads the item named by the "cartItemId" extra, rebuilds a Meal
 * from it, and lets the user change delivery window, quantity, add-ons, cutlery and promo code. It
 * then sends an update or a delete and returns result 42 to the cart. Loading runs
 * callbackCartItemDetails, initMealData, initData, initView, the add-on request, the chips and the
 * windows in that order, because later steps read the meal built first. Quantity and chip changes
 * call getMealPrice, whose reply flows through observeMealPriceResponse into
 * parseMealPriceResponseOnCard; meal, selectedOrderWindow, currentIndexInMealLimit and chipList
 * are shared across these paths.
 */
package com.midelix.onapp.activities

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.Layout
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bugsnag.android.Bugsnag
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.JsonObject
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.AddCardActivity
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.configs.RegionConfigs
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.enums.InAppDeepLinks
import com.midelix.lib.enums.MenuCategories
import com.midelix.lib.events.HomeAddressChangedEventFromMenu
import com.midelix.lib.events.MenuRefreshEvent
import com.midelix.lib.events.OrderWindowStatusChanged
import com.midelix.lib.events.PromoAppliedEvent
import com.midelix.lib.events.RefreshMenu
import com.midelix.lib.events.UpdateCart
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.pref.MenuState
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.appendCurrency
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.performHaptic
import com.midelix.lib.utils.toInt
import com.midelix.lib.utils.toTwoDecimal
import com.midelix.models.request.AddItemToCartRequest
import com.midelix.models.request.RemoveCartItem
import com.midelix.models.response.AddOn
import com.midelix.models.response.CartItemAddon
import com.midelix.models.response.GetCartSingleItem
import com.midelix.models.response.Meal
import com.midelix.models.response.MealLimitWithTimingId
import com.midelix.models.response.MealPriceDetails
import com.midelix.models.response.MealPriceResponse
import com.midelix.models.response.MealTag
import com.midelix.models.response.OrderWindow
import com.midelix.models.response.PlaceOrderDetails
import com.midelix.models.response.RedeemPromoResponse
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.customviews.MessageDialog
import com.midelix.munchonlib.datastore.UserOneTimePreferences
import com.midelix.munchonlib.scrollListener
import com.midelix.munchonlib.viewmodels.CartViewModel
import com.midelix.onapp.R
import com.midelix.onapp.adapter.AddOnItemsAdapter
import com.midelix.onapp.adapter.MealDetailsDeliversAtAdapter
import com.midelix.onapp.adapter.MealTagsAdapter
import com.midelix.onapp.databinding.ActivityEditMenuDetailsBinding
import com.midelix.onapp.viewmodels.AddOnMealsViewModel
import com.midelix.onapp.viewmodels.MenuDetailsViewModel
import com.midelix.phone.ChangePhoneNumberActivity
import com.midelix.pro.ProSubscriptionDialog
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.MAINTENANCE_ERROR
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.restapi.retrofit.TOO_MANY_REQUESTS_ERROR
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import java.util.Locale
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * Result code that the launcher callback registered in onStart treats as a finished pro
 * subscription: it shows the welcome dialog and refreshes the menu and the price.
 */
const val PRO_CODE_ADDED = 200

/**
 * Besides drawing the screen, the activity is the click listener for its own views. It is also the
 * GenericAdapterCallback that both the add-on adapter and the delivery-window adapter report taps
 * to, and the card bottom-sheet callback.
 */
class EditMenuDetails : MunchOnActivity(), GenericAdapterCallback, View.OnClickListener,
    UserCardsBottomSheetCallback {
    /**
     * Registered once in onStart and used to start AddCardActivity and ChangePhoneNumberActivity;
     * its callback branches on the returned result code.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Set to PRO_CODE_ADDED when a pro subscription result comes back.
     */
    private var activityReturnCode = 0
    /**
     * Filled from the add-on response in getAddOnMealItems right before
     * initializeAddMoreItemsRecyclerView reads it; like any lateinit property, reading it before
     * that assignment throws.
     */
    private lateinit var addMoreItemList: ArrayList<AddOn>
    /**
     * Built in initializeAddMoreItemsRecyclerView. Chip changes call notifyDataSetChanged on it
     * because a tapped AddOn goes into chipList as the same object, so counter changes show in
     * both places.
     */
    private lateinit var addOnItemsAdapter: AddOnItemsAdapter
    private lateinit var addOnMealsViewModel: AddOnMealsViewModel
    /**
     * The running price request. getMealPrice cancels it before launching the next one, and
     * onDestroy cancels it too, so only the latest quantity and add-on state gets priced.
     */
    private var apiJob: Job? = null
    private lateinit var binding: ActivityEditMenuDetailsBinding
    /**
     * Built in initMealData from the cart-item response. Nearly every method reads it, so bus
     * handlers that may fire earlier check isInitialized first.
     */
    private lateinit var meal: Meal
    /**
     * Nullable, so the safe calls in fetchCartItemDetails, removeCartItem and
     * callUpdateMealDetailsApi do nothing if initViewModels has not run.
     */
    private var cartViewModel: CartViewModel? = null
    /**
     * Can be -1 when a timing id has no entry in the limit list. The readers of this index use
     * getOrNull, so an out-of-range value yields no limit entry instead of an exception.
     */
    private var currentIndexInMealLimit = 0  // the currently selected index in the meals limit displayed in mealdetail activity
    /**
     * Set by checkMealSoldOut; while it is true, populateOrderWindowList does not show the "select
     * delivery time" prompt.
     */
    private var flagForMealSoldOut = false
    private lateinit var menuDetailsViewModel: MenuDetailsViewModel
    private var orderWindowCountDownTimer: Timer? = null
    /**
     * Set after a promo code is redeemed. loadPromoCell then shows the success state once, and the
     * delayed showAddPromoInitialState call clears the flag again.
     */
    private var promoAdded = false
    private var refreshMenu = false
    /**
     * Numeric total shown in the total-price view. initData parses it from meal.price, and each
     * price response parses it again; zero or less shows the "free" text.
     */
    private var totalPrice = 0.0
    /**
     * The window the user picked, or null when none is chosen. The plus button, the limit checks
     * and the timing id in the update request all depend on it.
     */
    private var selectedOrderWindow: OrderWindow? = null
    private var shouldShowProSuccess = false
    /**
     * Result codes from AddCardActivity matched in the launcher callback: 100 for a card added and
     * -1 for an error.
     */
    private val CARD_ADDED = 100
    private val CARD_ERROR = -1
    /**
     * True only after initializeMealInfo finds the meal orderable and not sold out;
     * disableOrdering sets it back to false.
     */
    private var canSubmit: Boolean = false
    // Used if this activity is launched from inside other activities to know which category menu we clicked on
    private var menuCategory: Int = MenuCategories.LUNCH.categoryId
    /**
     * Holds every added add-on with its addedMealCounter. Its contents go out as id-to-count pairs
     * in both the price request and the update request, and populateChipsData drops entries whose
     * counter reaches zero.
     */
    private var chipList = ArrayList<AddOn>()                  //contains the copy of chiplist, so that the original one doesn't have the added ones
    /**
     * Stays "" when the extra is absent. The delete and update paths parse it to an Int, so they
     * need a numeric id.
     */
    private var cartItemId: String = ""                    //if this menu detail is for cart item

    /**
     * Order matters here. The view models must exist before fetchCartItemDetails uses
     * cartViewModel, and setListeners installs the quantity watcher and the price observer before
     * the first quantity text is written. initMealData assigns meal before it sets the quantity
     * text, so the watcher's getMealPrice call finds meal ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Registers the subscriber methods for window expiry, promo, refresh and address change;
        // onDestroy unregisters them.
        Constants.BUS.register(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_menu_details)
        cartItemId = intent.getStringExtra("cartItemId") ?: ""
        // Read for the add-on request and for the "home"/"office" location in the update analytics
        // event.
        deliverAtHome = intent.getBooleanExtra("deliverAtHome", false)
        initViewModels()
        setListeners()
        // Sets the cutlery row from the session before the item loads; initMealData later writes
        // the item's own value into the switch.
        handleCutleryOption()
        fetchCartItemDetails(cartItemId)
        // Queues an analytics event as soon as the screen opens, before any data loads.
        eventsQueue.add(
            createEvent(eventsHashMap[4233])
        )
    }

    /**
     * Declared here, but assigned in onCreate from the "deliverAtHome" extra, defaulting to false.
     */
    private var deliverAtHome: Boolean = false

    /**
     * Reads meal, so it runs only from the success callback after initMealData has built it.
     * initView then uses the totalPrice set here.
     */
    override fun initData() {
        // Turns the meal's formatted price text into a number using the configured currency;
        // totalPrice later decides between the free label and a formatted amount.
        totalPrice = GeneralUtility.extractPriceValueFromPriceString(globals.generalConfigs.currency, meal.price.nonNullValue(), this).toDouble()
        shouldShowProSuccess = intent.getBooleanExtra("show_pro_success", false)
        // Category used in the add-on and price requests and in analytics; it defaults to lunch
        // when the extra is absent.
        menuCategory = intent.getIntExtra("categoryId", MenuCategories.LUNCH.categoryId)
    }

    // Shows the delivery-window tutorial a limited number of times to users who have never ordered
    private fun setDeliverAtInAppTutorialView() {
        // Shows are counted in a stored preference, and the popup appears while the count is at
        // most 3. Each show adds one and tapping the button adds another. Starting from 0, a show
        // makes it 1 and a tap makes it 2; the next screen shows it at 2, making 3, and a tap
        // makes 4, after which it no longer appears. Dismissing with an outside tap adds only the
        // show's increment, which allows four shows.
        var numToShowInAppTutorialPopup =
            UserOneTimePreferences.getInstance().deliversByAppTutorial.nonNullValue()
        // Only users whose session says no order was ever placed see the popup.
        if (!(Globals.getInstance().session.user.orderPlacedEver) && numToShowInAppTutorialPopup <= 3) {
            // Shown only when the meal can still be ordered, since the popup sits beside the
            // delivery window list.
            if (meal.canPlaceOrder) {
                findViewById<View>(R.id.editDeliverAtAppTutorialPopup).visibility = View.VISIBLE
                var generalPropsMap = HashMap<String, Any>()
                generalPropsMap["count_to_show"] = numToShowInAppTutorialPopup.toString()
                generalPropsMap["tutorial_type"] = "deliveryWindow"
                eventsQueue.add(createEventWithAttributes(
                    eventsHashMap[3534], generalPropsMap, "Edit Menu Detail Screen"
                ))
                // Posted so the scroll runs after the current layout pass has measured the popup,
                // which brings it into view at the bottom.
                findViewById<ScrollView>(R.id.editMealItemScroll)
                    .post { findViewById<ScrollView>(R.id.editMealItemScroll).fullScroll(View.FOCUS_DOWN) }
                UserOneTimePreferences.getInstance().deliversByAppTutorial =
                    ++numToShowInAppTutorialPopup
                findViewById<View>(R.id.editDeliverAtAppTutorialPopup).findViewById<TextView>(R.id.appTutorialMessage)
                    .text =
                    Globals.getInstance()?.inAppTutorialKeys?.deliveryWindow?.body
                findViewById<View>(R.id.editDeliverAtAppTutorialPopup).findViewById<TextView>(R.id.appTutorialHeader).text =
                    Globals.getInstance()?.inAppTutorialKeys?.deliveryWindow?.title
                GeneralUtility.setHtmlTextToView(
                    findViewById<View>(R.id.editDeliverAtAppTutorialPopup).findViewById<TextView>(R.id.appTutorialNextBtn),
                    Globals.getInstance()?.inAppTutorialKeys?.gotIt.nonNullValue()
                )
                // The click handler captures the local counter, so its increment continues from
                // the value stored when the popup was shown.
                findViewById<View>(R.id.editDeliverAtAppTutorialPopup).findViewById<TextView>(R.id.appTutorialNextBtn)
                    .setOnClickListener {
                        generalPropsMap = HashMap<String, Any>()
                        generalPropsMap["tutorial_type"] = "deliveryWindow"
                        eventsQueue.add(
                            createEventWithAttributes(
                                eventsHashMap[3533], generalPropsMap, "Edit Menu Detail Screen"
                            )
                        )
                        findViewById<View>(R.id.editDeliverAtAppTutorialPopup).visibility = View.GONE
                        UserOneTimePreferences.getInstance().deliversByAppTutorial =
                        ++numToShowInAppTutorialPopup
                    }

                // Only the confirm button is offered; the skip button is hidden.
                findViewById<View>(R.id.editDeliverAtAppTutorialPopup).findViewById<TextView>(R.id.appTutorialSkipBtn).visibility = View.GONE
            }
        }
    }

    /**
     * While the tutorial popup is visible, a touch outside the popup's on-screen rectangle hides
     * it and logs a dismissal event. Raw coordinates are used because getGlobalVisibleRect returns
     * screen-relative bounds. The touch is dispatched normally in every case, so the tap still
     * reaches the view underneath.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (findViewById<View>(R.id.editDeliverAtAppTutorialPopup).visibility == View.VISIBLE) {
            val outRect = Rect()
            findViewById<View>(R.id.editDeliverAtAppTutorialPopup).getGlobalVisibleRect(outRect)
            if (!outRect.contains(ev?.rawX?.toInt().nonNullValue(),
                    ev?.rawY?.toInt().nonNullValue()
                )) {
                val generalPropsMap = HashMap<String, Any>()
                generalPropsMap["tutorial_type"] = "deliveryWindow"
                eventsQueue.add(
                    createEventWithAttributes(
                        eventsHashMap[3535], generalPropsMap, "Edit Menu Detail Screen"
                    )
                )
                findViewById<View>(R.id.editDeliverAtAppTutorialPopup).visibility = View.GONE
            }
            return super.dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Counts the windows whose cutoff is still open but whose combined meal limit is below one.
     * Exactly one such window shows a message naming its delivery time, more than one shows a
     * generic message, and none hides the banner. Example: windows A (limit 2) and B (limit 0),
     * both open, give a count of 1 and dateIndex 1, so the message names B's time. dateIndex keeps
     * the last unavailable window.
     */
    private fun showAvailabilityMessege() {
        var isMealUnavailable = 0
        var dateIndex = 0
        for (i in 0 until meal.orderWindow?.size.nonNullValue()) {
            val currentOrderMealTimingIndex =
                GeneralUtility.getTimingIdIndexFromMealLimitWithTimingIDList(
                    meal.orderWindow?.get(i)?.timingId?.toInt()
                        .nonNullValue(), meal.mealLimitWithTimingIdList
                )
            // A window whose timing id is missing from the limit list is reported to Bugsnag and
            // treated as limit 0, so it counts as unavailable if its cutoff is still open.
            val mealLimit = if (currentOrderMealTimingIndex != -1) {
                GeneralUtility.getMealLimit(
                    meal.mealLimitWithTimingIdList?.get(currentOrderMealTimingIndex)?.mealLimitForCutOff.nonNullValue(),
                    meal.orderWindow?.get(i)?.mealLimit.nonNullValue()
                )
            } else {
                Bugsnag.notify(Throwable(getString(R.string.meal_id_with_orderWindow_timing_id_not_found_in_mealLimitForCutOff_list
                    ,meal.mealId.toString(), meal.orderWindow?.get(i)?.timingId.nonNullValue())))
                0
            }
            if (meal.orderWindow?.get(
                    i
                )?.isCutoffTimeRemaining
                    .nonNullValue()
                && mealLimit < 1
                ) {
                isMealUnavailable++
                dateIndex = i
            }
        }
        if (isMealUnavailable == 1) {
            findViewById<LinearLayout>(R.id.editMealAvailability).visibility = View.VISIBLE
            findViewById<TextView>(R.id.editMealAvailabilityTextView).text =
                getString(
                    R.string.this_item_is_unavailable_for, meal.orderWindow?.get(dateIndex)?.userDeliveryTime.toString()
                )
        } else if (isMealUnavailable > 1) {
            findViewById<LinearLayout>(R.id.editMealAvailability).visibility = View.VISIBLE
            findViewById<TextView>(R.id.editMealAvailabilityTextView).text =
                getString(
                    R.string.this_item_is_unavailable_for_some_of_the_delivery_windows
                )
        } else {
            findViewById<LinearLayout>(R.id.editMealAvailability).visibility = View.GONE
        }
    }

    /**
     * Observes the single-item request and hands each emission to callbackCartItemDetails; nothing
     * is requested if cartViewModel is null.
     */
    private fun fetchCartItemDetails(orderItemId: String) {
        cartViewModel?.fetchCartSingleItem(true, orderItemId)
            ?.observe(this) { resource ->
                callbackCartItemDetails.onChanged(resource)
            }
    }

    /**
     * Maps the cart's add-ons into AddOn objects and appends them to chipList; availableQuantity
     * becomes the added count and orderLimitRemaining the limit. The returned list is chipList
     * itself, so populateChipsData edits chipList in place. For a null input nothing is appended,
     * and chipList comes back unchanged.
     */
    private fun convertAddOnsData(cartItemAddons: ArrayList<CartItemAddon>?): ArrayList<AddOn> {
        cartItemAddons?.let {
            val list = ArrayList<AddOn>()
            for (addOns in it) {
                // The image is left empty, and the sale price is stored as text in price.
                val addOnModel = AddOn(
                        id = addOns.addOnId,
                        image = "",
                        mealLimit = nonNullValue(addOns.orderLimitRemaining),
                        soldOut = addOns.soldOut,
                        addedMealCounter = nonNullValue(addOns.availableQuantity)
                )
                addOnModel.name = addOns.addOnName
                addOnModel.nameAr = addOns.addOnNameAr
                addOnModel.price = nonNullValue(addOns.addOnSalePrice).toString()
                list.add(addOnModel)
            }
            chipList.addAll(list)
        }
        return chipList
    }

    /**
     * Builds meal from the cart item and marks the item's window as selected. It then works out
     * the limit for that window, clamps the shown quantity to it, restores cutlery and adds the
     * spicy and calorie tags. Setting the quantity text fires the quantity watcher, which requests
     * a price.
     */
    private fun initMealData(body: GetCartSingleItem.Body.UserCartItem?) {
        var selectedMealLimitForCutOff = 0
        // The window whose timing id matches the item's becomes selectedOrderWindow with
        // isSelected true, and all others are cleared. A null body gives an empty loop and leaves
        // selectedOrderWindow unchanged.
        for (window in body?.orderWindows ?: ArrayList()) {
            if (window.timingId == body?.timingId) {
                window.isSelected = true
                selectedOrderWindow = window
            } else
                window.isSelected = false
        }
        // Positional arguments, so their order must match Meal's constructor. Values the response
        // does not carry are filled with empty strings, zeros, -1, null or fixed flags.
        meal = Meal(
                nonNullValue(body?.caloriesCount).toString(),
                nonNullValue(body?.mealId),
                nonNullValue(body?.menuId),
                "",
                "",
                nonNullValue(body?.isSpicy),
                -1,
                0.0,
                nonNullValue(body?.saving),
                body?.mealTags,
                nonNullValue(body?.soldOut),
                false,
                nonNullValue(body?.isProPrice),
                nonNullValue(body?.isPromoPrice),
                true,
                "",
                body?.userDeliveryTime,
                nonNullValue(body?.deliveryFee),
                nonNullValue(body?.scheduleOn),
                null,
                nonNullValue(body?.creditsUsed),
                0.0,
                body?.orderWindows
        ).apply {
            name = nonNullValue(body?.mealName)
            description = nonNullValue(body?.mealDescription)
            price = body?.price
            promoText = nonNullValue(body?.promoText)
            perkText = nonNullValue(body?.perkText)
            branchId = nonNullValue(body?.branchId)
            // In the region checked here the item's own limit is used; elsewhere the smaller of
            // the window limit and the item limit is taken. Example: window 5 and item 3 give 3;
            // window 2 and item 3 give 2.
            mealLimit = if (RegionConfigs.isDubaiRegion()) nonNullValue(body?.mealLimit)
            else {
                if ((nonNullValue(selectedOrderWindow?.mealLimit)) > nonNullValue(body?.mealLimit)) nonNullValue(body?.mealLimit)
                else {
                    nonNullValue(selectedOrderWindow?.mealLimit)
                }
            }
            mealLimitWithTimingIdList = body?.mealLimitWithTimingIdList
            comesWith = nonNullValue(body?.mealComesWith)
        }

        // Meal limit of the selected order window, or the sold-out check over all windows
        if (selectedOrderWindow != null) {
            // The window's timing id is converted to an Int to find its entry in the limit list.
            // The plus button and the quantity checks later read the index found here.
            currentIndexInMealLimit = GeneralUtility.getTimingIdIndexFromMealLimitWithTimingIDList(
                    nonNullValue(nonNullValue(selectedOrderWindow?.timingId.toString()).toInt()),
                    meal.mealLimitWithTimingIdList
            )
            // Missing entries are reported to Bugsnag and count as limit 0, which sends the code
            // into the sold-out check below.
            selectedMealLimitForCutOff = if (currentIndexInMealLimit != -1) {
                GeneralUtility.getMealLimit(
                        nonNullValue(meal.mealLimitWithTimingIdList?.get(currentIndexInMealLimit)?.mealLimitForCutOff),
                        nonNullValue(selectedOrderWindow?.mealLimit)
                )
            } else {
                Bugsnag.notify(Throwable(getString(R.string.meal_id_with_orderWindow_timing_id_not_found_in_mealLimitForCutOff_list, nonNullValue(meal.mealId).toString(), nonNullValue(selectedOrderWindow?.timingId))))
                0
            }
            // A limit below one on the chosen window triggers a check of all windows. If every
            // open one is exhausted, ordering is disabled as sold out; otherwise the user is asked
            // to choose another window.
            if (selectedMealLimitForCutOff < 1) {
                flagForMealSoldOut = checkMealSoldOut(meal.mealLimitWithTimingIdList, meal.orderWindow)
                if (flagForMealSoldOut)
                    disableOrdering(getString(R.string.sold_out))
                else
                    showSelectDeliveryTimeView(true)
            }
        } else {
            // With no matching window, the same sold-out check decides between disabling ordering
            // and asking for a window.
            flagForMealSoldOut = checkMealSoldOut(meal.mealLimitWithTimingIdList, meal.orderWindow)
            if (flagForMealSoldOut)
                disableOrdering(getString(R.string.sold_out))
            else
                showSelectDeliveryTimeView(true)
        }

        //MEAL LIMIT BLOCK
        if (nonNullValue(body?.quantity) <= selectedMealLimitForCutOff)
            // A stored quantity within the limit is shown as is. Otherwise it is clamped to the
            // limit, or to 1 when the limit is below one, and the limit message appears if a
            // window is selected. Example: quantity 4 with limit 2 shows 2 plus the message. With
            // no selected window the limit stays 0, so any quantity above 0 shows 1 without a
            // message.
            findViewById<TextView>(R.id.quantity).text = nonNullValue(body?.quantity).toString()
        else {
            if (selectedMealLimitForCutOff < 1) {
                findViewById<TextView>(R.id.quantity).text = "1"
            } else {
                findViewById<TextView>(R.id.quantity).text = selectedMealLimitForCutOff.toString()
            }

            if (selectedOrderWindow != null)
                showLimitReachedMessage()
        }
        //CUTLERY
        findViewById<Switch>(R.id.cutlery_switch).isChecked = nonNullValue(body?.hasCutlery)

        // The tag labels are appended to meal.mealTags after meal is built, so initializeMealInfo
        // shows them together with the server tags.
        addSpicyTag( meal, getString(R.string.tag_spicy))
        addCaloriesTag(meal, getString(R.string.tag_calories))
    }

    /**
     * Returns true when the number of windows that are still open yet have a combined limit below
     * one equals the total window count. Closed windows never count, so a single closed window
     * makes the result false: three windows with two exhausted and one closed give 2 against 3. A
     * null or empty list compares 0 with 0 and returns true.
     */
    private fun checkMealSoldOut(mealLimitWithTimingIdList: ArrayList<MealLimitWithTimingId>?, orderWindow: ArrayList<OrderWindow>?): Boolean {
        var flagSoldOut = 0
        for (i in 0 until orderWindow?.size.nonNullValue()) {

            val currentIndex: Int = GeneralUtility.getTimingIdIndexFromMealLimitWithTimingIDList(
                    orderWindow?.get(i)?.timingId?.toInt().nonNullValue(),
                    mealLimitWithTimingIdList
            )

            val selectedMealLimitForCutOff = if (currentIndex != -1) {
                GeneralUtility.getMealLimit(
                        nonNullValue(mealLimitWithTimingIdList?.get(currentIndex)?.mealLimitForCutOff),
                        nonNullValue(orderWindow?.get(i)?.mealLimit)
                )
            } else {
                Bugsnag.notify(Throwable(getString(R.string.meal_id_with_orderWindow_timing_id_not_found_in_mealLimitForCutOff_list, nonNullValue(meal.mealId).toString(), nonNullValue(orderWindow?.get(i)?.timingId))))
                0
            }

            if (nonNullValue(orderWindow?.get(i)?.isCutoffTimeRemaining)) {
                if (selectedMealLimitForCutOff < 1)
                    flagSoldOut++
            }
        }
        // The Elvis operator binds tighter than ==, so a null list is compared as size 0.
        return flagSoldOut == orderWindow?.size ?: 0
    }

    /**
     * Drives the screen from the cart-item request. LOADING shows the loader. Any status other
     * than SUCCESS hides the loader, shows the response message and hides the add-on section.
     */
    private val callbackCartItemDetails: Observer<Resource<*>> =
            Observer<Resource<*>> { resource ->
                when (resource.status) {

                    LOADING -> {
                        showLoading()
                    }

                    SUCCESS -> {
                        hideLoading()
                        (resource.data as GetCartSingleItem?).apply {
                            // A response whose own status code is not success shows its message
                            // and returns to the cart once the alert is confirmed.
                            if ((this?.status == ResponseCodes.SUCCESS)) {
                                // initMealData must run first, because initData, initView and the
                                // requests after it all read meal.
                                initMealData(this?.body?.userCartItem)
                                // The delivery-window tutorial depends on a remote trait flag for
                                // this session.
                                if (Globals.getInstance().flagSmithTraitSession.inAppTutorial) {
                                    setDeliverAtInAppTutorialView()
                                }
                                initData()
                                initView()
                                getAddOnMealItems()
                                // The cart's add-ons become the chip row; populateChipsData also
                                // requests a price for the restored quantity and add-ons.
                                populateChipsData(convertAddOnsData(this?.body?.userCartItem?.cartItemAddons))
                                // autoSelect is false, so the item's saved window stays the only
                                // selection and the first window is not picked automatically.
                                populateOrderWindowList(false)
                            } else {
                                stopAddOnsShimmer()
                                showErrorAlert(this?.message) { _, _ -> moveToCartDetailsScreen() }
                            }
                        }
                    }

                    else -> {
                        hideLoading()
                        showErrorAlert((resource.data as GetCartSingleItem?)?.message) { _, _ -> }
                        stopAddOnsShimmer()
                    }
                }
            }

    /**
     * Runs after the user picks a window. When the chosen index's limit entry has the same timing
     * id as the window, a quantity above the limit is clamped and the limit message is shown;
     * otherwise the quantity resets to 1. Example: quantity 5 with a new window limited to 3 shows
     * 3. The control icons are then refreshed from the resulting text.
     */
    private fun setQuantityText() {

        val mealLimit = GeneralUtility.getMealLimit(
            meal.mealLimitWithTimingIdList?.getOrNull(
                currentIndexInMealLimit
            )?.mealLimitForCutOff.nonNullValue(),
            selectedOrderWindow?.mealLimit.nonNullValue()
        )

        // The timing id in the limit list is an Int and the window's is a String, so both are
        // compared as text.
        if (selectedOrderWindow != null && selectedOrderWindow?.isSelected.nonNullValue() &&
            meal.mealLimitWithTimingIdList?.getOrNull(currentIndexInMealLimit)?.timingId.nonNullValue()
                .toString() == selectedOrderWindow?.timingId.nonNullValue()
        ) {
            if (findViewById<TextView>(R.id.quantity).text.toString()
                    .toInt() > mealLimit
            ) {
                findViewById<TextView>(R.id.quantity).text = mealLimit.toString()
                showLimitReachedMessage()
            }
        } else {
            findViewById<TextView>(R.id.quantity).text = "1"
        }
        updateQuantityControls(findViewById<TextView>(R.id.quantity).text.toString().toInt())
    }

    /**
     * A window limit of exactly "1" uses the single-meal wording; any other value puts the
     * combined limit into the message. The delivery time is uppercased with the English locale, so
     * its casing does not depend on the device language.
     */
    private fun showLimitReachedMessage() {
        if (selectedOrderWindow?.mealLimit.toString() == "1") {
            MessageDialog.newInstance(
                getString(
                    R.string.single_meal_limit_remaining,
                    selectedOrderWindow?.userDeliveryTime.nonNullValue().uppercase(Locale.ENGLISH)
                ),
                false,
                true
            ).show(
                supportFragmentManager,
                "MessageDialog"
            )
        } else {
            MessageDialog.newInstance(
                getString(
                    R.string.meal_limit_remaining,
                    GeneralUtility.getMealLimit(
                        meal.mealLimitWithTimingIdList?.getOrNull(
                            currentIndexInMealLimit
                        )?.mealLimitForCutOff.nonNullValue(),
                        selectedOrderWindow?.mealLimit.nonNullValue()
                    ).nonNullValue().toString(),
                    selectedOrderWindow?.userDeliveryTime.nonNullValue().uppercase(Locale.ENGLISH)
                ),
                false,
                true
            ).show(
                supportFragmentManager,
                "MessageDialog"
            )
        }
    }

    /**
     * Adds the spicy label for spicy meals, creating an empty MealTag when the meal has none.
     */
    private fun addSpicyTag(
        meal: Meal,
        tagSpicy: String
    ) {
        if (meal.isSpicy) {
            if (meal.mealTags == null) {
                meal.mealTags = MealTag()
            }
            meal.mealTags?.tags?.add(tagSpicy)
        }
    }

    /**
     * Adds a label such as "450 " followed by the calories word when the count text is present and
     * above zero. Because the check short-circuits, an empty string never reaches toInt.
     */
    private fun addCaloriesTag(meal: Meal, tagCalories: String) {
        if (meal.caloriesCount.isNotEmpty() && meal.caloriesCount.toInt() > 0) {
            if (meal.mealTags == null) {
                meal.mealTags = MealTag()
            }
            meal.mealTags?.tags?.add("${meal.caloriesCount} $tagCalories")
        }
    }

    /**
     * Called by the bus and from onRestart. When the meal is for the current server date and the
     * first window's cutoff has been reached, that window is handled. With only one window the
     * meal becomes unorderable; otherwise the first window and the first limit entry are removed
     * and the list is redrawn. When the date differs or there are no windows, a missing selection
     * brings back the "select delivery time" prompt.
     */
    @Subscribe
    fun orderWindowStatusChanged(event: OrderWindowStatusChanged) {
        // Events can arrive before the cart item has loaded, and reading meal then would throw.
        if (this::meal.isInitialized) {
            if (meal.date == Globals.getInstance().currentServerDate && meal.orderWindow?.size.nonNullValue() > 0) {
                if (GeneralUtility.getMinutesBetweenTwoTimes(
                        Globals.getInstance().currentServerTime,
                        meal.orderWindow?.first()?.cutOffTime.nonNullValue()
                    ).minute <= 0
                ) {
                    // Warns only when the expiring window is the one the user had selected.
                    if (meal.orderWindow?.first() == selectedOrderWindow && selectedOrderWindow != null) {
                        showErrorAlert(
                            getString(
                                R.string.selected_order_window_expire,
                                selectedOrderWindow?.userDeliveryTime
                            )
                        )
                    }
                    if ((meal.orderWindow?.size.nonNullValue() == 1)) {
                        meal.canPlaceOrder = false
                        meal.orderWindow?.first()?.isCutoffTimeRemaining = false
                    } else {
                        if (meal.orderWindow?.first() == selectedOrderWindow) {
                            selectedOrderWindow?.isSelected = false
                        }
                        // currentIndexInMealLimit comes from the adapter position, so the window
                        // list and the limit list are used as parallel lists. Removing the first
                        // element from both and shifting the index keeps them aligned. Example:
                        // windows A, B and C with C selected at index 2; A expires and is removed,
                        // C moves to 1, and the index becomes 1. An index of 0 stays 0.
                        currentIndexInMealLimit =
                            if (currentIndexInMealLimit != 0)
                                currentIndexInMealLimit.minus(1) else currentIndexInMealLimit
                        meal.orderWindow?.removeFirst()
                        meal.mealLimitWithTimingIdList?.removeFirst()
                    }
                    // Redraws after the removal; populateOrderWindowList only notifies a window
                    // adapter that already exists.
                    populateOrderWindowList(false)
                }
            } else if (selectedOrderWindow == null || !selectedOrderWindow?.isSelected.nonNullValue())
                showSelectDeliveryTimeView(true)
        }
    }

    /**
     * Decides the bottom area from the meal's state. An orderable, unsold meal binds the window
     * list, can auto-select the first open window, and shows the availability banner. Otherwise
     * the selection is cleared and ordering is disabled with a sold-out or ordering-ended label.
     * Every call in this file passes autoSelect as false.
     */
    private fun populateOrderWindowList(autoSelect: Boolean) {

        if (meal.canPlaceOrder && !meal.soldOut) {

            // With autoSelect, the first window is chosen only if its cutoff is still open; if it
            // is closed, nothing is selected and the list is not bound here.
            if (!selectedOrderWindow?.isSelected.nonNullValue() && autoSelect) {
                if ((meal.orderWindow?.size.nonNullValue() >= 1) &&
                    meal.orderWindow?.first()?.isCutoffTimeRemaining.nonNullValue()
                ) {
                    selectedOrderWindow = meal.orderWindow?.first()
                    selectedOrderWindow?.isSelected = true
                    showSelectDeliveryTimeView(false)
                    initOrderWindowData(meal.orderWindow)
                }
            } else {
                // The prompt is suppressed when all windows were found sold out, because
                // disableOrdering has already set up that area.
                if (!selectedOrderWindow?.isSelected.nonNullValue() && !flagForMealSoldOut)
                    showSelectDeliveryTimeView(true)
                initOrderWindowData(meal.orderWindow)
            }
            showAvailabilityMessege()
        } else {
            // Clearing the selection makes the later plus-button and limit checks fail until a
            // window is picked.
            selectedOrderWindow = null
            if (meal.soldOut)
                disableOrdering(getString(R.string.sold_out))
            else
                disableOrdering(getString(R.string.ordering_ended))

            // A sold-out meal whose first window is still open hides the whole window section and
            // shows the alternate title.
            if (meal.soldOut && meal.orderWindow?.firstOrNull()?.isCutoffTimeRemaining.nonNullValue()) {
                findViewById<RecyclerView>(R.id.mealDeliverAtRecyclerView).visibility = View.GONE
                findViewById<TextView>(R.id.deliverByTitle).visibility = View.GONE
                findViewById<ImageView>(R.id.imageView8).visibility = View.GONE
                findViewById<TextView>(R.id.orderDetailTitle).visibility = View.GONE
                findViewById<TextView>(R.id.orderDetailTitle2).visibility = View.VISIBLE
            } else if (!meal.orderWindow.isNullOrEmpty()) {
                // Otherwise, when windows exist, the title reports when ordering ended, using the
                // last window's cutoff in uppercase.
                findViewById<RecyclerView>(R.id.mealDeliverAtRecyclerView)?.visibility = View.GONE
                findViewById<TextView>(R.id.deliverByTitle).text =
                    getString(
                        R.string.ordering_ended_at,
                        meal.orderWindow?.last()?.cutOffTime?.uppercase(
                            Locale.ENGLISH
                        )
                    )
            }
        }
    }

    /**
     * The adapter is created on the first call with the list passed in; later calls only notify it
     * and do not pass a list again. A null list leaves the adapter untouched.
     */
    private fun initOrderWindowData(orderWindows: ArrayList<OrderWindow>?) {
        if (orderWindows != null) {
            if (findViewById<RecyclerView>(R.id.mealDeliverAtRecyclerView).adapter == null) {
                findViewById<RecyclerView>(R.id.mealDeliverAtRecyclerView).adapter =
                    MealDetailsDeliversAtAdapter(
                        this, orderWindows, this, meal.mealLimitWithTimingIdList, meal.mealId
                    )
            } else {
                findViewById<RecyclerView>(R.id.mealDeliverAtRecyclerView).adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Requests the add-ons for the meal's branch, date and category, with the home-delivery flag
     * sent as 0 or 1.
     */
    private fun getAddOnMealItems() {
        addOnMealsViewModel.getAddOnMeals(
            false, meal.branchId, meal.date, menuCategory, nonNullValue(deliverAtHome).toInt()
        ).observe(this) { resource ->
            if (resource.status == SUCCESS) {
                if (resource.data?.status == ResponseCodes.SUCCESS) {
                    // The success body must carry an add-on list; the !! throws if it is missing.
                    addMoreItemList = resource.data?.body?.addOns!!
                    initializeAddMoreItemsRecyclerView()
                }
            } else {
                // Any outer status other than SUCCESS hides the whole add-on section.
                stopAddOnsShimmer()
            }
        }
    }

    /**
     * Hides the shimmer placeholder, the container and its divider together, so the add-on section
     * disappears entirely on failure.
     */
    fun stopAddOnsShimmer() {
        findViewById<ShimmerFrameLayout>(R.id.add_more_item_shimmer_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.add_more_item_container).visibility = View.GONE
        findViewById<View>(R.id.add_more_item_divider).visibility = View.GONE
    }

    /**
     * The launcher is registered only the first time onStart runs; later starts reuse it.
     */
    override fun onStart() {
        super.onStart()
        AnalyticsTracker.setScreenNameToWebengage(InAppDeepLinks.PLACE_ORDER.screenName)
        if (!::activityResultLauncher.isInitialized) activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when {
                result.resultCode == CARD_ADDED -> {
                    // The card response arrives as a JSON string extra. It is logged, and then it
                    // decides whether the menu and the price must be refreshed.
                    if (result != null && result.data != null && result.data!!.getStringExtra("addCardResponse") != null) {
                        val addCardBody =
                            result.data?.getStringExtra("addCardResponse")!!
                        val json = JSONObject(addCardBody)
                        performCardAddedEvents(json)
                        forceRefreshMenuAndPrices(json)
                    }
                }
                // The error text comes from the "response" extra and may be null.
                result.resultCode == CARD_ERROR -> {
                    var jsonResponse: String? = null
                    if (result != null && result.data != null)
                        jsonResponse = result.data!!.getStringExtra("response")
                    showErrorAlert(jsonResponse)
                }
                result.resultCode == PRO_CODE_ADDED -> {
                    var title = getString(R.string.welcome_to_pro)
                    // The message inserts the pro meal price from the general configuration, or
                    // null when there is no pro configuration; a "title" extra replaces the
                    // default title.
                    val monthlyCost = if (globals.generalConfigs.proConfigurations != null)
                        globals.generalConfigs.proConfigurations!!.proMealPrice else null
                    val msg = getString(R.string.daily_lunch_will_not_cost, monthlyCost)
                    if (result != null && result.data != null && result.data!!.hasExtra("title")) {
                        title = nonNullValue(result.data!!.getStringExtra("title"))
                    }
                    refreshMenu = true
                    activityReturnCode = PRO_CODE_ADDED
                    ProSubscriptionDialog.newInstance(title, msg)
                        .show(supportFragmentManager, "order_confirmation")
                    refreshMenuAndCurrentMealDetails()
                }
                // A result code of 201 resets the add-promo row title to the promo title text.
                result.resultCode == 201 -> {
                    handleAddPromoCodeTitleVisibility(View.GONE)
                    findViewById<TextView>(R.id.et_add_promo_code).text =
                        getString(R.string.promo_title)
                    handleAddPromoCodeTitleVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * Runs after initData. The meal info step first sets the price, the tags and the orderable
     * state; the later steps draw cutlery, the promo cell, the quantity icons from the shown
     * quantity, and the delivery fee.
     */
    override fun initView() {
        initializeMealInfo()
        handleCutleryOption()
        loadPromoCell()
        updateQuantityControls(findViewById<TextView>(R.id.quantity).text.toString().toInt())
        setDeliveryCharges()
    }

    /**
     * The binding flag controls the fee row; a fee of zero or less turns the row off and leaves
     * the fee text untouched.
     */
    private fun setDeliveryCharges() {
        if (meal.deliveryFee > 0) {
            binding?.deliveryFeesGreaterThanZero = true
            findViewById<TextView>(R.id.deliveryFee).text =
                nonNullValue(meal.deliveryFee).toTwoDecimal().appendCurrency()
        } else {
            binding?.deliveryFeesGreaterThanZero = false
        }
    }

    /**
     * When add-ons exist, the shimmer is swapped for the list and a new adapter is built on each
     * call; when there are none, the section is hidden.
     */
    private fun initializeAddMoreItemsRecyclerView() {
        if (addMoreItemList.isNotEmpty() && addMoreItemList != null) {
            findViewById<ShimmerFrameLayout>(R.id.add_more_item_shimmer_layout).visibility =
                View.GONE
            findViewById<LinearLayout>(R.id.add_more_item_container).visibility = View.VISIBLE
            findViewById<View>(R.id.add_more_item_divider).visibility = View.VISIBLE
            // Add-on items are disabled when the meal is sold out or can no longer be ordered
            addOnItemsAdapter = AddOnItemsAdapter(
                this, addMoreItemList, this, meal.soldOut || !meal.canPlaceOrder
            )
            // Calling notifyDataSetChanged right after setting the new adapter redraws it from
            // addMoreItemList.
            findViewById<RecyclerView>(R.id.add_more_recyclerview).adapter = addOnItemsAdapter
            addOnItemsAdapter?.notifyDataSetChanged()
        } else {
            findViewById<LinearLayout>(R.id.add_more_item_container).visibility = View.GONE
            findViewById<View>(R.id.add_more_item_divider).visibility = View.GONE
            findViewById<ShimmerFrameLayout>(R.id.add_more_item_shimmer_layout).visibility = View.GONE
        }
    }

    /**
     * Fills the header from meal and settles whether ordering is possible. It runs from initView
     * and after every price response, so the price, the tags and the orderable state follow the
     * latest data.
     */
    private fun initializeMealInfo() {
        findViewById<TextView>(R.id.restaurant_name).text = meal.restaurant
        // A totalPrice of zero or below, including the 0 set for an empty price in a price
        // response, shows the free label.
        if (totalPrice <= 0) {
            findViewById<TextView>(R.id.editCartTotalPrice).text = getString(R.string.free)
        } else {
            findViewById<TextView>(R.id.editCartTotalPrice).text =
                totalPrice.toTwoDecimal().appendCurrency()
        }
        findViewById<TextView>(R.id.meal_name).text = meal.name
        // A non-empty comes-with text is shown after "+ "; an empty one hides the line.
        if (meal.comesWith.length > 0) {
            findViewById<TextView>(R.id.meal_comes_with).text = "+ " + meal.comesWith
        } else {
            findViewById<TextView>(R.id.meal_comes_with).visibility = View.GONE
        }
        // From Android N the two-argument fromHtml with legacy mode is used; older versions use
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.meal_desc).text =
                Html.fromHtml(meal.description, Html.FROM_HTML_MODE_LEGACY)
        } else {
            findViewById<TextView>(R.id.meal_desc).text = Html.fromHtml(meal.description)
        }
        findViewById<TextView>(R.id.meal_name).text = meal.name
        if (!meal.mealTags?.tags.isNullOrEmpty()) {

            // The first tag is dropped when the meal rating is shown
            if (meal.avgRating > 0.0 && Globals.getInstance().flagSmithTraitSession.showMealRating)
                meal.mealTags?.tags?.removeAt(0)
            // Tags are laid out in a row starting at the start edge.
            var flexBoxLayoutManager = FlexboxLayoutManager(this)
            flexBoxLayoutManager.flexDirection = FlexDirection.ROW
            flexBoxLayoutManager.justifyContent = JustifyContent.FLEX_START
            meal.mealTags?.tags?.let {
                findViewById<RecyclerView>(R.id.meal_tags_recycler_view).apply {
                    layoutManager = flexBoxLayoutManager
                    adapter =
                        MealTagsAdapter(
                            this.context,
                            it,
                            "MenuDetails"
                        )
                }
            }
        }

        when {
            // canSubmit becomes true only when the meal can be ordered and is not sold out; the
            // other branches disable ordering with the matching label.
            !meal.canPlaceOrder -> {
                if (meal.soldOut) {
                    val msg = getString(R.string.sold_out);disableOrdering(msg)
                } else {
                    val msg = getString(R.string.ordering_ended);disableOrdering(msg)
                }

            }
            meal.soldOut -> {
                val msg = getString(R.string.sold_out);disableOrdering(msg)
            }
            else -> canSubmit = true
        }
    }

    /**
     *  Removes the cart item and returns to the cart screen
     *
     */
    private fun removeCartItem(cartItemId: Int?) {
        // Adds the one id when it is present; a null id adds nothing to the request.
        val removeCartItem = RemoveCartItem()
        if (cartItemId != null) {
            removeCartItem.userCartItemIds.add(cartItemId)
        }
        // On success the screen returns to the cart with a refresh. A not-found code shows its
        // message and then returns, and any other code shows the message and stays on this screen.
        cartViewModel?.removeCartItems(true, removeCartItem)?.observe(this, Observer {
            when (it.status) {
                SUCCESS -> {
                    hideLoading()
                    when (it.data?.status) {
                        ResponseCodes.SUCCESS -> {
                            moveToCartDetailsScreen()
                        }
                        ResponseCodes.CART_ITEM_NOT_FOUND -> {
                            stopAddOnsShimmer()
                            showErrorAlert(it?.data?.message,
                                DialogInterface.OnClickListener { _, _ ->
                                    moveToCartDetailsScreen()
                                })

                        }
                        else -> {
                            showErrorAlert(it.data?.message.nonNullValue())
                        }
                    }
                }

                // Status 16 only shows the loading indicator. The indicator is hidden again on
                // every other outer status.
                LOADING -> {
                    showLoading()
                }
                else -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.something_went_wrong))
                }
            }
        })
    }

    /**
     * An empty credit string hides the credits row. Otherwise the credit text is parsed to a
     * number and the cart's used credits are subtracted. A positive remainder is shown with "%s",
     * so 20.0 minus 5.0 appears as "15.0"; zero or less hides the row.
     */
    private fun handleCreditsVisibility() {
        if (globals.session.user.credits.isEmpty()) {
            hideAvailableCreditsContainer()
        } else {
            val userCredit =
                GeneralUtility.extractPriceValueFromPriceString(
                    globals.generalConfigs.currency.nonNullValue(),
                    globals.session.user.credits,
                    this
                )
                    .nonNullValue()
                    .toDouble()
            val creditsUsed = Globals.getInstance().userCartPrices?.body?.creditsUsed
            val finalCredits = userCredit - creditsUsed.nonNullValue()
            if (finalCredits > 0) {
                findViewById<LinearLayout>(R.id.menu_details_credits_container).visibility = View.VISIBLE

                //divider below credits container
                findViewById<View>(R.id.credits_divider).visibility = View.VISIBLE
                findViewById<TextView>(R.id.menu_detail_credits).text = String.format("%s", finalCredits.nonNullValue())
            } else {
                hideAvailableCreditsContainer()
            }
        }
    }

    private fun hideAvailableCreditsContainer() {
        findViewById<LinearLayout>(R.id.menu_details_credits_container).visibility = View.GONE
        findViewById<View>(R.id.credits_divider).visibility = View.GONE
    }

    /**
     * The cutlery row is shown only in the region checked here, where the switch and its label
     * follow the session; elsewhere the row is hidden.
     */
    private fun handleCutleryOption() {
        if (RegionConfigs.isDubaiRegion()) {
            findViewById<RelativeLayout>(R.id.cutlery_row).visibility = View.VISIBLE
            findViewById<Switch>(R.id.cutlery_switch).isChecked = globals.session.enableCutlery
            updateCutleryText(globals.session.enableCutlery)
        } else {
            findViewById<RelativeLayout>(R.id.cutlery_row).visibility = View.GONE
        }
    }

    /**
     * Returns the promo row to its collapsed state. The title is visible; the input, messages,
     * tick, spinner and cancel text are hidden; and promoAdded is cleared.
     */
    private fun showAddPromoInitialState() {
        promoAdded = false
        findViewById<TextView>(R.id.add_promo_error_message)?.text = ""
        findViewById<TextView>(R.id.add_promo_error_message)?.visibility = View.GONE
        findViewById<ImageView>(R.id.promo_added_tick)?.visibility = View.GONE
        handlePromoCodeEditTextVisibility(View.GONE)
        handleAddPromoCodeTitleVisibility(View.VISIBLE)
        findViewById<ProgressBar>(R.id.add_promo_layout_progress)?.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.promo_added_text)?.visibility = View.GONE
        findViewById<TextView>(R.id.promo_cancel_text)?.visibility = View.GONE
    }

    /**
     * With no promo text on the meal, a code that was just added shows a success message naming
     * the code for 4 seconds before the row collapses. The promo banner is hidden, and the
     * add-promo row is shown only for orderable meals. With promo text, the banner shows it; after
     * a code was just added, the banner waits 2 seconds before replacing the add-promo row.
     */
    private fun loadPromoCell() {
        if (meal.promoText.isEmpty()) {
            if (promoAdded) {
                findViewById<ProgressBar>(R.id.add_promo_layout_progress)?.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.promo_added_text)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.promo_added_tick).visibility = View.VISIBLE
                findViewById<TextView>(R.id.add_promo_error_message)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.add_promo_error_message)?.text =
                    getString(R.string.promo_added_to_account, findViewById<EditText>(R.id.promo_text).text.toString())
                Handler().postDelayed({
                    showAddPromoInitialState()
                }, 4000)
            }
            findViewById<ConstraintLayout>(R.id.promo_layout).visibility = View.GONE
            findViewById<View>(R.id.divider8).visibility = View.GONE
            if (!meal.soldOut && meal.canPlaceOrder) {
                findViewById<ConstraintLayout>(R.id.add_promo_layout).visibility = View.VISIBLE
                findViewById<View>(R.id.add_promo_divider).visibility = View.VISIBLE
                // For an unverified phone the row's title becomes the verify prompt. onClick
                // compares against this exact text to open phone verification instead of the code
                // field.
                if (!globals.session.user.isMobileVerified) {
                    findViewById<TextView>(R.id.et_add_promo_code).text = getString(R.string.verify_phone_to_add_promo)
                }
            } else {
                findViewById<ConstraintLayout>(R.id.add_promo_layout).visibility = View.GONE
                findViewById<View>(R.id.add_promo_divider).visibility = View.GONE
            }
        } else {
            // The promo text is split at " (" into a message and a detail. Example: "10% off (up
            // to 5)" gives the message "10% off" and the detail "(up to 5)", with the "(" put
            // back. Without " (", the detail view is hidden.
            val promoText = meal.promoText.split(" (")
            if (promoAdded) {
                Handler().postDelayed({
                    promoAdded = false
                    showAddPromoInitialState()
                    findViewById<ConstraintLayout>(R.id.promo_layout)?.visibility = View.VISIBLE
                    findViewById<View>(R.id.divider8)?.visibility = View.VISIBLE
                    hideAddPromoLayout()
                }, 2000)
            } else {
                findViewById<ConstraintLayout>(R.id.promo_layout).visibility = View.VISIBLE
                findViewById<View>(R.id.divider8).visibility = View.VISIBLE
                hideAddPromoLayout()
            }
            findViewById<TextView>(R.id.promo_message).text =
                HtmlCompat.fromHtml(promoText.get(0), HtmlCompat.FROM_HTML_MODE_LEGACY)
            if (promoText.size > 1) {
                findViewById<TextView>(R.id.promo_detail).visibility = View.VISIBLE
                findViewById<TextView>(R.id.promo_detail).text = "(" + promoText.get(1)
            } else {
                findViewById<TextView>(R.id.promo_detail).visibility = View.GONE
            }
        }
    }

    /**
     * Hides the add-promo row and clears its error text and its input.
     */
    private fun hideAddPromoLayout() {
        findViewById<ConstraintLayout>(R.id.add_promo_layout)?.visibility = View.GONE
        findViewById<View>(R.id.add_promo_divider)?.visibility = View.GONE
        findViewById<TextView>(R.id.add_promo_error_message)?.text = ""
        findViewById<TextView>(R.id.add_promo_error_message)?.visibility = View.GONE
        findViewById<EditText>(R.id.promo_text)?.text?.clear()
    }

    /**
     * Each view model comes from ViewModelProvider with the base activity's factory and is scoped
     * to this activity.
     */
    private fun initViewModels() {
        addOnMealsViewModel = ViewModelProvider(this, viewModelFactory).get(AddOnMealsViewModel::class.java)
        menuDetailsViewModel = ViewModelProvider(this, viewModelFactory).get(MenuDetailsViewModel::class.java)
        cartViewModel = ViewModelProvider(this, viewModelFactory).get(CartViewModel::class.java)
    }

    /**
     * Wires every listener and the price observer once, from onCreate; each scrollListener call
     * gets its own numeric id.
     */
    override fun setListeners() {
        findViewById<LinearLayout>(R.id.scroll_container).scrollListener(4221)
        findViewById<RecyclerView>(R.id.add_more_recyclerview).scrollListener(4223)
        findViewById<RecyclerView>(R.id.mealDeliverAtRecyclerView).scrollListener(4227)
        // Runs on every layout pass, so the "more" label can appear once the description has been
        // laid out and ellipsized.
        findViewById<TextView>(R.id.meal_desc).viewTreeObserver.addOnGlobalLayoutListener {
            onVetoGlobalLayoutListener()
        }
        findViewById<TextView>(R.id.desc_more_text).setOnClickListener(this)
        findViewById<ImageView>(R.id.quantity_minus).setOnClickListener(this)
        findViewById<ImageView>(R.id.quantity_plus).setOnClickListener(this)
        findViewById<TextView>(R.id.quantity).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every change to the quantity text, whether it comes from the buttons or from
                // code, refreshes the icons and requests a price. The text must always hold an
                // integer, or toInt throws.
                updateQuantityControls(s.toString().toInt())
                getMealPrice()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Writes the choice into the session. When initMealData changes the switch to the item's
        // value, this listener copies it into the session, so the later handleCutleryOption call
        // in initView reads the item's value back.
        findViewById<Switch>(R.id.cutlery_switch).setOnCheckedChangeListener { buttonView, isChecked ->
            globals.session.enableCutlery = isChecked
            updateCutleryText(isChecked)
        }
        findViewById<TextView>(R.id.et_add_promo_code)?.setOnClickListener(this)
        findViewById<TextView>(R.id.promo_cancel_text)?.setOnClickListener(this)
        findViewById<TextView>(R.id.add_promo_button)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.promo_cross_icon)?.setOnClickListener(this)
        // An empty input resets the promo row; any text switches the row to editing mode with the
        // apply button and the blue border.
        findViewById<EditText>(R.id.promo_text)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (s.toString().isEmpty()) {
                        resetPromoView()
                    } else {
                        findViewById<ImageView>(R.id.promo_added_tick).visibility = View.GONE
                        findViewById<ImageView>(R.id.promo_cross_icon).visibility = View.GONE
                        findViewById<TextView>(R.id.add_promo_button).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.add_promo_error_message).text = ""
                        findViewById<TextView>(R.id.add_promo_error_message).visibility = View.GONE
                        findViewById<TextView>(R.id.promo_cancel_text).visibility = View.VISIBLE
                        findViewById<ConstraintLayout>(R.id.add_promo_views_container).background =
                            ContextCompat.getDrawable(this@EditMenuDetails, R.drawable.edittext_background_blue)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Touching the input opens it, and a press gives it the blue border. Returning false lets
        // the EditText still handle the touch for focus and the cursor.
        findViewById<EditText>(R.id.promo_text)?.setOnTouchListener { v, event ->
            handleAddPromoCodeTitleVisibility(View.GONE)
            handlePromoCodeEditTextVisibility(View.VISIBLE)
            if (event?.action == MotionEvent.ACTION_BUTTON_PRESS || event?.action == MotionEvent.ACTION_DOWN) {
                findViewById<ConstraintLayout>(R.id.add_promo_views_container).background =
                    ContextCompat.getDrawable(this@EditMenuDetails, R.drawable.edittext_background_blue)
            }
            false
        }
        findViewById<TextView>(R.id.editCartItemCancelBtn).setOnClickListener(this)
        findViewById<TextView>(R.id.editCartItemDeleteBtn).setOnClickListener(this)
        findViewById<TextView>(R.id.updateMealDetails).setOnClickListener(this)
        observeMealPriceResponse()
    }

    /**
     * Puts the promo input into its open, empty state with the default border; the cross icon, the
     * row title and an emptied input all use it.
     */
    private fun resetPromoView() {
        findViewById<EditText>(R.id.promo_text).text.clear()
        findViewById<TextView>(R.id.promo_added_text)?.visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.promo_cross_icon)?.visibility = View.GONE
        findViewById<TextView>(R.id.add_promo_button)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.add_promo_error_message)?.visibility = View.GONE
        findViewById<TextView>(R.id.add_promo_error_message).text = ""
        findViewById<ImageView>(R.id.promo_added_tick).visibility = View.GONE
        findViewById<TextView>(R.id.promo_cancel_text).visibility = View.VISIBLE
        handlePromoCodeEditTextVisibility(View.VISIBLE)
        handleAddPromoCodeTitleVisibility(View.GONE)
        findViewById<ConstraintLayout>(R.id.add_promo_views_container).background =
            ContextCompat.getDrawable(this, R.drawable.edittext_background)
    }

    /**
     * Does nothing for blank input. A code containing "refer/" is cut to the text after it, so
     * "refer/ABC12" redeems "ABC12". Loading shows the spinner, and throttling locks the field and
     * shows the throttling message. Success starts price and cart refreshes, and a rejected code
     * shows the server message or the invalid-code text.
     */
    private fun callPromoApi() {
        if (findViewById<EditText>(R.id.promo_text).text.trim().isNotEmpty()) {
            var promoCode = findViewById<EditText>(R.id.promo_text).text.toString()
            if (promoCode.contains("refer/"))
                promoCode = promoCode.substringAfter("refer/")
            userViewModel.redeemPromoCode(
                promoCode = promoCode
            ).observe(this, {
                when (it.status) {
                    INTERNET_CONNECTION_ERROR, MAINTENANCE_ERROR -> {
                        findViewById<ProgressBar>(R.id.add_promo_layout_progress).visibility =
                            View.INVISIBLE
                        findViewById<TextView>(R.id.add_promo_button).visibility = View.VISIBLE
                    }
                    LOADING -> {
                        findViewById<ProgressBar>(R.id.add_promo_layout_progress).visibility =
                            View.VISIBLE
                        findViewById<TextView>(R.id.promo_cancel_text).visibility =
                            View.INVISIBLE
                        findViewById<TextView>(R.id.add_promo_button).visibility = View.GONE
                    }
                    TOO_MANY_REQUESTS_ERROR -> {
                        findViewById<ProgressBar>(R.id.add_promo_layout_progress).visibility =
                            View.INVISIBLE
                        GeneralUtility.doubleHaptic(this)
                        findViewById<TextView>(R.id.promo_added_text)?.visibility =
                            View.INVISIBLE
                        findViewById<TextView>(R.id.add_promo_button)?.visibility = View.GONE
                        findViewById<ImageView>(R.id.promo_cross_icon)?.visibility =
                            View.GONE
                        findViewById<ConstraintLayout>(R.id.add_promo_views_container).background =
                            ContextCompat.getDrawable(this, R.drawable.edittext_error_background)
                        findViewById<EditText>(R.id.promo_text).isClickable =
                            false
                        findViewById<EditText>(R.id.promo_text).isEnabled = false
                        findViewById<TextView>(R.id.add_promo_error_message)?.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.invalid_error_color
                            )
                        )
                        findViewById<TextView>(R.id.add_promo_error_message).visibility =
                            View.VISIBLE
                        findViewById<TextView>(R.id.add_promo_error_message).text =
                            getString(R.string.promo_throttling_error)
                    }
                    SUCCESS -> {
                        if (it.data != null && (it.data as RedeemPromoResponse).status == ResponseCodes.SUCCESS) {
                            globals.session.promoSource =
                                AnalyticsSourceConstants.MENU_DETAILS.sourceName
                            AnalyticsTracker.logActivatePromo(promoCode)
                            // The activity subscribes to PromoAppliedEvent. If the bus delivers on
                            // the posting thread, as EventBus does by default, this post already
                            // starts a price request, and the getMealPrice call below cancels that
                            // job and starts a fresh one.
                            Constants.BUS.post(PromoAppliedEvent())
                            findViewById<TextView>(R.id.promo_cancel_text).visibility =
                                View.INVISIBLE
                            findViewById<TextView>(R.id.add_promo_error_message)?.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.grey10
                                )
                            )
                            // Lets the next loadPromoCell, which runs after the price response,
                            // show the success state.
                            promoAdded = true
                            getMealPrice()
                            Constants.BUS.post(UpdateCart())
                        } else {
                            findViewById<ProgressBar>(R.id.add_promo_layout_progress).visibility =
                                View.INVISIBLE
                            GeneralUtility.doubleHaptic(this)
                            findViewById<TextView>(R.id.promo_added_text)?.visibility =
                                View.INVISIBLE
                            findViewById<TextView>(R.id.add_promo_button)?.visibility = View.GONE
                            findViewById<ImageView>(R.id.promo_cross_icon)?.visibility =
                                View.VISIBLE
                            findViewById<ConstraintLayout>(R.id.add_promo_views_container).background =
                                ContextCompat.getDrawable(this, R.drawable.edittext_error_background)
                            it.data?.let { data ->
                                (data as RedeemPromoResponse).message?.let { message ->
                                    findViewById<TextView>(R.id.add_promo_error_message)?.setTextColor(
                                        ContextCompat.getColor(
                                            this,
                                            R.color.invalid_error_color
                                        )
                                    )
                                    findViewById<TextView>(R.id.add_promo_error_message)?.visibility =
                                        View.VISIBLE
                                    // A response status of 420 replaces the server text with the
                                    // invalid-code string; other statuses show the server message
                                    // as given.
                                    if ((it.data as RedeemPromoResponse).status == 420) {
                                        findViewById<TextView>(R.id.add_promo_error_message)?.text =
                                            getString(R.string.invalid_promo_code)
                                    } else {
                                        findViewById<TextView>(R.id.add_promo_error_message)?.text =
                                            message
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // Any other status restores the apply button and shows a generic error.
                        findViewById<ProgressBar>(R.id.add_promo_layout_progress).visibility =
                            View.INVISIBLE
                        findViewById<TextView>(R.id.add_promo_button).visibility = View.VISIBLE
                        showErrorAlert(getString(R.string.something_went_wrong))
                    }
                }
            })
        }
    }

    fun onDismiss() {
    }

    /*=========================================================================================
* Initial Setup Methods
*========================================================================================= */
    fun getMealPrice() {
        // Prices the current quantity and add-ons, and makes the update button unclickable until a
        // response arrives, when observeMealPriceResponse makes it clickable again. Add-ons go as
        // a JSON object of id to count, so chips 7 with count 2 and 9 with count 1 become
        // {"7":2,"9":1}. This method returns nothing; the screen picks up prices through the
        // mealPriceResponse observer.
        disableUpdateButton(false)

        val addOnsJson = JsonObject()
        for (addOn in chipList) {
            addOnsJson.addProperty(addOn.id.toString(), addOn.addedMealCounter)
        }

        // Cancelling the earlier job means rapid taps leave only the last request running.
        apiJob?.cancel()
        // The quantity is read here on the main thread, because views must not be touched from the
        // IO dispatcher used below.
        val quantity = findViewById<TextView>(R.id.quantity).text.toString().toInt()
        // The scope is not bound to the activity's lifecycle; only the apiJob cancellations stop
        // it.
        apiJob = CoroutineScope(Dispatchers.IO).launch {
            menuDetailsViewModel.getMealPrice(
                false, meal.mealId, meal.date,
                quantity, menuCategory,
                MenuState.getInstance().deliverLunchAtHome.toInt(), addOnsJson, cartItemId
            )

            withContext(Dispatchers.Main) {
            }
        }
    }

    /**
     * Handles component view click
     */
    override fun onClick(v: View?) {
        // Routes clicks from the views wired in setListeners; each branch also queues its own
        // analytics event.
        when (v?.id) {
            R.id.updateMealDetails -> {

                callUpdateMealDetailsApi()

            }

            R.id.quantity_minus -> {

                eventsQueue.add(createEvent(eventsHashMap[4203]))
                // Decrements only while the result stays at 1 or more, so from 1 the new value 0
                // is rejected.
                val quantity = findViewById<TextView>(R.id.quantity).text.toString().toInt() - 1
                if (quantity > 0) {
                    performHaptic(findViewById<ImageView>(R.id.quantity_minus))
                    findViewById<TextView>(R.id.quantity).text = quantity.toString()
                }

            }
            R.id.desc_more_text -> {
                val attributeMap: HashMap<String, String> = HashMap()
                attributeMap["meal_id"] = meal.mealId.toString()
                eventsQueue.add(createEventWithAttributes(eventsHashMap[4201], attributeMap))
                // Expanding removes the line cap and the ellipsis and hides the "more" label.
                findViewById<TextView>(R.id.meal_desc).maxLines = Integer.MAX_VALUE
                findViewById<TextView>(R.id.meal_desc).ellipsize = null
                findViewById<TextView>(R.id.desc_more_text).visibility = View.GONE
            }
            R.id.quantity_plus -> {
                eventsQueue.add(createEvent(eventsHashMap[4202]))
                // Increments only when a window is selected, the new value is within the combined
                // limit, and the current limit entry belongs to that window. Example: with limit
                // 3, quantity 3 gives 4, which is rejected.
                val quantity = findViewById<TextView>(R.id.quantity).text.toString().toInt() + 1
                if (selectedOrderWindow != null && quantity <= GeneralUtility.getMealLimit(
                        meal.mealLimitWithTimingIdList?.getOrNull(
                            currentIndexInMealLimit
                        )?.mealLimitForCutOff.nonNullValue(), selectedOrderWindow?.mealLimit.nonNullValue()
                    ) && meal.mealLimitWithTimingIdList?.getOrNull(currentIndexInMealLimit)?.timingId.nonNullValue().toString() == selectedOrderWindow?.timingId.nonNullValue()) {
                    performHaptic(findViewById<ImageView>(R.id.quantity_plus))
                    findViewById<TextView>(R.id.quantity).text = quantity.toString()
                }

            }
            R.id.editCartItemDeleteBtn -> {
                eventsQueue.add(createEvent(eventsHashMap[4232]))
                // Asks for confirmation first; the id is parsed with parseInt, so it must be
                // numeric.
                if (!cartItemId.isNullOrEmpty()) {
                    AlertAndDialogUtility.showDialogWithPositiveAndNegativeButtons(
                        this,
                        "",
                        getString(R.string.confirm_item_delete),
                        getString(R.string.yes),
                        getString(R.string.no),
                        { _: DialogInterface?, _: Int ->
                            removeCartItem(Integer.parseInt(cartItemId))
                        },
                        isCancelable = false
                    )
                }


            }
            R.id.editCartItemCancelBtn -> {
                eventsQueue.add(createEvent(eventsHashMap[4231]))
                // Returns without asking the cart to refresh.
                moveToCartDetailsScreen(false)

            }
            R.id.et_add_promo_code -> {
                // The title text is compared with the verify prompt set in loadPromoCell to choose
                // between phone verification and opening the code field.
                if (findViewById<TextView>(R.id.et_add_promo_code).text == getString(R.string.verify_phone_to_add_promo)) {
                    //Open change number activity when promo no is not verified
                    eventsQueue.add(createEvent(eventsHashMap[4217]))
                    val intent = Intent(this, ChangePhoneNumberActivity::class.java)
                    activityResultLauncher?.launch(intent)
                } else {
                    eventsQueue.add(createEvent(eventsHashMap[4211]))
                    resetPromoView()
                    findViewById<EditText>(R.id.promo_text).requestFocus()
                    // Scrolls toward the bottom; ScrollView clamps the offset to its content
                    // height.
                    findViewById<ScrollView>(R.id.editMealItemScroll).smoothScrollTo(0, 8000)
                    GeneralUtility.showKeyBoard(this)
                }

            }
            com.midelix.dinein.R.id.promo_cancel_text -> {
                eventsQueue.add(createEvent(eventsHashMap[4218]))
                handlePromoCodeEditTextVisibility(View.GONE)
                handleAddPromoCodeTitleVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.promo_cancel_text).visibility = View.INVISIBLE
                GeneralUtility.hideKeyboard(this)

            }
            com.midelix.dinein.R.id.add_promo_button -> {
                eventsQueue.add(createEvent(eventsHashMap[4219]))
                callPromoApi()

            }
            com.midelix.dinein.R.id.promo_cross_icon -> {
                eventsQueue.add(createEvent(eventsHashMap[4220]))
                resetPromoView()
            }
        }
    }

    /**
     * The title and its arrow are shown or hidden together.
     */
    private fun handleAddPromoCodeTitleVisibility(visibility: Int) {
        findViewById<TextView>(R.id.et_add_promo_code)?.visibility = visibility
        findViewById<ImageView>(R.id.right_arrow)?.visibility = visibility
    }

    /**
     * Shows or hides the container holding the code input.
     */
    private fun handlePromoCodeEditTextVisibility(visibility: Int) {
        findViewById<ConstraintLayout>(R.id.add_promo_views_container)?.visibility = visibility
    }

    private fun onVetoGlobalLayoutListener() {
        // show the "more" label when the last line of the description is ellipsized
        val layout: Layout? = findViewById<TextView>(R.id.meal_desc).layout
        // Index of the last laid-out line, or null when the text view has no layout yet.
        val lines: Int? = layout?.lineCount?.minus(1)
        // With no layout, the -1 fallback skips the check. Example: four lines give index 3, and
        // an ellipsis count above zero on that line shows the "more" label. This listener only
        // ever shows the label.
        if ((lines ?: -1) >= 0)
            if (layout?.getEllipsisCount(lines!!)!! > 0) {
                findViewById<TextView>(R.id.desc_more_text).visibility = View.VISIBLE
            }
    }

    /**
     * Checks isPressed, so a change made while the view is not being pressed, such as setting
     * isChecked from code, leaves the session and the label alone.
     */
    private fun onCutleryOptionedChanged(view: View, isChecked: Boolean) {
        if (view.isPressed) {
            globals.session.enableCutlery = isChecked
            updateCutleryText(isChecked)
        }
    }

    /**
     * Shows the cutlery or the no-cutlery text to match the switch state.
     */
    private fun updateCutleryText(isChecked: Boolean) {
        if (isChecked) findViewById<TextView>(R.id.cutlery_text).text =
            getString(R.string.cutlery)
        else findViewById<TextView>(R.id.cutlery_text).text =
            getString(R.string.no_cutlery)
    }

    /**
     * Changes icons only; the click handlers do their own checks. Minus is greyed at 1 or less,
     * and plus is active while the quantity is below the combined limit and the meal can be
     * ordered. Example: with limit 3, plus is active at 1 or 2 and greyed at 3.
     */
    private fun updateQuantityControls(mealQuantity: Int) {
        if (mealQuantity <= 1) {
            findViewById<ImageView>(R.id.quantity_minus).setImageResource(
                com.midelix.munchonlib.R.drawable.minus_inactive
            )

        } else {
            findViewById<ImageView>(R.id.quantity_minus).setImageResource(
                com.midelix.munchonlib.R.drawable.minus_active
            )
        }
        if (mealQuantity < GeneralUtility.getMealLimit(
                meal.mealLimitWithTimingIdList?.getOrNull(currentIndexInMealLimit)?.mealLimitForCutOff.nonNullValue(),
                selectedOrderWindow?.mealLimit.nonNullValue()
            ) && meal.canPlaceOrder
        ) {
            findViewById<ImageView>(R.id.quantity_plus).setImageResource(
                com.midelix.munchonlib.R.drawable.ic_plus
            )
        } else {
            findViewById<ImageView>(R.id.quantity_plus).setImageResource(
                com.midelix.munchonlib.R.drawable.add_icon_disable
            )
        }
    }

    /**
     * Puts the bottom bar into its disabled state. The checkout bar replaces the window prompt,
     * both quantity buttons are greyed and disabled, and the update button becomes unclickable
     * with a grey background. The price is hidden and the reason is written on the button.
     */
    private fun disableOrdering(buttonText: String) {
        canSubmit = false
        showSelectDeliveryTimeView(false)
        findViewById<ImageView>(R.id.quantity_minus).setImageResource(
            com.midelix.munchonlib.R.drawable.minus_inactive
        )
        findViewById<ImageView>(R.id.quantity_plus).setImageResource(
            com.midelix.munchonlib.R.drawable.add_icon_disable
        )
        findViewById<ImageView>(R.id.quantity_minus).isEnabled = false
        findViewById<ImageView>(R.id.quantity_plus).isEnabled = false
        disableUpdateButton(false)
        findViewById<RelativeLayout>(R.id.goToCheckoutLayout).background =
            ContextCompat.getDrawable(this, R.drawable.button_disabled_background)
        findViewById<TextView>(R.id.editCartTotalPrice).visibility = View.GONE
        findViewById<TextView>(R.id.updateMealDetails).text = buttonText
    }

    /**
     * Each emission first makes the update button clickable and hides the loader. Success casts
     * the data to ApiSuccessResponse and reads MealPriceResponse from its httpBody. An internet
     * error resets the promo row and offers a retry that calls getMealPrice; any other status
     * resets the promo row and shows a generic error.
     */
    private fun observeMealPriceResponse() {
        menuDetailsViewModel.mealPriceResponse.observe(this) { response ->
            disableUpdateButton()
            hideLoading()
            response?.let {
                when (response.status) {
                    SUCCESS -> {
                        val apiSuccessResponse =
                            response.data as ApiSuccessResponse<MealPriceResponse>

                        val mealPriceResponse = apiSuccessResponse.httpBody as MealPriceResponse
                        // A response without a body leaves the screen unchanged.
                        mealPriceResponse.body?.let { mealPriceDetails ->

                            parseMealPriceResponseOnCard(mealPriceDetails, nonNullValue(mealPriceDetails.saving))
                        }
                    }
                    INTERNET_CONNECTION_ERROR -> {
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

    /**
     * A null or empty price sets totalPrice to 0, which initializeMealInfo shows as free. The
     * header, the promo cell and the delivery fee are then redrawn from the updated meal.
     */
    private fun updateUIAfterParsing(price: String?, savings: Double?) {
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
     * Nullable price fields overwrite the meal only when present, so a response missing one keeps
     * the earlier value. The delivery fee, credits used and promo saving are always taken as sent,
     * and the total price then goes to updateUIAfterParsing.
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

    private fun addCard() {
        // Opened through the launcher, so the card result reaches the callback registered in
        // onStart.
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
        // Tells other screens to refresh the menu, and reprices this item.
        Constants.BUS.post(MenuRefreshEvent())
        getMealPrice()
    }

    /**
     * Passing true makes the update button clickable and false blocks it; getMealPrice passes
     * false, and the price observer uses the default.
     */
    private fun disableUpdateButton(enable: Boolean = true) {
        findViewById<TextView>(R.id.updateMealDetails).isClickable = enable
    }

    @Subscribe
    fun onPromoApplied(event: PromoAppliedEvent) {
        // A promo applied anywhere also reprices this item.
        refreshMenuAndCurrentMealDetails()
    }

    @Subscribe
    fun refreshMenu(event: RefreshMenu) {
        refreshMenuAndCurrentMealDetails()
    }

    @Subscribe
    fun onHomeAddressChangedFromMenuDetails(event: HomeAddressChangedEventFromMenu) {
        // A home address change from the menu closes this screen without setting a result.
        finish()
    }

    /**
     * Refreshes only when the response body has "updateMenu" set to true; otherwise the loader is
     * hidden. getJSONObject throws JSONException when "body" is missing.
     */
    private fun forceRefreshMenuAndPrices(response: JSONObject?) {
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

    private fun refreshUserToFetchUserCard(response: JSONObject?) {
        // When the user refresh succeeds, the card response decides on the menu refresh; a failure
        // hides the loader and shows a generic error.
        refreshUserInfo(true,false) {
            if (it.status == SUCCESS) {
                forceRefreshMenuAndPrices(response)

            } else {
                hideLoading()
                showErrorAlert(getString(R.string.something_went_wrong))
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Runs the window-expiry check on return, so a window whose cutoff passed while the
        // activity was stopped is handled before the user acts.
        orderWindowStatusChanged(OrderWindowStatusChanged())
    }

    /*=========================================================================================
* Activity Events (Activity cycle related)
*========================================================================================= */
    override fun onDestroy() {
        // The timer and price request are cancelled and the bus unregistered, so no tick or event
        // reaches the destroyed activity.
        orderWindowCountDownTimer?.cancel()
        apiJob?.cancel()
        Constants.BUS.unregister(this)
        super.onDestroy()
    }

    /*=========================================================================================
     * Generic Adapter Callback
     *========================================================================================= */
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        // Handles taps from both adapters. For "addOns", an add-on already in chipList gets its
        // counter raised; otherwise the tapped object itself is counted and added, so the adapter
        // and the chips share it. The chip row is then redrawn, which reprices. For
        // "deliver_at_time", the tapped window becomes the selection and its adapter position
        // becomes currentIndexInMealLimit.
        if (callingID == "addOns") {
            eventsQueue.add(createEvent(eventsHashMap[4209]))      //Event: Clicked on Add-on Items
            val addOn = clickedObj as AddOn
            val matchingItemInChipList = chipList.firstOrNull { it.id == addOn.id }
            if (matchingItemInChipList != null) {
                matchingItemInChipList.addedMealCounter += 1
            } else {
                addOn.addedMealCounter += 1
                chipList.add(addOn)
            }

            // parseDateForAnalytics must return a date for meal.date; the !! throws otherwise.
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
            // The adapter position is used directly as the index into the limit list.
            currentIndexInMealLimit = position as Int

            val params = HashMap<String, String>()
            params["timing_id"] = selectedOrderWindow?.timingId.toString()
            params["timing_slot"] = selectedOrderWindow?.deliversBy.toString()

            eventsQueue.add(
                createEventWithAttributes(
                    eventsHashMap[4226],
                    params
                )
            )      //Event: Deliver at time window selected

            // Clamps the quantity to the new window, then hides the prompt so the checkout bar
            // shows.
            setQuantityText()
            showSelectDeliveryTimeView(false)
        }
    }

    /**
     * Only one of the window prompt and the checkout bar is shown at a time.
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

    /**
     * Populate add-on chip row
     */
    private fun populateChipsData(list: java.util.ArrayList<AddOn>) {
        //Drop add-ons that are no longer added
        list.removeAll { it.addedMealCounter == 0 }
        // After the zero-count entries are removed, the cart section and its divider are shown
        // only when add-ons remain.
        if (list.size > 0) {
            findViewById<LinearLayout>(R.id.your_cart_section).visibility = View.VISIBLE
            findViewById<View>(R.id.chip_group_divider).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.your_cart_section).visibility = View.GONE
            findViewById<View>(R.id.chip_group_divider).visibility = View.GONE
        }
        // All chips are rebuilt from the list on each call.
        findViewById<ChipGroup>(R.id.add_more_chip_group).removeAllViews()
        for (i in list) {
            // Inflated without a parent, then added to the group below.
            val chip = layoutInflater.inflate(R.layout.add_more_custom_chip, null) as Chip
            //Chip cross button
            if (i.addedMealCounter > 1) chip.closeIcon = ContextCompat.getDrawable(
                this,
                R.drawable.chip_minus_icon
            ) else chip.closeIcon = ContextCompat.getDrawable(this, R.drawable.chip_close_icon)
            // Chips flagged as sold on by a rejected update are grey and always show the close
            // icon, so one tap removes them. Other chips show a minus icon at counts above 1 and
            // the close icon at 1.
            if (i.placeOrderSoldOn) {
                chip.chipBackgroundColor =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white1))
                chip.text = HtmlCompat.fromHtml(
                    "<b>" + "<font color=" + ContextCompat.getColor(
                        this, R.color.add_more_items_disable_text_bold_color
                    ) + ">" + i.addedMealCounter + "x" + "</font></b>" + " " + "<font color=" + ContextCompat.getColor(
                        this,
                        R.color.darkGrey
                    ) + ">" + i.name + "</font>",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                chip.closeIcon = ContextCompat.getDrawable(this, R.drawable.chip_close_icon)
            } else {
                chip.text = HtmlCompat.fromHtml(
                    "<b>" + "<font color=" + ContextCompat.getColor(
                        this, R.color.add_more_items_blue_color
                    ) + ">" + i.addedMealCounter + "x" + "</font></b>" + " " + i.name,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
            //Remove from list
            chip.setOnCloseIconClickListener {
                // A sold-on chip is removed outright; any other chip is decreased by one.
                if (i.placeOrderSoldOn) {
                    removeChip(list, i.id)
                } else {
                    handleChipIconClick(list, i.id)
                }
                AnalyticsTracker.logRemovedAddOn(
                    i.id,
                    meal.menuId,
                    meal.branchId,
                    menuCategoryToTriggerForAnalytics(menuCategory),
                    GeneralUtility.parseDateForAnalytics(meal.date, "yyyy-MM-dd")!!
                )
            }
            findViewById<ChipGroup>(R.id.add_more_chip_group).addView(chip)
        }
        // Every redraw reprices, so the price follows the chips.
        getMealPrice()
    }

    /**
     * Removes the add-on with this id from the list, zeroes its counter and clears its sold-on
     * flag; a remaining limit above zero also clears its sold-out flag. The id must be in the
     * list, because the !! on its limit throws otherwise. When no other sold-on chips remain, the
     * sold-out message is hidden.
     */
    private fun removeChip(
        list: java.util.ArrayList<AddOn>,
        chipId: Int
    ) {
        val item = list.firstOrNull {
            it.id == chipId
        }
        list.remove(item)
        item?.addedMealCounter = 0
        item?.placeOrderSoldOn = false
        val isMealSoldOut = item?.mealLimit
        if (isMealSoldOut!! > 0) item!!.soldOut = false
        //Is any item sold on true
        val isSoldOnFound: AddOn? = list.firstOrNull {
            it.placeOrderSoldOn
        }
        if (isSoldOnFound == null) findViewById<TextView>(R.id.add_on_meal_sold_out).visibility = View.GONE
        addOnItemsAdapter?.notifyDataSetChanged()
        populateChipsData(list)
    }

    /**
     * Handle chip remove icon click
     */
    private fun handleChipIconClick(list: java.util.ArrayList<AddOn>, chipId: Int) {
        // Lowers the count by one; at zero, the next populateChipsData drops the chip. Example:
        // count 2 becomes 1 and the chip stays with a close icon; count 1 becomes 0 and the chip
        // disappears. A decrease and a removal log different analytics events.
        val item = list.firstOrNull {
            it.id == chipId
        }

        //Decrease add on
        if (item != null) {
            if (item.addedMealCounter > 1) {
                eventsQueue.add(createEvent(EventData("clicked_on_add_ons_decrease_quanity_btn", "42-14")))
            } else {
                eventsQueue.add(createEvent(EventData("clicked_on_add_ons_remove_btn", "42-13")))
            }
            item.addedMealCounter = item.addedMealCounter - 1
        }
        addOnItemsAdapter?.notifyDataSetChanged()
        populateChipsData(list)
        // populateChipsData above already requested a price; this call cancels that job and starts
        // another.
        getMealPrice()
    }

    /**
     * Maps the selected add-on ids to their added counts
     */
    private fun getSelectedAddOns(): HashMap<String, String> {
        // Holds the same data as the price request's JSON, but as strings: id 7 with count 2
        // becomes "7" mapped to "2".
        val map: HashMap<String, String> = HashMap()
        for (addOn in chipList) {
            map[addOn.id.toString()] = addOn.addedMealCounter.toString()
        }
        return map
    }

    /**
     * Handles add card button click
     */
    override fun openAddCardActivity() {
        // Called by the card bottom sheet.
        addCard()
    }

    /**
     * Refreshes the user with the passed response to fetch the user card
     */
    override fun refreshUserInfo(response: JSONObject) {
        // Shows the loader before the user refresh; the failure branch or the price response that
        // follows hides it.
        showLoading()
        refreshUserToFetchUserCard(response)
    }

    /**
     * Shows error alert
     */
    override fun showErrorAlertDialog(errorMessage: String) {
        showErrorAlert(errorMessage)
    }

    /**
     * Shows loader
     */
    override fun showLoader() {
        showLoading()
    }

    /**
     * Hides Loader
     */
    override fun hideLoader() {
        hideLoading()
    }

    /**
     * Sends the whole edited item: the numeric cart id, the user, the add-on counts, the branch,
     * the selected timing id, the home-delivery flag, the quantity text, the meal, the date, the
     * menu and cutlery. Success logs analytics and returns to the cart with a refresh. An
     * add-ons-sold-out code marks the affected chips and asks the cart to update, and other codes
     * show the server message.
     */
    private fun callUpdateMealDetailsApi() {
        // cartItemId.toInt() throws for an empty or non-numeric id.
        cartViewModel?.updateCartItem(
            true,
            AddItemToCartRequest(
                cartItemId.toInt(),
                globals.session.user.userId.nonNullValue(),
                getSelectedAddOns(),
                meal.branchId.nonNullValue(),
                selectedOrderWindow?.timingId?.nonNullValue(),
                MenuState.getInstance().deliverLunchAtHome.toInt(),
                findViewById<TextView>(R.id.quantity).text.toString(),
                meal.mealId,
                meal.date,
                meal.menuId,
                findViewById<Switch>(R.id.cutlery_switch).isChecked
            )
        )?.observe(this) {
            when (it.status) {
                LOADING -> showLoading()
                SUCCESS -> {
                    hideLoading()
                    val placeOrderResponse =
                        it.data
                    when (placeOrderResponse?.status) {
                        ResponseCodes.SUCCESS -> {
                            logUpdateMealUserJourneyEvent()
                            moveToCartDetailsScreen()
                        }
                        ResponseCodes.ADD_ONS_SOLD_OUT -> {
                            it.data?.body?.let { placeOrderBody ->
                                handleAddOnSoldOutCase(
                                    placeOrderBody
                                )
                            }
                            Constants.BUS.post(UpdateCart())
                        }
                        else -> showErrorAlert(placeOrderResponse?.message)
                    }
                }
                else -> {
                    showErrorAlert(getString(R.string.something_went_wrong))
                    hideLoading()
                }
            }
        }
    }

    /**
     * Collects the meal, menu, branch, date, delivery time, timing id and category, plus "home" or
     * "office" from deliverAtHome, into one analytics event.
     */
    private fun logUpdateMealUserJourneyEvent() {
        val data = hashMapOf<String, String>()
        data.put("meal_id", meal.mealId.toString())
        data.put("menu_id", meal.menuId.toString())
        data.put("branch_id", meal.branchId.toString())
        data.put("menu_date", meal.date)
        data.put("branch_id", meal.branchId.toString())
        data.put("timing_slot", meal.userDeliveryTime.toString())
        data.put(
            "timing_id",
            selectedOrderWindow?.timingId?.nonNullValue().toString()
        )
        data.put(
            "category",
            GeneralUtility.getMealCategoryEnglishNameByCategory(
                MenuState.getInstance().menuChoice.nonNullValue()
            )
        )
        if (deliverAtHome) {
            data.put("location", "home")
        } else {
            data.put("location", "office")
        }
        eventsQueue.add(
            createEventWithAttributes(
                eventsHashMap[4230] as EventData,
                data
            )
        )
    }

    /**
     * A main-meal shortfall goes to handleMainMealSoldOut; otherwise the add-on message is shown
     * as an alert. The message is also written under the add-ons. Each entry in
     * lessQuantityAvailableAddOns marks its matching chip as sold on and sold out, with the
     * remaining quantity as its limit, before the chips are redrawn. Ids not found in chipList are
     * skipped, and the list must be present, because the !! throws otherwise.
     */
    private fun handleAddOnSoldOutCase(placeOrderBody: PlaceOrderDetails) {
        if (placeOrderBody.lessQuantityAvailableMainMeal != null) {
            handleMainMealSoldOut(placeOrderBody)
        } else {
            showAlert(
                getString(R.string.sorry),
                placeOrderBody.addOnSoldOutMessage
            )
        }
        if (!placeOrderBody.addOnSoldOutMessage.isNullOrEmpty()) {
            findViewById<TextView>(R.id.add_on_meal_sold_out).text =
                placeOrderBody.addOnSoldOutMessage
            findViewById<TextView>(R.id.add_on_meal_sold_out).visibility = View.VISIBLE
        }
        // Restores the update button's clickability, so another update can be sent after the chips
        // change.
        disableUpdateButton()
        val lessQuantityAvailableAddOns = (placeOrderBody.lessQuantityAvailableAddOns)!!
        lessQuantityAvailableAddOns.forEach {
            val chip = chipList.find { chip ->
                chip.id == it.addOnMealItemId
            }
            chip?.placeOrderSoldOn = true
            chip?.mealLimit = it.addOnMealRemainingQuantity
            chip?.soldOut = true
        }
        populateChipsData(chipList)
        addOnItemsAdapter?.notifyDataSetChanged()
    }

    /**
     * Acts when the user closes the alert. It posts a menu refresh and writes the remaining
     * quantities into the current limit entry and the selected window. If the combined limit drops
     * below one, it clears the selection and checks whether every window is sold out. If so,
     * ordering is disabled and the add-ons are hidden; otherwise the user is asked for another
     * window. The window list and the quantity are redrawn last.
     */
    private fun handleMainMealSoldOut(placeOrderResponseResponse: PlaceOrderDetails?) {
        val placeOrderBody = placeOrderResponseResponse
        showErrorAlert(placeOrderResponseResponse?.mainMealSoldOutMessage) { di, _ ->
            di.dismiss()
            Constants.BUS.post(MenuRefreshEvent())
            meal.mealLimitWithTimingIdList?.getOrNull(currentIndexInMealLimit)?.mealLimitForCutOff =
                placeOrderBody?.lessQuantityAvailableMainMeal?.mealRemainingQuantity.nonNullValue()
            // indexOf gives -1 when selectedOrderWindow is not in the meal's list, and get(-1)
            // throws, so the selection must come from that list.
            val orderWindowIndex =
                meal.orderWindow?.indexOf(selectedOrderWindow).nonNullValue()
            meal.orderWindow?.get(orderWindowIndex)?.mealLimit =
                placeOrderBody?.lessQuantityAvailableMainMeal?.mealRemainingQuantityCutOff.nonNullValue()
            if (GeneralUtility.getMealLimit(
                    placeOrderBody?.lessQuantityAvailableMainMeal?.mealRemainingQuantity.nonNullValue(),
                    placeOrderBody?.lessQuantityAvailableMainMeal?.mealRemainingQuantityCutOff.nonNullValue()
                ) < 1
            ) {
                selectedOrderWindow = null
                meal.orderWindow?.get(orderWindowIndex)?.isSelected = false
                flagForMealSoldOut =
                    checkMealSoldOut(meal.mealLimitWithTimingIdList, meal.orderWindow)
                if (flagForMealSoldOut) {
                    canSubmit = false
                    disableOrdering(getString(R.string.sold_out))
                    findViewById<TextView>(R.id.add_on_meal_sold_out).visibility = View.GONE
                    findViewById<ChipGroup>(R.id.add_more_chip_group).visibility = View.GONE
                    meal.soldOut = true
                    initializeAddMoreItemsRecyclerView()
                } else {
                    showSelectDeliveryTimeView(true)
                }
            }
            populateOrderWindowList(false)
            setQuantityText()
        }
    }

    /**
     * Returns result code 42 with a "refreshCartDetails" flag and finishes. The cancel button
     * passes false; every other caller uses the default true.
     */
    private fun moveToCartDetailsScreen(refresh: Boolean = true) {
        val intent = Intent()
        intent.putExtra("refreshCartDetails", refresh)
        setResult(42, intent)
        finish()
    }
}
