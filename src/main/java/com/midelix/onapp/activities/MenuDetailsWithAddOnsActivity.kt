package com.midelix.onapp.activities

import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.Layout
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bugsnag.android.Bugsnag
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.AddCardActivity
import com.midelix.card.bottomsheets.CardCVVDialog
import com.midelix.card.bottomsheets.UserCardsSheetDialog
import com.midelix.card.dialogs.OTPVerifiedCallbacks
import com.midelix.card.dialogs.VerifyMadaCardOTPDialog
import com.midelix.card.interfaces.CardCVVCallbacks
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.RegionConfigs
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.enums.InAppDeepLinks
import com.midelix.lib.enums.MenuCategories
import com.midelix.lib.events.FullMenuEvent
import com.midelix.lib.events.HomeAddressChangedEventFromMenu
import com.midelix.lib.events.MenuRefreshEvent
import com.midelix.lib.events.OrderStatusChangedEvent
import com.midelix.lib.events.OrderWindowStatusChanged
import com.midelix.lib.events.PromoAppliedEvent
import com.midelix.lib.events.RefreshMenu
import com.midelix.lib.events.UserInfoRefreshedEvent
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.interfaces.SingleClickListener
import com.midelix.lib.pref.MenuState
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.appendCurrency
import com.midelix.lib.utils.appendImageBaseURL
import com.midelix.lib.utils.appendMinusSign
import com.midelix.lib.utils.getValueFromString
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.performHaptic
import com.midelix.lib.utils.toInt
import com.midelix.lib.utils.toTwoDecimal
import com.midelix.lib.utils.updateConstraint
import com.midelix.models.request.AddItemToCartRequest
import com.midelix.models.request.PlaceOrderRequest
import com.midelix.models.response.AddOn
import com.midelix.models.response.Meal
import com.midelix.models.response.MealPriceDetails
import com.midelix.models.response.MealPriceResponse
import com.midelix.models.response.OrderWindow
import com.midelix.models.response.PlaceOrderDetails
import com.midelix.models.response.PlaceOrderResponse
import com.midelix.models.response.RedeemPromoResponse
import com.midelix.models.response.UserObject
import com.midelix.munchonlib.DatabaseAdapter
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.customviews.MessageDialog
import com.midelix.munchonlib.datastore.UserOneTimePreferences
import com.midelix.munchonlib.scrollListener
import com.midelix.onapp.R
import com.midelix.onapp.adapter.AddOnItemsAdapter
import com.midelix.onapp.adapter.MealDetailsDeliversAtAdapter
import com.midelix.onapp.adapter.MealTagsAdapter
import com.midelix.onapp.databinding.ActivityMenuDetailsWithAddOnsBinding
import com.midelix.onapp.fragments.menu.OrderConfirmationWithRecommendations
import com.midelix.onapp.fragments.signup.AddBuildingDialog
import com.midelix.onapp.viewmodels.AddOnMealsViewModel
import com.midelix.onapp.viewmodels.MenuDetailsViewModel
import com.midelix.phone.ChangePhoneNumberActivity
import com.midelix.pro.MultipleSubscriptionsActivity
import com.midelix.pro.ProSubscriptionDialog
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.MAINTENANCE_ERROR
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.restapi.retrofit.TIMEOUT_ERROR
import com.midelix.restapi.retrofit.TOO_MANY_REQUESTS_ERROR
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import java.net.HttpURLConnection
import java.util.Locale
import java.util.Timer
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_menu_details_with_add_ons.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * Implements the adapter, CVV, OTP and card-sheet callback interfaces so that those components
 * call straight back into this screen: adapter clicks arrive in getClickedObject, sheet and dialog
 * results arrive in userCVV, otpVerified, otpFailed and the other overrides near the end, and most
 * button taps are routed through the single onClick.
 */
class MenuDetailsWithAddOnsActivity : MunchOnActivity(), GenericAdapterCallback, CardCVVCallbacks,
    OTPVerifiedCallbacks, UserCardsBottomSheetCallback
    , View.OnClickListener {
    /*Var Definition*/
    lateinit var meal : Meal
    // Data-binding handle for the layout; only its deliveryFeesGreaterThanZero variable is set in
    // this class, while views are otherwise found by id or through synthetic view properties.
    private var binding : ActivityMenuDetailsWithAddOnsBinding? = null
    private var refreshMenu : Boolean = false
    // Holds the coroutine of the latest price request so getMealPrice can cancel a still-running
    // one before starting the next, and onDestroy can cancel it when the screen goes away.
    private var apiJob : Job? = null
    private val gson = Gson()
    // Gate read by onSubmitButtonClick: set true by initializeMealInfo when the meal is orderable
    // and not sold out, and set false by disableOrdering or when a sold-out refresh leaves no
    // selectable window.
    private var canSubmit: Boolean = false
    // Defaults to lunch and is replaced in initData by the categoryId intent extra; it is sent
    // with add-on and price requests, decides the delivery address in updateMealDeliveryAddress
    // and is mapped to a name for analytics.
    private var menuCategory = MenuCategories.LUNCH.categoryId
    // One-shot flags so that initData adds the delivery fee to totalPrice and subtracts used
    // credits from it at most once each.
    private var deductCreditsManually : Boolean = false
    private var addDeliveryFeeManually : Boolean = false
    // Add-ons the user has picked, each carrying its own addedMealCounter; this list feeds the
    // chips, the price request and the place-order request, and populateChipsData removes entries
    // whose counter has fallen to zero or below.
    private var chipList = ArrayList<AddOn>()
    // Add-ons offered for this meal, assigned only after a successful add-on request; being
    // lateinit, initializeAddMoreItemsRecyclerView checks isInitialized before reading it so an
    // early or failed load does not throw.
    private lateinit var addMoreItemList: ArrayList<AddOn>
    private var addOnItemsAdapter : AddOnItemsAdapter? = null
    // Index into meal.mealLimitWithTimingIdList for the selected window's limit entry;
    // orderWindowStatusChanged decrements it when the first entry of that list is removed so it
    // keeps pointing at the same entry.
    private var currentIndexInMealLimit = 0
    // Makes the first meal tag be removed only once, because initializeMealInfo runs again after
    // every price response and would otherwise drop another tag each time.
    private var removeRating : Boolean = true
    // The window chosen by the user or by auto-selection; null means none, and its isSelected flag
    // is checked as well because the reference can stay set after the window was deselected.
    private var selectedOrderWindow : OrderWindow? = null
    private var orderWindowCountDownTimer : Timer? = null
    // When true, setFirstAutoSelectedWindow only notifies the existing delivery-window adapter
    // instead of attaching a new one, then clears the flag; handleMainMealSoldOut sets it before
    // re-running auto-selection.
    private var refreshOrderWindowsAdapter : Boolean = false
    // Tracking id returned with an OTP-verification response; it is sent with the next place-order
    // request and cleared when verification fails or a new CVV is entered.
    private var trackingId : String? = null
    // True right after a promo code is redeemed; loadPromoCell uses it to show the success state
    // for a few seconds before resetting, and updateUIAfterParsing skips redrawing the discount
    // rows while it is set.
    private var promoAdded : Boolean = false
    private var shouldShowProSuccess : Boolean = false
    // Result code passed to setResult in onBackPressed when no meal recommendation date is set.
    private var activityReturnCode = 0
    // Registered in onStart; launches for adding a card, changing the phone number and opening
    // subscriptions all share the one result callback defined there.
    private var activityResultLauncher : ActivityResultLauncher<Intent>? = null
    // Kept so orderWindowStatusChanged can hold back the expiry alert while the OTP dialog is
    // visible.
    private var madaCardDialog : VerifyMadaCardOTPDialog? = null
    // Numeric total that decides between the 'free' and price labels, whether a CVV is required
    // and whether perk users may order; seeded in initData and replaced by the parsed total after
    // each price response.
    private var totalPrice : Double = 0.0
    // Last CVV the user entered; reused to prefill the CVV dialog when OTP verification fails.
    private var userCvv : String? = null

    // Result codes expected from the card-adding activity; matched in the result callback
    // registered in onStart.
    private val CARD_ADDED = 100
    private val CARD_ERROR = -1

    /*Kotlin View Model*/
    private lateinit var addOnMealsViewModel: AddOnMealsViewModel
    // Serves price requests, add-to-cart and place-order; its mealPriceResponse LiveData is
    // observed once, from setListeners.
    private lateinit var menuDetailsViewModel: MenuDetailsViewModel

    // The order of calls matters: initData must run before anything reads the lateinit meal,
    // populateOrderWindowList runs before initView so a window is already selected when quantity
    // and order state are drawn, and initViewModels must precede getAddOnMealItems and
    // setListeners because both use the view models.
    override fun onCreate(savedInstanceState: Bundle?) {
        Constants.BUS.register(this)
        super.onCreate(savedInstanceState)
        eventsQueue.add(createEvent(eventsHashMap[3438]))
        // DataBindingUtil.setContentView both inflates the layout and returns the binding; every
        // findViewById and synthetic view access below depends on this having run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu_details_with_add_ons)
        makeStatusBarTranslucent()
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        initData()
        populateOrderWindowList(true)
        initViewModels()
        getAddOnMealItems()
        initView()
        setListeners()
        showProSuccess()
        triggerOrderDetailSection()
        // The tutorial popups are considered only when the session trait enables in-app tutorials;
        // each one then applies its own show-count and eligibility rules.
        if(Globals.getInstance().flagSmithTraitSession.inAppTutorial){
            setFavouriteMealInAppTutorialView()
            setDeliverAtInAppTutorialView()
        }

    }

    // Reused by loadMealImage to read the device width in pixels.
    private val displayMetrics = DisplayMetrics()

    // A touch outside a visible tutorial popup dismisses it and logs the dismissal
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The favourite-meal popup takes precedence: while it is visible, the delivery-window
        // popup is not checked on this touch.
        if(findViewById<RelativeLayout>(R.id.favouriteMealAppTutorialPopup).visibility == View.VISIBLE) {
            // The hit test compares screen coordinates (rawX, rawY) with the global visible
            // rectangle of the popup's inner content, so a touch on the overlay around the content
            // counts as outside and dismisses it.
            val outRect = Rect()
            findViewById<RelativeLayout>(R.id.appTutorialPopupContent).getGlobalVisibleRect(outRect)
            if (!outRect.contains(ev?.rawX?.toInt().nonNullValue(), ev?.rawY?.toInt().nonNullValue())) {
                findViewById<RelativeLayout>(R.id.favouriteMealAppTutorialPopup).visibility = View.GONE
                val attributeMap = HashMap<String, String>()
                attributeMap["tutorial_type"] = "addToFavourites"
                eventsQueue.add(createEventWithAttributes(eventsHashMap[3535],
                    attributeMap,"Menu Detail Screen"))
            }
            // The event is always passed on, so a dismissing touch still reaches the view
            // underneath it.
            return super.dispatchTouchEvent(ev)
        } else if( findViewById<View>(R.id.deliverAtAppTutorialPopup).visibility == View.VISIBLE){
            val outRect = Rect()
            // Here the whole popup view is the hit area, unlike the favourite popup, which tests
            // only its inner content.
            findViewById<View>(R.id.deliverAtAppTutorialPopup).getGlobalVisibleRect(outRect)
            if (!outRect.contains(ev?.rawX?.toInt().nonNullValue(), ev?.rawY?.toInt().nonNullValue())) {
                val attributeMap = HashMap<String, String>()
                attributeMap["tutorial_type"] = "deliveryWindow"
                eventsQueue.add(createEventWithAttributes(eventsHashMap[3535],
                    attributeMap,"Menu Detail Screen"))
                findViewById<View>(R.id.deliverAtAppTutorialPopup).visibility = View.GONE
            }
            return super.dispatchTouchEvent(ev)
        } else{
            return super.dispatchTouchEvent(ev)
        }
    }

    // Shows the delivery-window tutorial to users who have never placed an order while the stored
    // show count is 3 or less, and only for an orderable, not sold-out meal with more than one
    // window and a visible tutorial key. Each showing raises the count by one; pressing the button
    // stores 4, which exceeds the limit and stops it for good. Example: a count of 3 shows it and
    // stores 4, so the next visit skips it.
    private fun setDeliverAtInAppTutorialView() {
        val deliverAtCount = UserOneTimePreferences.getInstance().deliversByAppTutorial.nonNullValue()
        if(!Globals.getInstance().session.user.orderPlacedEver && deliverAtCount <= 3){
            if(meal.canPlaceOrder && !meal.soldOut && meal.orderWindow?.size.nonNullValue() > 1 &&
                Globals.getInstance().inAppTutorialKeys?.deliveryWindow?.isVisible.nonNullValue()){
                val deliverAtAppTutorialPopup = findViewById<View>(R.id.deliverAtAppTutorialPopup)
                deliverAtAppTutorialPopup.visibility = View.VISIBLE
                val attributMap = HashMap<String, String>()
                attributMap["count_to_show"] = deliverAtCount.toString()
                attributMap["tutorial_type"] = "deliveryWindow"
                eventsQueue.add(createEventWithAttributes(eventsHashMap[3534], attributMap,"Menu Detail Screen"))
                UserOneTimePreferences.getInstance().deliversByAppTutorial = deliverAtCount + 1
                // The app bar is collapsed and the scroll view is scrolled to its bottom after the
                // next layout pass (post) so the content is at its end when the popup appears.
                findViewById<AppBarLayout>(R.id.app_bar).setExpanded(false,true)
                this@MenuDetailsWithAddOnsActivity.findViewById<NestedScrollView>(R.id.scroll_container).post{this@MenuDetailsWithAddOnsActivity.findViewById<NestedScrollView>(R.id.scroll_container).fullScroll(NestedScrollView.FOCUS_DOWN)}
                deliverAtAppTutorialPopup.findViewById<TextView>(R.id.appTutorialMessage).text = Globals.getInstance().inAppTutorialKeys?.deliveryWindow?.body
                deliverAtAppTutorialPopup.findViewById<TextView>(R.id.appTutorialHeader).text = Globals.getInstance().inAppTutorialKeys?.deliveryWindow?.title
                GeneralUtility.setHtmlTextToView(deliverAtAppTutorialPopup.findViewById<TextView>(R.id.appTutorialNextBtn), Globals.getInstance().inAppTutorialKeys?.gotIt.nonNullValue())
                deliverAtAppTutorialPopup.findViewById<TextView>(R.id.appTutorialNextBtn).setOnClickListener {
                    val attributeMap = HashMap<String, String>()
                    attributeMap["tutorial_type"] = "deliveryWindow"
                    eventsQueue.add(createEventWithAttributes(eventsHashMap[3533], attributeMap,"Menu Detail Screen"))
                    deliverAtAppTutorialPopup.visibility = View.GONE
                    UserOneTimePreferences.getInstance().deliversByAppTutorial = 4
                }
                deliverAtAppTutorialPopup.findViewById<TextView>(R.id.appTutorialSkipBtn).visibility = View.GONE
            }
        }
    }

    // Shown only to users who have had an order delivered, with favourites enabled, a stored count
    // under 4, a meal not yet a favourite and a visible tutorial key; in every other case the
    // popup is hidden. The count rises by one per showing and is set to 4 when dismissed with the
    // button, so at most four showings happen, at counts 0 to 3.
    private fun setFavouriteMealInAppTutorialView() {
        val count = UserOneTimePreferences.getInstance().favouriteMealAppTutorial.nonNullValue()
        if(Globals.getInstance().session.user.hasEverDeliveredOrder &&
            Globals.getInstance().flagSmithTraitSession.showFavouriteMeals && count < 4) {
            if (!meal.isMealFavourite && Globals.getInstance().inAppTutorialKeys?.addToFavourites?.isVisible.nonNullValue()) {
                findViewById<RelativeLayout>(R.id.favouriteMealAppTutorialPopup).visibility = View.VISIBLE
                val popupContent = findViewById<RelativeLayout>(R.id.appTutorialPopupContent)
                popupContent.findViewById<TextView>(R.id.appTutorialNextBtn).text =
                    Globals.getInstance().inAppTutorialKeys?.gotIt
                popupContent.findViewById<TextView>(R.id.appTutorialMessage).text =
                    Globals.getInstance().inAppTutorialKeys?.addToFavourites?.body
                popupContent.findViewById<TextView>(R.id.appTutorialHeader).text =
                    Globals.getInstance().inAppTutorialKeys?.addToFavourites?.title
                val attributMap = HashMap<String, String>()
                attributMap["count_to_show"] = count.toString()
                attributMap["tutorial_type"] = "addToFavourites"
                eventsQueue.add(
                    createEventWithAttributes(
                        eventsHashMap[3534],
                        attributMap,
                        "Menu Detail Screen"
                    )
                )
                // The count is raised as soon as the popup is shown, so a dismissal by touching
                // outside still uses up one showing.
                UserOneTimePreferences.getInstance().favouriteMealAppTutorial = count + 1
                GeneralUtility.setHtmlTextToView(
                    popupContent.findViewById<TextView>(R.id.appTutorialNextBtn),
                    Globals.getInstance().inAppTutorialKeys?.gotIt.nonNullValue()
                )
                popupContent.findViewById<TextView>(R.id.appTutorialSkipBtn).visibility = View.GONE
                popupContent.findViewById<TextView>(R.id.appTutorialNextBtn).setOnClickListener {
                    popupContent.visibility = View.GONE
                    UserOneTimePreferences.getInstance().favouriteMealAppTutorial = 4
                    this@MenuDetailsWithAddOnsActivity.findViewById<RelativeLayout>(R.id.favouriteMealAppTutorialPopup).visibility = View.GONE
                    val attributMap = HashMap<String, String>()
                    attributMap["tutorial_type"] = "addToFavourites"
                    eventsQueue.add(
                        createEventWithAttributes(
                            eventsHashMap[3533],
                            attributMap,
                            "Menu Detail Screen"
                        )
                    )
                }
                popupContent.findViewById<ImageView>(R.id.imageView10).updateConstraint(0.98f)
            }
            else{
                this@MenuDetailsWithAddOnsActivity.findViewById<RelativeLayout>(R.id.favouriteMealAppTutorialPopup).visibility = View.GONE
            }
        } else{
            this@MenuDetailsWithAddOnsActivity.findViewById<RelativeLayout>(R.id.favouriteMealAppTutorialPopup).visibility = View.GONE
        }
    }

    // Decides the availability banner: exactly one open window with nothing left names that
    // window's delivery time, more than one uses a generic message, and none hides the banner.
    // Example: windows A (open, 0 left), B (open, 3 left) and C (closed, 0 left) give a counter of
    // 1 and name A.
    private fun showAvailabilityMessage() {
        var counter = 0
        var index = 0

        // Counts the order windows still open for ordering that have no quantity left
        if (meal.orderWindow?.size.nonNullValue() > 0) {
            (meal.orderWindow?.indices)?.forEach { mealOrderPosition ->
                val indexInMealLimit = GeneralUtility
                    .getTimingIdIndexFromMealLimitWithTimingIDList(
                        meal.orderWindow?.get(mealOrderPosition)?.timingId?.toInt().nonNullValue(), meal.mealLimitWithTimingIdList
                    )

                // A window whose timing id has no entry in the limit list is treated as out of
                // step with the menu: a menu refresh is posted, the screen is closed, the mismatch
                // is reported to Bugsnag, and 0 is used so the loop can still finish.
                val quantityRemaining: Int =
                    if (indexInMealLimit != -1) {
                        GeneralUtility.getMealLimit(
                            meal.mealLimitWithTimingIdList?.get(indexInMealLimit)?.mealLimitForCutOff.nonNullValue(),
                            meal.orderWindow?.get(mealOrderPosition)?.mealLimit.nonNullValue()
                        )
                    } else {
                        Constants.BUS.post(MenuRefreshEvent())
                        onBackPressed()
                        Bugsnag.notify(
                            Throwable(
                                getString(
                                    R.string.meal_id_with_orderWindow_timing_id_not_found_in_mealLimitForCutOff_list,
                                    meal.mealId.nonNullValue().toString(),
                                    meal.orderWindow?.get(mealOrderPosition)?.timingId.nonNullValue()
                                )
                            )
                        )
                        0
                    }

                // Closed windows are not counted even when empty; index keeps the last match,
                // which is read only when the counter ends at 1.
                if (meal.orderWindow?.get(mealOrderPosition)?.isCutoffTimeRemaining.nonNullValue() && quantityRemaining < 1) {
                    counter++
                    index = mealOrderPosition
                }
            }
        }

        when {
            counter == 1 -> {
                findViewById<LinearLayout>(R.id.mealAvailability).visibility = View.VISIBLE
                findViewById<TextView>(R.id.mealAvailabilityTextView).text =
                        getString(R.string.this_item_is_unavailable_for, meal.orderWindow?.get(index)?.userDeliveryTime.toString())
            }
            counter > 1 -> {
                findViewById<LinearLayout>(R.id.mealAvailability).visibility = View.VISIBLE
                findViewById<TextView>(R.id.mealAvailabilityTextView).text =
                        getString(R.string.this_item_is_unavailable_for_some_of_the_delivery_windows)
            }
            else -> {
                findViewById<LinearLayout>(R.id.mealAvailability).visibility = View.GONE
            }
        }
    }

    // Handles window expiry for a meal scheduled today: only the first window is examined, and
    // when the minutes to its cut-off are zero or fewer it is retired. With a single window the
    // meal becomes unorderable and that window is marked closed; otherwise the first window and
    // the first limit entry are removed together. Runs from the event bus and from onRestart.
    @Subscribe
    fun orderWindowStatusChanged(event: OrderWindowStatusChanged) {
        if (meal.date == Globals.getInstance().currentServerDate &&
            meal.orderWindow?.size.nonNullValue() > 0 && // If there are orderWindows and...
            GeneralUtility.getMinutesBetweenTwoTimes(
                Globals.getInstance().currentServerTime,
                meal.orderWindow?.first()?.cutOffTime.nonNullValue()
            ).minute <= 0 // If the first orderWindow is passed it's cut-off time and...
        ) {
            // If the selected orderWindow is the one having expired cutOff...
            if (meal.orderWindow?.first() == selectedOrderWindow && !madaCardDialog?.isVisible.nonNullValue()) {
                // The expiry alert is not shown while the OTP dialog is visible.
                selectedOrderWindow?.let { showErrorAlert(getString(R.string.selected_order_window_expire, it.userDeliveryTime.nonNullValue().uppercase(Locale.ENGLISH))) }
            }

            if (meal.orderWindow?.size.nonNullValue() == 1) { // If the expired orderWindow is the only orderWindow...
                meal.canPlaceOrder = false
                meal.orderWindow?.first()?.isCutoffTimeRemaining = false
            } else {
                if (meal.orderWindow?.first() == selectedOrderWindow) {
                    selectedOrderWindow?.isSelected = false
                }
                // Both lists lose their first entry together, and currentIndexInMealLimit is
                // lowered by one unless it is already 0. Example: an index of 2 becomes 1 after
                // the removal.
                meal.orderWindow?.removeFirst()
                meal.mealLimitWithTimingIdList?.removeFirst()
                if(currentIndexInMealLimit != 0) {
                    currentIndexInMealLimit--
                }
            }

            // autoSelect false redraws the list without picking a new window, so a user whose
            // window expired has to choose again.
            populateOrderWindowList(false)
        }
    }

    // Walks the windows in order and selects the first one still open with quantity left,
    // deselecting all others. The selection sets selectedOrderWindow, currentIndexInMealLimit
    // (looked up by timing id), clamps the quantity and shows the delivery time. If nothing
    // qualifies, the meal is marked sold out. Example: windows [closed, open with 0 left, open
    // with 2 left] select the third.
    private fun setFirstAutoSelectedWindow() {
        if (meal.orderWindow?.size.nonNullValue() >= 1) {
            val orderWindowsSize = meal.orderWindow!!.size
            if (orderWindowsSize > 0) {
                var isFirstOptionSelected = false
                for (i in 0 until orderWindowsSize) {
                    val originalIndexInMealLimit =
                        GeneralUtility.getTimingIdIndexFromMealLimitWithTimingIDList(
                            meal.orderWindow!![i].timingId.toInt(), meal.mealLimitWithTimingIdList
                        )

                    // A timing id missing from the limit list posts a menu refresh and closes the
                    // screen; 0 is used so that window cannot be selected.
                    val quantityRemaining: Int =
                        if (originalIndexInMealLimit != -1) {
                            GeneralUtility.getMealLimit(
                                meal.mealLimitWithTimingIdList?.get(originalIndexInMealLimit)?.mealLimitForCutOff.nonNullValue(),
                                meal.orderWindow!![i].mealLimit.nonNullValue()
                            )
                        } else {
                            Constants.BUS.post(MenuRefreshEvent())
                            onBackPressed()
                            0
                        }

                    if (meal.orderWindow!![i].isCutoffTimeRemaining && quantityRemaining > 0 && !isFirstOptionSelected) {
                        meal.orderWindow!![i].isSelected = true
                        selectedOrderWindow = meal.orderWindow!![i]
                        currentIndexInMealLimit = originalIndexInMealLimit
                        setQuantityText()
                        findViewById<TextView>(R.id.delivery_time).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.delivery_time).text = getString(
                            R.string.from,
                            selectedOrderWindow?.userDeliveryTime.nonNullValue().uppercase(Locale.ENGLISH)
                        )
                        showSelectDeliveryTimeView(false)
                        isFirstOptionSelected = true
                    } else {
                        meal.orderWindow!![i].isSelected = false
                    }
                }
            }

            // After a sold-out update the existing adapter is only notified; if no window could be
            // selected, submission and ordering are switched off as well.
            if (refreshOrderWindowsAdapter) {
                findViewById<RecyclerView>(R.id.mealDeliverAtRecyclerView).adapter?.notifyDataSetChanged()
                refreshOrderWindowsAdapter = false
                if (selectedOrderWindow == null) {
                    canSubmit = false
                    meal.soldOut = true
                    meal.canPlaceOrder = false
                }
            } else {
                // On the first call a new adapter is attached, with this activity passed both as
                // context and as the click callback.
                findViewById<RecyclerView>(R.id.mealDeliverAtRecyclerView).adapter =
                    MealDetailsDeliversAtAdapter(
                        this,
                        meal.orderWindow!!,
                        this,
                        meal.mealLimitWithTimingIdList,
                        meal.mealId
                    )
            }
            // With no qualifying window the meal is flagged sold out in either branch.
            if (selectedOrderWindow == null) {
                meal.soldOut = true
            }
        }
    }

    // Two regimes. If the meal cannot be ordered or is sold out, ordering is disabled with the
    // matching label and the window list is hidden or retitled. Otherwise it either auto-selects a
    // window, only when autoSelect is true and nothing is selected, or refreshes the list, showing
    // the 'select delivery time' prompt when called without autoSelect and nothing is selected.
    // The availability banner is recomputed only in the orderable case.
    private fun populateOrderWindowList(autoSelect: Boolean = false) {
        if (!meal.canPlaceOrder || meal.soldOut) {
            selectedOrderWindow = null
            setQuantityText()
            when {
                meal.soldOut -> disableOrdering(getString(R.string.sold_out))
                else -> disableOrdering(getString(R.string.ordering_ended))
            }

            // A sold-out meal whose first window is still open hides the whole delivery section
            // and shows the alternate order-detail title; otherwise, when windows exist, the list
            // is hidden and the title reports the last window's cut-off time.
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
            // autoSelect is true only from onCreate and from handleMainMealSoldOut, the two
            // callers where selectedOrderWindow is null at that point.
            if (selectedOrderWindow?.isSelected.nonNullValue().not() && autoSelect) {
                setFirstAutoSelectedWindow()
            } else {
                if (autoSelect.not() && selectedOrderWindow?.isSelected.nonNullValue().not()) {
                    showSelectDeliveryTimeView(true)
                }
                findViewById<RecyclerView>(R.id.mealDeliverAtRecyclerView).adapter?.notifyDataSetChanged()
            }
            showAvailabilityMessage()
        }
    }

    // Adds the CVV sheet as a fragment; commitAllowingStateLoss lets it be added even after the
    // activity state was saved, at the cost that the transaction can be lost on restore. cvv and
    // errorMessage prefill it when OTP verification has failed.
    private fun openCVVDialog(cvv: String? = null, errorMessage: String? = null) {
        val cardCVVDialog =
            CardCVVDialog.newInstance(this, globals, cvv, errorMessage, "Menu Detail Screen")
        val transaction: FragmentTransaction =
            this.supportFragmentManager.beginTransaction()
        transaction.add(cardCVVDialog, "cardCVVDialog")
        transaction.commitAllowingStateLoss()
    }

    // Requests the add-ons for the meal's branch, date and category. On a successful server status
    // the list is stored and the section built; any other resource status hides the shimmer, the
    // section and its divider, while a SUCCESS resource with a non-success server status leaves
    // the shimmer as it is.
    private fun getAddOnMealItems() {
        val deliverToHome = MenuState.getInstance().deliverLunchAtHome.toInt()
        addOnMealsViewModel.getAddOnMeals(
            false, meal.branchId, meal.date,
            menuCategory, deliverToHome
        ).observe(this) { result ->
            when (result.status) {
                SUCCESS -> {
                    if (result.data?.status == ResponseCodes.SUCCESS) {
                        // The !! throws if a successful response carries no add-on list.
                        addMoreItemList =
                            result.data?.body?.addOns!!
                        initializeAddMoreItemsRecyclerView()
                    }
                }

                else -> {
                    findViewById<ShimmerFrameLayout>(R.id.add_more_item_shimmer_layout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.add_more_item_container).visibility = View.GONE
                    findViewById<View>(R.id.add_more_item_divider).visibility = View.GONE
                }
            }
        }
    }

    // One callback handles every activity launched through the launcher, by result code:
    // CARD_ADDED parses the returned JSON and redraws the card row after the card-added events,
    // CARD_ERROR shows the returned message, 200 refreshes the menu and the price, and 201 resets
    // the promo prompt.
    override fun onStart() {
        super.onStart()

        AnalyticsTracker.setScreenNameToWebengage(InAppDeepLinks.PLACE_ORDER.screenName)
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    CARD_ADDED -> {
                        if (result.data?.getStringExtra("addCardResponse") != null) {
                            val response =
                                JSONObject(result.data?.getStringExtra("addCardResponse").nonNullValue())
                            performCardAddedEvents(response) { initializeCardDetails() }
                        }
                    }

                    CARD_ERROR -> showErrorAlert(result.data?.getStringExtra("response"))

                    200 -> {
                        refreshMenu = true
                        refreshMenuAndCurrentMealDetails()
                    }

                    201 -> {
                        // The title is hidden, given its default text and shown again, returning
                        // the promo row to its initial prompt.
                        handleAddPromoCodeTitleVisibility(View.GONE)
                        findViewById<TextView>(R.id.et_add_promo_code).text = getString(R.string.promo_title)
                        handleAddPromoCodeTitleVisibility(View.VISIBLE)
                    }
                }
            }
    }

    // Redraws the order card from the current meal and session state; it runs at start and again
    // when a cut-off forces ordering off, so its helpers set views both on and off. The quantity
    // text must already parse as an integer.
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
        updateQuantityControls(findViewById<TextView>(R.id.quantity).text.toString().toInt())
        setPercentageVatText()
        setDeliveryCharges()
        setCreditsPromoDiscountedRows()
        /*Setting dynamic data*/
        handlePlaceOrderBtnVisibility(true)
    }

    // The heart drawable chosen here is later compared by constant state in onHeartContainerClick
    // to choose between adding and removing, so the two must use the same drawables.
    private fun setFavouriteIcon() {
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

    // Each discount row shows only for a positive amount, formatted with two decimals, the
    // currency and a minus sign; zero or a negative amount hides the row.
    private fun setCreditsPromoDiscountedRows() {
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

    // A positive fee sets the binding flag and writes currency plus amount; zero or less only
    // clears the flag, leaving the layout's binding expressions to decide what shows.
    private fun setDeliveryCharges() {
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

    // Logs the order-detail view with hasAddOn fixed at 1; parseDateForAnalytics is forced
    // non-null, so a null result for the meal date throws here.
    private fun triggerOrderDetailSection() {
        val deliverToHome = MenuState.getInstance().deliverLunchAtHome.toInt()
        val locationId = locationIdToTriggerOnAnalytics()
        val branchId = meal.branchId
        val menuCategory = menuCategoryToTriggerForAnalytics(this.menuCategory)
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

    // Shows the add-on list only when add-ons were loaded and the list is non-empty; otherwise the
    // section, divider and shimmer are all hidden. The adapter's last argument is true when the
    // meal is sold out or cannot be ordered, which is why this runs again after a cut-off or
    // sold-out change.
    private fun initializeAddMoreItemsRecyclerView() {
        if (this::addMoreItemList.isInitialized && !addMoreItemList.isEmpty()) {
            findViewById<ShimmerFrameLayout>(R.id.add_more_item_shimmer_layout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.add_more_item_container).visibility = View.VISIBLE
            findViewById<View>(R.id.add_more_item_divider).visibility = View.VISIBLE
            addOnItemsAdapter = AddOnItemsAdapter(this@MenuDetailsWithAddOnsActivity, addMoreItemList, this, meal.soldOut!! || !meal.canPlaceOrder)
            findViewById<RecyclerView>(R.id.add_more_recyclerview).adapter = addOnItemsAdapter
            addOnItemsAdapter?.notifyDataSetChanged()
        } else {
            val addOnItemContainer = findViewById<LinearLayout>(R.id.add_more_item_container)
            addOnItemContainer.visibility = View.GONE
            val addOnItemDivider = findViewById<View>(R.id.add_more_item_divider)
            addOnItemDivider.visibility = View.GONE
            val addOnItemShimmer = findViewById<ShimmerFrameLayout>(R.id.add_more_item_shimmer_layout)
            addOnItemShimmer.visibility = View.GONE
        }
    }

    // Fills name, restaurant, description and tags, then sets the order state: if the meal cannot
    // be ordered or is sold out, ordering is disabled with 'sold out' taking precedence in the
    // label; otherwise canSubmit is turned on and initOrderState runs. It runs again after every
    // price response, so each side effect here must be safe to repeat.
    private fun initializeMealInfo() {
        findViewById<TextView>(R.id.restaurant_name).text = meal?.restaurant
        findViewById<TextView>(R.id.menu_details_restaurant_name).text = meal?.restaurant
        findViewById<TextView>(R.id.meal_name).text = meal?.name
        if (meal?.comesWith != null && meal?.comesWith!!.isNotEmpty()) {
            findViewById<TextView>(R.id.meal_comes_with).text = "+ " + meal?.comesWith
        } else {
            findViewById<TextView>(R.id.meal_comes_with).visibility = View.GONE
        }
        // Html.fromHtml with a mode flag exists from API 24 (N); older devices use the deprecated
        // single-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.meal_desc).text = Html.fromHtml(meal.description, Html.FROM_HTML_MODE_LEGACY)
        } else {
            findViewById<TextView>(R.id.meal_desc).text = Html.fromHtml(meal.description)
        }

        findViewById<TextView>(R.id.meal_name).text = meal?.name

        // Tags are laid out in a wrapping row with FlexboxLayoutManager, starting from the left.
        if (meal?.mealTags?.tags != null && meal?.mealTags?.tags?.isNotEmpty() == true) {
            // Drop the leading tag only once, while meal ratings are shown
            if (meal.avgRating > 0 && Globals.getInstance().flagSmithTraitSession.showMealRating && removeRating) {
                meal?.mealTags?.tags?.removeAt(0)
                removeRating = false
            }
            val layoutManager = FlexboxLayoutManager(this);
            layoutManager.flexDirection = FlexDirection.ROW;
            layoutManager.justifyContent = JustifyContent.FLEX_START;
            meal?.mealTags?.tags?.let {
                with(findViewById<RecyclerView>(R.id.meal_tags_recycler_view)) {
                    this.layoutManager = layoutManager
                    adapter = MealTagsAdapter(this.context, it, "MenuDetails")
                }
            }
        }

        handleMealSavings()

        // The sold-out label wins over 'ordering ended' whenever soldOut is set, whether or not
        // the meal can be ordered.
        if (!meal.canPlaceOrder) {
            if (meal.soldOut!!) {
                disableOrdering(getString(R.string.sold_out))
            } else {
                disableOrdering(getString(R.string.ordering_ended))
            }
        } else {
            if (meal.soldOut!!) {
                disableOrdering(getString(R.string.sold_out))
            } else {
                canSubmit = true
                initOrderState()
            }
        }

        updateMealDeliveryAddress()

        // With no selected window the label is built from an empty delivery time.
        findViewById<TextView>(R.id.delivery_time).text =
            getString(R.string.from, selectedOrderWindow?.userDeliveryTime.nonNullValue().uppercase(Locale.ENGLISH))

        handleCreditsVisibility()
    }

    // Available credits are the user's credit balance, parsed from its currency string, minus the
    // credits already used by the cart; the row shows only for a positive result. Example: a
    // balance worth 50 with 20 used shows 30, while 20 used out of 20 hides the row.
    private fun handleCreditsVisibility() {

        if (globals.session.user.credits.isEmpty()) {
            hideAvailableCreditsContainer()
        } else {
            val userCredits = GeneralUtility.extractPriceValueFromPriceString(globals.generalConfigs.currency.nonNullValue(), globals.session.user.credits, this).nonNullValue().toDouble()
            val creditsUsed = Globals.getInstance().userCartPrices?.body?.creditsUsed.nonNullValue()
            val availableCredits = userCredits - creditsUsed
            if (availableCredits > 0) {
                findViewById<LinearLayout>(R.id.menu_details_credits_container).visibility = View.VISIBLE
                findViewById<View>(R.id.credits_divider).visibility = View.VISIBLE
                findViewById<TextView>(R.id.menu_detail_credits).text = appendCurrency(availableCredits.nonNullValue().toString())
            } else {
                hideAvailableCreditsContainer()
            }
        }
    }

    private fun hideAvailableCreditsContainer() {
        findViewById<LinearLayout>(R.id.menu_details_credits_container).visibility = View.GONE
        findViewById<View>(R.id.credits_divider).visibility = View.GONE
    }

    // The savings row shows for any positive savings; the pro tag is added only when the price is
    // a pro price and at least one add-on is picked. Zero savings hides the row.
    private fun handleMealSavings() {
        if (meal?.isProPrice == true && meal?.savings!! > 0) {
            findViewById<RelativeLayout>(R.id.pro_saving_layout).visibility =
                View.VISIBLE
            setSavingPercentageText()
            if (!chipList.isNullOrEmpty()) {
                findViewById<ImageView>(R.id.pro_tag_saving).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.pro_tag_saving).visibility = View.GONE
            }
            findViewById<TextView>(R.id.original_price).text =
                appendCurrency(
                    getValueFromString(meal?.originalPrice.nonNullValue(), this).toTwoDecimal()
                )
            // paintFlags is OR-ed so the strike-through is added without clearing the other paint
            // flags.
            findViewById<TextView>(R.id.original_price).paintFlags = findViewById<TextView>(R.id.original_price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        } else if (meal?.savings!! > 0) {
            findViewById<RelativeLayout>(R.id.pro_saving_layout).visibility =
                View.VISIBLE
            findViewById<ImageView>(R.id.pro_tag_saving).visibility = View.GONE
            setSavingPercentageText()
            findViewById<TextView>(R.id.original_price).text =
                appendCurrency(
                    getValueFromString(meal?.originalPrice.nonNullValue(), this).toTwoDecimal()
                )
            findViewById<TextView>(R.id.original_price).paintFlags = findViewById<TextView>(R.id.original_price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            findViewById<RelativeLayout>(R.id.pro_saving_layout).visibility =
                View.GONE
        }
    }

    // Uses the KSA string when tax rows are shown and a delivery fee exists; in Arabic the percent
    // sign goes before the number. Example: savings of 15.7 become 15 through toInt, giving '%15'
    // in Arabic or '15%' otherwise.
    private fun setSavingPercentageText() {
        if (GeneralUtility.showTaxRow(this) && meal.deliveryFee > 0) {
            if (LanguageConfigs.isArabic()) {
                findViewById<TextView>(R.id.saving_percentage).text = getString(R.string.add_on_item_save_title_KSA, "${"%" + meal.savings.toInt()}").toString()
            } else {
                findViewById<TextView>(R.id.saving_percentage).text =
                    getString(R.string.add_on_item_save_title_KSA, "${meal.savings.toInt()}" + '%').toString()
            }
        } else {
            findViewById<TextView>(R.id.saving_percentage).text =
                getString(R.string.add_on_item_save_title, "${meal.savings.toInt()}" + '%').toString()
        }
    }

    // Breakfast always uses the office, lunch uses home only when deliverLunchAtHome is set, and
    // other categories use home. For home, the first home address is shown, preferring the common
    // drop-off point, then name with floor and apartment when both exist, else just the name; with
    // no home address the company name and address are shown instead.
    private fun updateMealDeliveryAddress() {
        if (menuCategory != MenuCategories.BREAKFAST.categoryId && (menuCategory != MenuCategories.LUNCH.categoryId || MenuState.getInstance().deliverLunchAtHome)) {
            if (globals.session.user.userHomeAddresses != null && globals.session.user.userHomeAddresses!!.isNotEmpty()) {
                run {
                    if (globals.session.user.commonDropOffPoint.isNotEmpty()) {
                        findViewById<TextView>(R.id.delivery_address)
                            .setText(globals.session.user.commonDropOffPoint)
                    } else if (!globals.session.user.userHomeAddresses!![0].floor.isNullOrEmpty() && !globals.session.user.userHomeAddresses!![0].apartment.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.delivery_address).setText(globals.session.user.userHomeAddresses!![0].name + getString(R.string.comma) + " " + getString(R.string.flr_st) + " ${globals.session.user.userHomeAddresses!![0].floor} " + getString(R.string.comma) + " ${globals.session.user.userHomeAddresses!![0].apartment}")
                    } else {
                        findViewById<TextView>(R.id.delivery_address).setText(globals.session.user.userHomeAddresses!![0].name.toString())
                    }
                }
            } else {
                findViewById<TextView>(R.id.delivery_address).setText(globals.session.user.companyName + getString(R.string.comma) + " " + globals.session.user.companyAddress)
            }
        } else {
            findViewById<TextView>(R.id.delivery_address).setText(globals.session.user.companyName + getString(R.string.comma) + " " + globals.session.user.companyAddress)
        }

    }

    // The banner text is set only for non-pro users when subscribing is allowed, the meal has a
    // discounted price and a banner text exists; otherwise the layout is hidden. This method never
    // sets the layout back to visible.
    private fun initProBanner() {
        if (!globals.session.user.isUserPro && (globals.generalConfigs.proConfigurations?.canSubscribe.nonNullValue() &&
                    meal.discountedPrice.nonNullValue().isNotEmpty()
                    && globals.generalConfigs.proConfigurations?.proOrderDetailText.nonNullValue().isNotEmpty())) {
            findViewById<TextView>(R.id.pro_banner_text).text = globals.generalConfigs.proConfigurations?.proOrderDetailText.nonNullValue()
        } else {
            findViewById<ConstraintLayout>(R.id.pro_banner_layout).visibility = View.GONE
        }
    }

    // Only the Dubai region shows the cutlery toggle; its state is read from the session.
    private fun handleCutleryOption() {
        if (RegionConfigs.isDubaiRegion()) {
            findViewById<RelativeLayout>(R.id.cutlery_row).visibility = View.VISIBLE
            findViewById<Switch>(R.id.cutlery_switch).isChecked = globals.session.enableCutlery
            updateCutleryText(globals.session.enableCutlery)
        } else {
            findViewById<RelativeLayout>(R.id.cutlery_row).visibility = View.GONE
        }
    }

    // When the user may order and the meal is orderable: a selected window that has been
    // deselected brings up the delivery-time prompt, while a null or selected window shows the
    // price button, reading 'free' for a total of 0 or less. When ordering is not allowed, the
    // price is hidden, and a user without a card on an orderable meal gets the 'add card' label
    // that onSubmitButtonClick recognises by its text.
    private fun initOrderState() {
        if (allowOrder() && meal.canPlaceOrder && !meal.soldOut) {
            if (selectedOrderWindow != null && !selectedOrderWindow!!.isSelected) {
                showSelectDeliveryTimeView(true)
            } else {
                showSelectDeliveryTimeView(false)
                findViewById<TextView>(R.id.submit_button_price).visibility = View.VISIBLE

                if (totalPrice <= 0.0) {
                    findViewById<TextView>(R.id.submit_button_price).setText(R.string.free)
                    findViewById<TextView>(R.id.addToCartMealPrice).setText(R.string.free)
                } else {
                    findViewById<TextView>(R.id.submit_button_price).text = (totalPrice.toTwoDecimal()).appendCurrency()
                    findViewById<TextView>(R.id.addToCartMealPrice).text = (totalPrice.toTwoDecimal()).appendCurrency()
                }

                findViewById<TextView>(R.id.button_text).setText(getString(R.string.place_order_button))
                handleProSavingLayout()
            }
        } else {

            showSelectDeliveryTimeView(false)

            if ((!globals.session.user.hasCard) && (meal.canPlaceOrder && !meal.soldOut)) {
                findViewById<TextView>(R.id.button_text).text = getString(R.string.add_card_title)
            }
            findViewById<TextView>(R.id.button_text).gravity = Gravity.CENTER

            findViewById<TextView>(R.id.submit_button_price).visibility = View.GONE
            handleProSavingLayout()
        }
    }

    // With a card, shows the last four digits and the card type and hides the add-card prompt;
    // without a card, the reverse.
    private fun initializeCardDetails() {
        if (globals.session.user.hasCard) {
            findViewById<LinearLayout>(R.id.payment_method_details).visibility = View.VISIBLE
            findViewById<TextView>(R.id.add_card_label).visibility = View.GONE
            findViewById<ImageView>(R.id.addCardArrow).visibility = View.GONE
            findViewById<TextView>(R.id.last_4).text = globals.session.user.userCardLast4
            findViewById<ImageView>(R.id.card_type).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.payment_method_details).visibility = View.GONE
            findViewById<LinearLayout>(R.id.payment_method_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.add_card_label).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.addCardArrow).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.card_type).visibility = View.GONE
        }
    }

    //Promo Codes
    private fun showAddPromoInitialState() {
        // Returns the promo row to its collapsed 'add promo' prompt and clears promoAdded; the
        // progress bar is made INVISIBLE rather than GONE so it keeps its space.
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

    // With no promo text: after a redemption, shows the confirmation for 4 seconds then collapses,
    // hides the applied-promo row and offers the add-promo row only for an orderable meal, asking
    // for phone verification first when the number is unverified. With promo text: the part before
    // ' (' becomes the message and the rest the detail; after a redemption the switch to the
    // applied row waits 2 seconds. Example: 'Save 10% (max 20)' gives 'Save 10%' and '(max 20)'.
    private fun loadPromoCell() {
        if (meal.promoText.length == 0) {
            if (promoAdded) {
                findViewById<ProgressBar>(R.id.add_promo_layout_progress)?.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.promo_added_text)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.promo_added_tick).visibility = View.VISIBLE
                findViewById<TextView>(R.id.add_promo_error_message)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.add_promo_error_message)?.text = getString(R.string.promo_added_to_account,
                    findViewById<EditText>(R.id.promo_text).text.toString())
                // The reset is scheduled rather than immediate so the confirmation stays on screen
                // for 4 seconds.
                Handler().postDelayed({
                    showAddPromoInitialState()
                }, 4000)
            }

            findViewById<ConstraintLayout>(R.id.promo_layout).visibility = View.GONE
            findViewById<View>(R.id.divider8).visibility = View.GONE
            setCreditsPromoDiscountedRows()

            if (!meal.soldOut && meal.canPlaceOrder) {
                findViewById<ConstraintLayout>(R.id.add_promo_layout).visibility = View.VISIBLE
                findViewById<View>(R.id.add_promo_divider).visibility = View.VISIBLE
                //Different Flow for Adding Promo Depending On State
                if (!globals.session.user.isMobileVerified) {
                    findViewById<TextView>(R.id.et_add_promo_code).setText(getString(R.string.verify_phone_to_add_promo))
                }
            } else {
                findViewById<ConstraintLayout>(R.id.add_promo_layout).visibility = View.GONE
                findViewById<View>(R.id.add_promo_divider).visibility = View.GONE
            }


        } else {
            val splitString = meal.promoText.split(" (")
            if (promoAdded) {
                Handler().postDelayed({
                    promoAdded = false
                    showAddPromoInitialState()
                    findViewById<ConstraintLayout>(R.id.promo_layout)?.visibility = View.VISIBLE
                    findViewById<View>(R.id.divider8)?.visibility = View.VISIBLE
                    hideAddPromoLayout()
                    setCreditsPromoDiscountedRows()
                }, 2000)
            } else {
                findViewById<ConstraintLayout>(R.id.promo_layout).visibility = View.VISIBLE
                findViewById<View>(R.id.divider8).visibility = View.VISIBLE
                hideAddPromoLayout()
                setCreditsPromoDiscountedRows()
            }

            findViewById<TextView>(R.id.promo_message).setText(HtmlCompat.fromHtml(splitString[0], HtmlCompat.FROM_HTML_MODE_LEGACY))
            if (splitString.size > 1) {
                findViewById<TextView>(R.id.promo_detail).visibility = View.VISIBLE
                // split removes the ' (' separator, so the opening parenthesis is put back for
                // display; if the text has more than one separator, only the second piece is
                // shown.
                findViewById<TextView>(R.id.promo_detail).setText("(${splitString[1]}")
            } else {
                findViewById<TextView>(R.id.promo_detail).visibility = View.GONE
            }
        }
    }

    // Also clears the typed code and any error, so a later reopen starts empty.
    private fun hideAddPromoLayout() {
        findViewById<ConstraintLayout>(R.id.add_promo_layout)?.visibility = View.GONE
        findViewById<View>(R.id.add_promo_divider)?.visibility = View.GONE
        findViewById<TextView>(R.id.add_promo_error_message)?.text = ""
        findViewById<TextView>(R.id.add_promo_error_message)?.visibility = View.GONE
        findViewById<EditText>(R.id.promo_text)?.text?.clear()
    }

    // Uses the same ' (' split rule as the promo row: message before it, detail with its
    // parenthesis restored after it.
    private fun loadPerkCell() {
        if (meal.perkText.length == 0) {
            findViewById<LinearLayout>(R.id.perk_layout).visibility = View.GONE
            findViewById<View>(R.id.perks_divider).visibility = View.GONE
        } else {
            val splitString = meal.perkText.split(" (")
            findViewById<LinearLayout>(R.id.perk_layout).visibility = View.VISIBLE
            findViewById<View>(R.id.perks_divider).visibility = View.VISIBLE

            findViewById<TextView>(R.id.perk_message).setText(HtmlCompat.fromHtml(splitString[0], HtmlCompat.FROM_HTML_MODE_LEGACY))
            if (splitString.size > 1) {
                findViewById<TextView>(R.id.perk_detail).visibility = View.VISIBLE
                findViewById<TextView>(R.id.perk_detail).setText("(${splitString[1]}")
            } else {
                findViewById<TextView>(R.id.perk_detail).visibility = View.GONE
            }
        }
    }

    // Parses the meal from the 'meal' JSON extra, then seeds totalPrice from the displayed price
    // string: the delivery fee is added when tax rows are shown and used credits are subtracted.
    // Example: price 30, fee 5 and credits 10 give 25.
    override fun initData() {
        meal = gson.fromJson(intent?.extras?.getString("meal"), Meal::class.java)

        totalPrice = GeneralUtility.extractPriceValueFromPriceString(
            globals.generalConfigs.currency,
            nonNullValue(meal.price),
            this
        ).toDouble()
        if (!addDeliveryFeeManually && GeneralUtility.showTaxRow(this)) {
            totalPrice+=meal.deliveryFee
            addDeliveryFeeManually = true
        }
        if(!deductCreditsManually) {
            deductCreditsManually = true
            if (meal.creditsUsed > 0){
                totalPrice-=meal.creditsUsed
            }
        }

        // The pro-success flag and the category come from intent extras, defaulting to false and
        // lunch.
        shouldShowProSuccess = intent.getBooleanExtra("show_pro_success", false)
        menuCategory = intent.getIntExtra("categoryId", MenuCategories.LUNCH.categoryId)
    }

    // Both view models come from this activity's ViewModelProvider with the shared factory, so
    // they outlive configuration changes of the activity.
    private fun initViewModels() {
        addOnMealsViewModel = ViewModelProvider(this, viewModelFactory).get(AddOnMealsViewModel::class.java)
        menuDetailsViewModel = ViewModelProvider(this, viewModelFactory).get(MenuDetailsViewModel::class.java)
    }

    // Wires scroll logging, app-bar behaviour, buttons, the quantity and promo text watchers, the
    // cutlery switch and the price observer. Quantity changes travel through the quantity
    // TextView: the plus and minus buttons and setQuantityText set its text, and the watcher turns
    // every change into a control update and a new price request.
    override fun setListeners() {
        scroll_container.scrollListener(3421)
        add_more_recyclerview.scrollListener(3423)
        mealDeliverAtRecyclerView.scrollListener(3427)
        setHeartContainerListener()

        // When the app bar is fully collapsed (|offset| >= totalScrollRange), the heart fades out
        // and the back arrow and restaurant name show. The back handler is replaced on every
        // offset change, and both states go back through onBackPressed, which logs event 3412.
        app_bar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (kotlin.math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                heartContainer.animate().alpha(0f)
                back_navigation.visibility = View.VISIBLE
                menu_details_restaurant_name.visibility = View.VISIBLE
                back_navigation.setOnClickListener { onBackPressed() }
            } else {
                menu_details_restaurant_name.visibility = View.GONE
                heartContainer.animate().alpha(1f)
                back_navigation.setOnClickListener {
                    onBackPressed()
                }
            }
        }

        onClickListenerForSumitButton()


        // The global layout listener runs on every layout pass; it can only show the 'more' link,
        // and expanding the description in onClick hides it.
        meal_desc.viewTreeObserver.addOnGlobalLayoutListener { onVetoGlobalLayoutListener() }

        desc_more_text.setOnClickListener(this)
        pro_banner_layout.setOnClickListener(this)
        quantity_minus.setOnClickListener(this)
        quantity_plus.setOnClickListener(this)
        payment_method_layout.setOnClickListener(this)
        et_add_promo_code?.setOnClickListener(this)
        promo_cancel_text?.setOnClickListener(this)
        add_promo_button?.setOnClickListener(this)
        promo_cross_icon?.setOnClickListener(this)
        addToCartBtn.setOnClickListener(this)
        addToCartContainer.setOnClickListener(this)

        quantity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // toInt throws on non-numeric text; each write to this view in this class stores a
                // whole number.
                val mealQuantity = s.toString().toInt()
                updateQuantityControls(mealQuantity)
                getMealPrice()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // The event is logged on any change, but onCutleryOptionedChanged writes the session only
        // when the switch is actually pressed, so programmatic isChecked changes do not alter the
        // stored choice.
        cutlery_switch.setOnCheckedChangeListener { buttonView, isChecked ->

            val attr = HashMap<String,String>()
            attr["is_checked"] = isChecked.toString()
            attr["meal_id"] = meal.mealId.toString()
            attr["menu_id"] = meal.menuId.toString()
            eventsQueue.add(
                createEventWithAttributes(
                    eventsHashMap.get(3406),
                    attr
                )
            )
            performHaptic(cutlery_switch)
            this.onCutleryOptionedChanged(buttonView, isChecked)
        }

        // An emptied field resets the promo view; any text re-enables the add button, clears the
        // error, shows cancel and switches to the blue border.
        promo_text?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.toString().isEmpty()) {
                        resetPromoView()
                    } else {

                        promo_added_tick.visibility = View.GONE
                        promo_cross_icon.visibility = View.GONE
                        add_promo_button.visibility = View.VISIBLE
                        add_promo_error_message.text = ""
                        add_promo_error_message.visibility = View.GONE
                        promo_cancel_text.visibility = View.VISIBLE
                        add_promo_views_container.background =
                            ContextCompat.getDrawable(this@MenuDetailsWithAddOnsActivity, R.drawable.edittext_background_blue)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // On finger up, collapses the app bar and scrolls far down (8000 px, clamped by the scroll
        // view) to bring the field into view; returning false lets the EditText's own touch
        // handling run.
        promo_text?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                app_bar.setExpanded(false, true)
                scroll_container.smoothScrollTo(0, 8000)
            }
            false
        }

        // Observing here ties the price LiveData to this activity's lifecycle; getMealPrice only
        // triggers the request and its result arrives through this observer.
        observeMealPriceResponse()
    }

    private fun setHeartContainerListener() {
        heartContainer.setOnClickListener { view ->
            onHeartContainerClick(this, view)
        }
    }

    // SingleClickListener wraps the tap; the analytics event is chosen by the button's current
    // text. For home delivery a real order needs floor and apartment on the first home address;
    // when either is missing and the button says 'place order', AddBuildingDialog is shown with a
    // SaveAddressListener for this activity instead of submitting.
    private fun onClickListenerForSumitButton() {
        submit_button.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                if(button_text.text == getString(R.string.place_order_button)){
                    eventsQueue.add(createEvent(EventData("clicked_place_order_btn", "34-08")))
                } else if(button_text.text == getString(R.string.add_card_title)){
                    eventsQueue.add(createEvent(EventData("clicked_add_card_btn", "34-07")))
                }
                if(MenuState.getInstance().deliverLunchAtHome) {
                    val homeAddress = globals.session.user.userHomeAddresses[0]
                    // Ask for the building details first when the home address lacks floor or apartment
                    if(!homeAddress.floor.isNullOrEmpty() && !homeAddress.apartment.isNullOrEmpty() ||
                        button_text.text != getString(R.string.place_order_button)
                    ) {
                        onSubmitButtonClick()
                    } else {
                        val dialog = AddBuildingDialog.newInstance(
                            homeAddress.name + " ~~ " + homeAddress.address,
                            true,
                            SaveAddressListener(this@MenuDetailsWithAddOnsActivity)
                        )
                        dialog.show(supportFragmentManager, "UpdateBuilding")
                    }
                } else {
                    onSubmitButtonClick()
                }
            }

        })

    }

    // Chooses between adding and removing by comparing the heart's drawable constant state with
    // the unfilled heart resource: unfilled adds at once, filled asks for confirmation first. The
    // confirmation dialog cannot be cancelled except through its buttons.
    private fun onHeartContainerClick(activity: MenuDetailsWithAddOnsActivity, view: View) {
        val map = HashMap<String, String>()
        map["meal_id"] = "${activity.meal.mealId}"
        eventsQueue.add(createEventWithAttributes(eventsHashMap[3442], map))

        if ((activity.findViewById(R.id.heart) as ImageView).drawable.constantState == ContextCompat.getDrawable(activity, R.drawable.unfilled_heart)?.constantState) {
            activity.addMealToFavourite(activity.meal.mealId, FavouriteHeartListener(activity), { }, false)
        } else {
            AlertAndDialogUtility.showDialogWithPositiveAndNegativeButtons(activity,
                title = "",
                message = activity.getString(R.string.favourite_meal_delete_message, activity.meal.name),
                positiveButtonText = activity.getString(R.string.yes_remove),
                negativeButtonText = activity.getString(R.string.no_keep),
                positiveOnClickListener = DialogInterface.OnClickListener { dialog, _ ->
                    activity.removeMealFromFavourite(activity.meal.mealId, UnfavouriteHeartListener(activity), { })
                    dialog.dismiss()
                },
                negativeOnClickListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
                isCancelable = false
            )
        }
    }

    // Sends the current selection to the cart: the window's timing id, add-on counts from
    // chipList, the quantity text and the cutlery switch. A successful add logs with the given
    // event id, asks the menu to refresh and closes the screen; a cut-off response drops or
    // disables the window as handlePlaceOrderResource does; add-on sold-out updates the chips; a
    // lost connection closes the screen with result 1000.
    private fun addItemToCart(eventId: Int) {
        menuDetailsViewModel.addItemToCart(
            true,
            addItemToCartRequest = AddItemToCartRequest(
                null,
                userId = getGlobals().session.user.userId.nonNullValue(),
                addOns = getSelectedAddOns(),
                branchId = meal.branchId.nonNullValue(),
                timingId = selectedOrderWindow?.timingId?.nonNullValue(),
                deliverAtHome = MenuState.getInstance().deliverLunchAtHome.toInt(),
                quantity = findViewById<TextView>(R.id.quantity).text.toString(),
                mealId = meal.mealId,
                scheduleDate = meal.date,
                menuId = meal.menuId,
                hasCutlery = findViewById<Switch>(R.id.cutlery_switch).isChecked
            )
        ).observe(this) { result ->
            when (result.status) {

                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    changePlaceOrder()
                    setResult(1000)
                    finish()
                }
                MAINTENANCE_ERROR -> {
                    hideLoading()
                    changePlaceOrder()
                    showErrorAlert(getString(R.string.something_went_wrong))
                }
                LOADING -> {
                    showLoading()
                }
                SUCCESS -> {
                    hideLoading()
                    when (result.data?.status) {

                        ResponseCodes.SUCCESS -> {
                            logCartItemAddedEvent(eventId)
                            Constants.BUS.post(MenuRefreshEvent())
                            finish()
                        }

                        ResponseCodes.ADD_ONS_SOLD_OUT -> {
                            result.data?.body?.let {
                                handleAddOnSoldOutCase(it)
                            }
                        }

                        ResponseCodes.PLACE_ORDER_CUTT_OFF_PASSED -> {
                            Constants.BUS.post(MenuRefreshEvent())
                            showErrorAlert(result.data?.message) { dialog, which -> dialog.dismiss() }

                            // With other windows left only the chosen one is removed and the
                            // button re-enabled; when it was the only window and was selected, the
                            // meal becomes unorderable and the screen is rebuilt.
                            if ((meal.orderWindow?.size ?: 0) > 1) {//Remove selected order window
                                meal.orderWindow?.remove(selectedOrderWindow)
                                selectedOrderWindow?.isSelected = false
                                changePlaceOrder(true)
                            } else if (selectedOrderWindow?.isSelected.nonNullValue()) {
                                meal.canPlaceOrder = false
                                initializeAddMoreItemsRecyclerView()
                                initView()
                            }
                            // autoSelect false leaves the user to choose among the remaining
                            // windows.
                            populateOrderWindowList(false)
                        }

                        else -> {
                            result.data?.message?.let { message ->
                                showErrorAlert(message)
                            }
                        }
                    }
                }

                else -> {
                    hideLoading()
                    changePlaceOrder()
                    showErrorAlert(getString(R.string.something_went_wrong))
                }
            }
        }
    }

    // The category comes from MenuState's menuChoice, not from this screen's menuCategory, and the
    // location is 'home' or 'office' depending on the lunch home-delivery setting.
    private fun logCartItemAddedEvent(eventId: Int) {
        val map = HashMap<String, String>()
        map["timing_id"] = "${selectedOrderWindow?.timingId}"
        map["timing_slot"] = "${selectedOrderWindow?.deliversBy}"
        map["meal_id"] = "${meal.mealId}"
        map["menu_id"] = "${meal.menuId}"
        map["menu_date"] = meal.date
        map["branch_id"] = "${meal.branchId}"
        map["category"] =
            GeneralUtility.getMealCategoryEnglishNameByCategory(MenuState.getInstance().menuChoice.nonNullValue())
        if (MenuState.getInstance().deliverLunchAtHome) {
            map["location"] = "home"
        } else {
            map["location"] = "office"
        }
        eventsQueue.add(createEventWithAttributes(eventsHashMap[eventId], map))
    }

    // Opens the promo input in its neutral state: text cleared, add button shown, error, cross and
    // tick hidden, prompt hidden and default border.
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

    // Blank input does nothing. A pasted referral link is cut down to the part after 'refer/', so
    // 'x/refer/ABC' sends 'ABC'. Each emitted resource is handed to handlePromoResponse.
    private fun callPromoApi() {
        if (findViewById<EditText>(R.id.promo_text).text.trim().isNotEmpty()) {
            var promoCode = findViewById<EditText>(R.id.promo_text).text.toString()
            if (promoCode.contains("refer/")) {
                promoCode = promoCode.substringAfter("refer/")
            }
            getUserViewModel().redeemPromoCode(promoCode = promoCode)
                .observe(this) { result ->
                    handlePromoResponse(this, promoCode, result)
                }
        }
    }

    private fun handlePromoCodeEditTextVisibility(visibility: Int) {
        findViewById<ConstraintLayout>(R.id.add_promo_views_container)?.visibility = visibility
    }

    private fun handleAddPromoCodeTitleVisibility(visibility: Int) {
        findViewById<TextView>(R.id.et_add_promo_code)?.visibility = visibility
        findViewById<ImageView>(R.id.right_arrow)?.visibility = visibility
    }

    // Shows 'more' when the description's last line is ellipsized, meaning the line limit cut the
    // text. A null layout (not yet measured) or zero lines skips the check.
    private fun onVetoGlobalLayoutListener() {
        findViewById<TextView>(R.id.meal_desc).let {
            val layout: Layout? = it.layout
            if (layout != null) {
                val lines: Int = layout.lineCount
                if (lines <= 0) return

                if (layout.getEllipsisCount(lines - 1) > 0)
                    findViewById<TextView>(R.id.desc_more_text).visibility = View.VISIBLE
            }
        }
    }

    // Only presses by the user write the session and update the label.
    private fun onCutleryOptionedChanged(buttonView: View, isChecked: Boolean) {
        if (buttonView.isPressed) {
            globals.session.enableCutlery = isChecked
            updateCutleryText(isChecked)
        }
    }

    private fun updateCutleryText(isChecked: Boolean) {
        if (isChecked) {
            findViewById<TextView>(R.id.cutlery_text).text = getString(R.string.cutlery)
        } else {
            findViewById<TextView>(R.id.cutlery_text).text = getString(R.string.no_cutlery)
        }
    }

    // Blocks the small add-to-cart button for 2 seconds, then does nothing unless canSubmit is
    // set. If the user may order, a selected window is required; then card category 2 with a
    // positive total opens the CVV dialog, and anything else places the order directly. If
    // ordering is not allowed, the add-card flow opens only when the button reads 'add card'.
    private fun onSubmitButtonClick() {
        disableSmallAddToCartButtonForTwoSeconds()
        findViewById<ConstraintLayout>(R.id.submit_button).performHaptic()
        if (canSubmit) {
            if (allowOrder()) {
                if (selectedOrderWindow == null || selectedOrderWindow?.isSelected == false)
                    showSelectDeliveryTimeView(true)
                else {
                    showSelectDeliveryTimeView(false)
                    findViewById<TextView>(R.id.button_text).text =
                        getString(R.string.place_order_button)

                    if (globals.session.user.cardCategory == 2 && totalPrice > 0.0) {
                        openCVVDialog()
                    } else {
                        placeOrder()
                    }
                }
            } else {
                showSelectDeliveryTimeView(false)
                if (findViewById<TextView>(R.id.button_text).text ==
                    getString(R.string.add_card_title))
                    addCard()
            }
        }
    }

    // Minus looks inactive at 1 or below. Plus looks active only while the quantity is below the
    // window's limit and the meal is orderable; without a selected window the plus icon is left as
    // it is. Example: limit 3 and quantity 2 give an active plus, quantity 3 a disabled one. Only
    // icons change here; onClick checks the limit again.
    private fun updateQuantityControls(mealQuantity: Int) {
        if (mealQuantity <= 1)
            findViewById<ImageView>(R.id.quantity_minus)
                .setImageResource(R.drawable.minus_inactive)
        else
            findViewById<ImageView>(R.id.quantity_minus)
                .setImageResource(R.drawable.minus_active)
        selectedOrderWindow?.let {
            if (it.isSelected.nonNullValue()) {
                if (mealQuantity <
                    GeneralUtility.getMealLimit(meal.mealLimitWithTimingIdList?.get(currentIndexInMealLimit)
                        ?.mealLimitForCutOff.nonNullValue(), selectedOrderWindow?.mealLimit.nonNullValue())
                    && meal.canPlaceOrder
                )
                    findViewById<ImageView>(R.id.quantity_plus)
                        .setImageResource(R.drawable.ic_plus)
                else
                    findViewById<ImageView>(R.id.quantity_plus)
                        .setImageResource(R.drawable.add_icon_disable)
            }
        }
    }

    // Puts the screen into a read-only state: canSubmit off, quantity buttons disabled, a grey
    // full-width button with the given label and no price, and the submit button made
    // non-clickable.
    private fun disableOrdering(buttonText: String) {
        canSubmit = false
        showSelectDeliveryTimeView(false)
        findViewById<ImageView>(R.id.quantity_minus)
            .setImageResource(R.drawable.minus_inactive)
        findViewById<ImageView>(R.id.quantity_plus)
            .setImageResource(R.drawable.add_icon_disable)
        findViewById<ImageView>(R.id.quantity_minus).isEnabled = false
        findViewById<ImageView>(R.id.quantity_plus).isEnabled = false
        handlePlaceOrderBtnVisibility(false)
        findViewById<ConstraintLayout>(R.id.submit_button).background =
            ContextCompat.getDrawable(this, R.drawable.button_disabled_background)
        findViewById<TextView>(R.id.submit_button_price).visibility = View.GONE
        findViewById<TextView>(R.id.button_text).gravity = Gravity.CENTER
        findViewById<TextView>(R.id.button_text).text = buttonText
        changePlaceOrder(false)
    }

    // With the cart feature on, a non-empty cart and an orderable meal, only the add-to-cart bar
    // is shown. Otherwise the submit row shows, at full width when ordering is off, or split 0.7
    // to 0.3 with the small add-to-cart button when ordering is possible. In the Saudi region with
    // VAT the container also gets a bottom margin of 16, in pixels, since setMargins takes raw
    // pixels.
    fun handlePlaceOrderBtnVisibility(showOrderCartBtn: Boolean) {
        if (globals.flagSmithTraitSession.showCartFeature) {
            if (Globals.getInstance().userCartPrices?.body?.quantity.nonNullValue()
                > 0 && meal.soldOut.not() && meal.canPlaceOrder) {
                findViewById<LinearLayout>(R.id.submitBtnContainer).visibility =
                    View.GONE
                findViewById<RelativeLayout>(R.id.addToCartContainer).visibility =
                    View.VISIBLE

            } else {
                findViewById<LinearLayout>(R.id.submitBtnContainer).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.submit_button_price).visibility =
                    View.VISIBLE
                findViewById<RelativeLayout>(R.id.addToCartContainer).visibility =
                    View.GONE


                if (showOrderCartBtn.not() || meal.soldOut ||
                    meal.canPlaceOrder.not() || allowOrder().not()
                ) {

                    updatePlaceOrderButtonWidthToFull()
                } else {
                    findViewById<LinearLayout>(R.id.addToCartBtn).visibility =
                        View.VISIBLE
                    val par1 = findViewById<ConstraintLayout>(R.id.submit_button).layoutParams as LinearLayout.LayoutParams
                    par1.weight = 0.7f
                    findViewById<ConstraintLayout>(R.id.submit_button).layoutParams = par1

                    val par2 = findViewById<LinearLayout>(R.id.addToCartBtn).layoutParams as LinearLayout.LayoutParams
                    par2.weight = 0.3f
                    findViewById<LinearLayout>(R.id.addToCartBtn).layoutParams = par2

                    if (RegionConfigs.isSaudiRegion() && globals.generalConfigs.percentageVat > 0) {
                        val par3 = findViewById<LinearLayout>(R.id.submitBtnContainer).layoutParams as LinearLayout.LayoutParams
                        par3.setMargins(
                            par3.leftMargin,
                            par3.topMargin,
                            par3.rightMargin,
                            16
                        )
                        findViewById<LinearLayout>(R.id.submitBtnContainer).layoutParams = par3
                    }
                }
            }
        } else {
            updatePlaceOrderButtonWidthToFull()
        }
    }

    // Static helpers take the activity as a parameter; they can reach its private members because
    // a companion object shares the class's private access.
    companion object {
        /**
         * Connection or maintenance errors restore the add button; loading shows progress and
         * hides cancel and add. On server success the promo source is recorded, analytics logged,
         * PromoAppliedEvent posted and a price refresh started. On a failing server status an
         * error border and cross icon appear with the server message, or the invalid-code text for
         * status 420; throttling shows its own error and disables the field.
         */
        private fun handlePromoResponse(activity: MenuDetailsWithAddOnsActivity, promoCode: String, res: Resource<RedeemPromoResponse>) {

            when (res.status) {
                INTERNET_CONNECTION_ERROR, MAINTENANCE_ERROR -> {
                    activity.findViewById<ProgressBar>(R.id.add_promo_layout_progress).visibility = View.INVISIBLE
                    activity.findViewById<TextView>(R.id.add_promo_button).visibility = View.VISIBLE
                }
                LOADING -> {
                    activity.findViewById<ProgressBar>(R.id.add_promo_layout_progress).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.promo_cancel_text).visibility = View.INVISIBLE
                    activity.findViewById<TextView>(R.id.add_promo_button).visibility = View.GONE
                }
                SUCCESS -> {
                    val response = res.data
                    if(response?.status == ResponseCodes.SUCCESS){
                        activity.globals.session.promoSource = AnalyticsSourceConstants.MENU_DETAILS.sourceName
                        AnalyticsTracker.logActivatePromo(promoCode)
                        // This activity is subscribed too, so onPromoApplied also calls
                        // refreshMenuAndCurrentMealDetails; each getMealPrice cancels the previous
                        // job before starting its own.
                        Constants.BUS.post( PromoAppliedEvent())
                        activity.findViewById<TextView>(R.id.promo_cancel_text).visibility = View.INVISIBLE
                        activity.findViewById<TextView>(R.id.add_promo_error_message)?.setTextColor(ContextCompat.getColor(activity, R.color.grey10))
                        // promoAdded is set before the price request so that the redraw after the
                        // response shows the confirmation state.
                        activity.promoAdded = true
                        activity.getMealPrice()
                    }
                    else{
                        activity.findViewById<ProgressBar>(R.id.add_promo_layout_progress).visibility = View.INVISIBLE
                        GeneralUtility.doubleHaptic(activity)
                        activity.findViewById<TextView>(R.id.promo_added_text)?.visibility = View.INVISIBLE
                        activity.findViewById<TextView>(R.id.add_promo_button)?.visibility = View.GONE
                        activity.findViewById<ImageView>(R.id.promo_cross_icon)?.visibility = View.VISIBLE
                        activity.findViewById<ConstraintLayout>(R.id.add_promo_views_container).background = ContextCompat.getDrawable(activity, R.drawable.edittext_error_background)
                        res.data?.message?.let {
                            activity.findViewById<TextView>(R.id.add_promo_error_message)?.setTextColor(ContextCompat.getColor(activity, R.color.invalid_error_color))
                            activity.findViewById<TextView>(R.id.add_promo_error_message)?.visibility = View.VISIBLE
                            if(res.data?.status == 420)
                                activity.findViewById<TextView>(R.id.add_promo_error_message)?.text = activity.getString(R.string.invalid_promo_code)
                            else
                                activity.findViewById<TextView>(R.id.add_promo_error_message)?.text = it
                        }
                    }
                }

                TOO_MANY_REQUESTS_ERROR -> {
                    activity.findViewById<ProgressBar>(R.id.add_promo_layout_progress).visibility = View.INVISIBLE
                    GeneralUtility.doubleHaptic(activity)
                    activity.findViewById<TextView>(R.id.promo_added_text)?.visibility = View.INVISIBLE
                    activity.findViewById<TextView>(R.id.add_promo_button)?.visibility = View.GONE
                    activity.findViewById<ImageView>(R.id.promo_cross_icon)?.visibility = View.GONE

                    activity.findViewById<ConstraintLayout>(R.id.add_promo_views_container).background = ContextCompat.getDrawable(activity, R.drawable.edittext_error_background)
                    // The field is disabled here and is not enabled again anywhere in this class.
                    activity.findViewById<EditText>(R.id.promo_text).isClickable = false
                    activity.findViewById<EditText>(R.id.promo_text).isEnabled = false
                    activity.findViewById<TextView>(R.id.add_promo_error_message)?.setTextColor(ContextCompat.getColor(activity, R.color.invalid_error_color))
                    activity.findViewById<TextView>(R.id.add_promo_error_message).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.add_promo_error_message).text = activity.getString(R.string.promo_throttling_error)
                }
                else -> {
                    activity.findViewById<ProgressBar>(R.id.add_promo_layout_progress).visibility = View.INVISIBLE
                    activity.findViewById<TextView>(R.id.add_promo_button).visibility = View.VISIBLE
                    activity.showErrorAlert(activity.getString(R.string.something_went_wrong))
                }
            }
        }

        // Reacts to the resource status first, then to the server status of a successful response
        private fun handlePlaceOrderResource(
            activity: MenuDetailsWithAddOnsActivity,
            it: Resource<PlaceOrderResponse>
        ) {
            // Every outcome except loading and OTP either hides the loader or leaves the screen,
            // and the failing ones re-enable the submit button that placeOrder disabled.
            when (it.status) {
                SUCCESS -> {
                    activity.hideLoading()
                    when (it.data?.status) {
                        ResponseCodes.SUCCESS -> {
                            it.data?.let {
                                activity.handlePlaceOrderSuccessCase(
                                    it
                                )
                            }
                        }
                        ResponseCodes.ADD_ONS_SOLD_OUT -> {
                            it.data?.body?.let {
                                activity.handleAddOnSoldOutCase(
                                    it
                                )
                            }
                        }
                        // Same cut-off handling as in addItemToCart: with other windows left only
                        // the chosen one is removed, otherwise a selected single window makes the
                        // meal unorderable and rebuilds the screen.
                        ResponseCodes.PLACE_ORDER_CUTT_OFF_PASSED -> {
                            Constants.BUS.post(MenuRefreshEvent())
                            activity.showErrorAlert(it.data?.message, DialogInterface.OnClickListener { dialog, which ->
                                dialog.dismiss()
                            })
                            if (activity.meal.orderWindow?.size.nonNullValue() > 1) {
                                activity.meal.orderWindow?.remove(activity.selectedOrderWindow)
                                activity.selectedOrderWindow?.isSelected = false
                                activity.changePlaceOrder(true)
                            } else {
                                if (activity.selectedOrderWindow?.isSelected.nonNullValue()) {
                                    activity.meal.canPlaceOrder = false
                                    activity.initializeAddMoreItemsRecyclerView()
                                    activity.initView()
                                }
                            }
                            activity.populateOrderWindowList(autoSelect = false)
                        }
                        // The server asks for OTP: its tracking id is kept for the follow-up
                        // request and the verification page opens in a dialog; that dialog's
                        // callbacks (otpVerified, otpFailed, manuallyClosedDialog) call placeOrder
                        // again with a payment status.
                        ResponseCodes.MADA_CARD_OTP_VERIFICATION -> {
                            activity.trackingId = it.data?.body?.trackingId
                            val fragment = VerifyMadaCardOTPDialog.newInstance(
                                it.data?.body?.redirectUrl.nonNullValue(),
                                activity
                            )
                            activity.madaCardDialog = fragment
                            activity.madaCardDialog?.let { cardFragment ->
                                with(activity.supportFragmentManager.beginTransaction())
                                {
                                    add(cardFragment, "verifyOTPMadaCard")
                                    commitAllowingStateLoss()
                                }
                            }
                        }
                        // Failed verification drops the tracking id and reopens the CVV dialog
                        // with the last CVV and the server's message.
                        ResponseCodes.MADA_CARD_OTP_VERIFICATION_FAILED -> {
                            activity.trackingId = null
                            activity.changePlaceOrder()
                            activity.openCVVDialog(
                                activity.userCvv,
                                it.data?.message
                            )
                        }
                        else -> {
                            activity.changePlaceOrder()
                            it.data?.message?.let { message ->
                                activity.showErrorAlert(message)
                            }
                        }
                    }
                }
                INTERNET_CONNECTION_ERROR -> {
                    activity.hideLoading()
                    activity.changePlaceOrder()
                    activity.setResult(1000)
                    activity.finish()
                }
                MAINTENANCE_ERROR -> {
                    activity.hideLoading()
                    activity.changePlaceOrder()
                    activity.showErrorAlert(activity.getString(R.string.something_went_wrong))
                }
                // Both dialog buttons refresh the menu and leave the screen; the order is not
                // retried from here.
                TIMEOUT_ERROR -> {
                    activity.hideLoading()
                    eventsQueue.add(createEvent(eventsHashMap[3441]))
                    AlertAndDialogUtility.showDialogWithPositiveAndNegativeButtons(
                        activity,
                        "",
                        activity.getString(R.string.placeorder_timeout_error),
                        activity.getString(R.string.dismiss),
                        "",
                        positiveOnClickListener = DialogInterface.OnClickListener { _, _ ->
                            activity.placeOrderTimeOutError()
                        },
                        negativeOnClickListener = DialogInterface.OnClickListener { _, _ ->
                            activity.placeOrderTimeOutError()
                        },
                        isCancelable = false)
                }
                LOADING -> {
                    activity.showLoading()
                }
                else -> {
                    activity.hideLoading()
                    activity.changePlaceOrder()
                    it.data?.message?.let { message ->
                        activity.showErrorAlert(message)
                    }
                }
            }
        }
    }

    // Hides the small cart button and gives the submit button weight 1.0, undoing the 0.7/0.3
    // split.
    private fun updatePlaceOrderButtonWidthToFull() {
        findViewById<LinearLayout>(R.id.submitBtnContainer).visibility = View.VISIBLE
        findViewById<TextView>(R.id.submit_button_price).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.addToCartBtn).visibility = View.GONE

        val layoutParams = findViewById<ConstraintLayout>(R.id.submit_button).layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 1.0f
        findViewById<ConstraintLayout>(R.id.submit_button).layoutParams = layoutParams
    }

    // Measures the screen width and passes it to MealImageTarget; Glide is given the application
    // context, so the request follows the application's lifecycle rather than this activity's, and
    // nothing is loaded if the activity is finishing.
    private fun loadMealImage() {
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val deviceWidth = displayMetrics.widthPixels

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

    // The card type is lowercased before GeneralUtility maps it to an icon.
    private fun loadCardTypeImage() {
        findViewById<ImageView>(R.id.card_type).setImageResource(
            GeneralUtility.loadCardTypeImage(this, globals.session.user.userCardType.toLowerCase())
        )
    }

    // Disables the submit button until a price arrives (the observer re-enables it), builds a JSON
    // object mapping add-on id to count, cancels any running request and starts a new one. The
    // view model publishes its result on mealPriceResponse, which observeMealPriceResponse
    // handles. Example: two of add-on 7 and one of add-on 9 send {"7":2,"9":1}.
    fun getMealPrice() {
        changePlaceOrder(false)

        val addOnIds = JsonObject()
        for (addOn in chipList) {
            addOnIds.addProperty(addOn.id.toString(), addOn.addedMealCounter)
        }

        apiJob?.cancel()
        // The quantity is read here on the main thread, before the work moves to the IO
        // dispatcher, because views must be touched on the main thread.
        val quantity = findViewById<TextView>(R.id.quantity).text.toString().toInt()
        // A fresh CoroutineScope on Dispatchers.IO is not tied to the lifecycle, which is why
        // apiJob is also cancelled in onDestroy.
        apiJob = CoroutineScope(Dispatchers.IO).launch {
            menuDetailsViewModel.getMealPrice(
                false,
                meal.mealId,
                meal.date,
                quantity,
                menuCategory,
                MenuState.getInstance().deliverLunchAtHome.toInt(),
                addOnIds
            )
            // resume on the main thread once the price request has finished
            withContext(Dispatchers.Main) {
            }
        }
    }

    // Every emission re-enables the submit button and hides loading before its status is examined.
    // Only an HTTP 200 resource whose body also has status 200 updates the price; other body
    // statuses change nothing else. A connection error offers to retry getMealPrice, anything else
    // shows a generic error, and both also reset the promo row.
    private fun observeMealPriceResponse() {

        menuDetailsViewModel.mealPriceResponse.observe(this) {resource ->
            changePlaceOrder()
            hideLoading()
            if (resource != null) {
                when (resource.status) {
                    HttpURLConnection.HTTP_OK -> {
                        // The cast expects a successful resource to wrap an ApiSuccessResponse;
                        // any other type throws ClassCastException here.
                        val data = resource.data as ApiSuccessResponse<*>
                        val responseBody = (data.httpBody as MealPriceResponse?)

                        when (responseBody?.status) {
                            HttpURLConnection.HTTP_OK -> {
                                val body = responseBody.body
                                body?.let {
                                    parseMealPriceResponseOnCard(it, nonNullValue(it.saving))
                                }
                            }
                        }
                    }
                    INTERNET_CONNECTION_ERROR -> {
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

    // Copies the server's per-unit price, discounts, promo and perk texts, fee, credits and
    // savings into the shared meal so later redraws read fresh values; originalPrice is replaced
    // only when mealPrice is present. The total string, body.price, is what goes to the button.
    private fun parseMealPriceResponseOnCard(body: MealPriceDetails, saving: Double) {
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

    // Writes the total to both price labels, then re-derives totalPrice from that string before
    // initOrderState, which reads it to choose between 'free' and a price. The saving and
    // original-price labels set here are overwritten by handleMealSavings inside
    // initializeMealInfo when savings are positive. Discount rows are redrawn here only without a
    // fresh promo; loadPromoCell covers that case after its delay.
    private fun updateUIAfterParsing(price: String, saving: Double) {
        findViewById<TextView>(R.id.submit_button_price).text = price
        findViewById<TextView>(R.id.addToCartMealPrice).text = price
        findViewById<TextView>(R.id.saving_percentage).text = "$saving%"
        findViewById<TextView>(R.id.original_price).text = meal.originalPrice

        totalPrice = GeneralUtility.extractPriceValueFromPriceString(globals.generalConfigs.currency, price, this).toDouble()
        initOrderState()
        initializeMealInfo()
        loadPromoCell()
        loadPerkCell()
        initProBanner()
        initializeCardDetails()
        hideLoading()
        setDeliveryCharges()
        if (!promoAdded)
            setCreditsPromoDiscountedRows()
    }

    // Launching through the launcher sends the CARD_ADDED or CARD_ERROR result to the callback
    // registered in onStart; if the launcher is still null, nothing happens.
    private fun addCard() {
        val intent = Intent(applicationContext, AddCardActivity::class.java)
        activityResultLauncher?.launch(intent)
    }

    private fun refreshMenuAndCurrentMealDetails() {
        Constants.BUS.post(MenuRefreshEvent())
        getMealPrice()
    }

    // Collects the order from shared state at call time: branch, home-delivery flag, cutlery from
    // the session, quantity text, date, the pending OTP tracking id, the success and failure
    // return URLs for card verification, and the selected window's timing id. paymentStatus and
    // cvv come from the OTP and CVV callbacks. Each emitted resource goes to
    // handlePlaceOrderResource.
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
        val orderWindowId = nonNullValue(selectedOrderWindow?.timingId)

        model.placeOrder(
            true, PlaceOrderRequest(
                addOns, branchID, isDeliverMeal.toInt(), enableCutlery, mealId,
                menuId, quantity, date, successURL, failURL, trackingId, paymentStatus, cvv, orderWindowId
            )
        ).observe(this) { resource ->
            handlePlaceOrderResource(this, resource)
        }
    }

    // Used by both buttons of the timeout dialog: asks the menu to refresh, then leaves through
    // onBackPressed so the back event and result are handled there too.
    private fun placeOrderTimeOutError() {
        Constants.BUS.post(MenuRefreshEvent())
        onBackPressed()
    }

    // If the main meal itself is short, its dialog flow runs; otherwise the add-on message is
    // shown in an alert. A non-empty add-on message also fills the inline banner. Each reported
    // add-on found in chipList is marked as sold at order time with its remaining quantity; ids
    // not in chipList are skipped. The chips are then rebuilt, which also requests a new price.
    private fun handleAddOnSoldOutCase(placeOrderBody: PlaceOrderDetails) {
        if (placeOrderBody.lessQuantityAvailableMainMeal != null) {
            handleMainMealSoldOut(placeOrderBody)
        } else {
            showAlert(getString(R.string.sorry), placeOrderBody.addOnSoldOutMessage)
        }
        if (placeOrderBody.addOnSoldOutMessage.isNullOrEmpty().not()) {
            findViewById<TextView>(R.id.add_on_meal_sold_out).text =
                placeOrderBody.addOnSoldOutMessage
            findViewById<TextView>(R.id.add_on_meal_sold_out).visibility = View.VISIBLE
        }
        changePlaceOrder()
        placeOrderBody.lessQuantityAvailableAddOns!!.forEach { soldOutAddOnsDetails ->
            val addOn = chipList.firstOrNull {
                it.id == soldOutAddOnsDetails.addOnMealItemId
            }
            addOn?.placeOrderSoldOn = true
            addOn?.mealLimit = soldOutAddOnsDetails.addOnMealRemainingQuantity
            addOn?.soldOut = true
        }
        populateChipsData(chipList)
        addOnItemsAdapter?.notifyDataSetChanged()
    }

    // Runs after the user dismisses the alert: writes the server's remaining counts into the limit
    // entry at currentIndexInMealLimit and into the selected window, clears the selection and
    // re-runs auto-selection on the existing adapter. When no window with stock remains, ordering
    // is disabled and the add-on section and chips are hidden.
    private fun handleMainMealSoldOut(placeOrderResponseResponse: PlaceOrderDetails?) {
        showErrorAlert(placeOrderResponseResponse?.mainMealSoldOutMessage,
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                Constants.BUS.post(MenuRefreshEvent())
                meal.mealLimitWithTimingIdList?.get(currentIndexInMealLimit)?.mealLimitForCutOff =
                    placeOrderResponseResponse?.lessQuantityAvailableMainMeal?.mealRemainingQuantity.nonNullValue()

                // The selected window is located in the list so its own mealLimit can be updated
                // with the remaining cut-off quantity.
                val cutOffIndex = meal.orderWindow?.indexOf(selectedOrderWindow).nonNullValue()
                val orderWindow = meal.orderWindow?.get(cutOffIndex)
                orderWindow?.mealLimit =
                    placeOrderResponseResponse?.lessQuantityAvailableMainMeal?.mealRemainingQuantityCutOff.nonNullValue()
                refreshOrderWindowsAdapter = true
                selectedOrderWindow = null
                populateOrderWindowList(autoSelect = true)

                if (!canSubmit) {
                    if (meal.soldOut) {
                        if (!meal.canPlaceOrder) {
                            disableOrdering(getString(R.string.sold_out))
                            findViewById<TextView>(R.id.add_on_meal_sold_out).visibility =
                                View.GONE
                            findViewById<ChipGroup>(R.id.add_more_chip_group).visibility =
                                View.GONE
                            initializeAddMoreItemsRecyclerView()
                        }
                    }
                }
            })
    }

    // With a success body: records the delivery time (from the first order-summary item when
    // present, else the selected window), shows the confirmation fragment with recommendations,
    // logs several analytics events with extra first-order events for users who have never
    // ordered, passes the last-order info to setLastOrderOnFreshchat, deletes the cached menu for
    // the date and posts OrderStatusChangedEvent. The screen itself is not closed here.
    private fun handlePlaceOrderSuccessCase(placeOrderResponse: PlaceOrderResponse) {
        if (placeOrderResponse.body != null) {
            val body = placeOrderResponse.body
            val orderId = body?.orderId
            meal.userDeliveryTime = selectedOrderWindow?.userDeliveryTime
            if (body?.lastOrderInfo != null) {
                AnalyticsTracker.logPurchaseStandardEvent(body.purchasePrice, nonNullValue(orderId), nonNullValue(body.lastOrderInfo?.meal))
            }
            if (!placeOrderResponse.body?.orderSummary.isNullOrEmpty()) {
                meal.userDeliveryTime = placeOrderResponse.body?.orderSummary?.get(0)?.items?.get(0)?.userDeliverTime
            }
            // The response is turned into JSON with Gson and back into a JSONObject so the
            // confirmation fragment can be given its 'body' as a string.
            showOrderConfirmationDialogWithRecommendations(JSONObject(Gson().toJson(placeOrderResponse)))
            AnalyticsTracker.logOrderPlacedEvent(nonNullValue(orderId))
            val hmap = HashMap<String, String?>()
            hmap["order_id"] = placeOrderResponse.body?.orderSummary?.get(0)?.items?.get(0)?.purchaseId.toString()
            hmap["timing_id"] = selectedOrderWindow?.timingId.toString()
            hmap["timing_slot"] = selectedOrderWindow?.deliversBy.toString()
            hmap["meal_id"] = meal.mealId.toString()
            hmap["menu_id"] = meal.menuId.toString()
            hmap["menu_date"] = meal.date
            hmap["branch_id"] = meal.branchId.toString()
            hmap["category"] = GeneralUtility.getMealCategoryEnglishNameByCategory(nonNullValue(MenuState.getInstance().menuChoice))
            if (MenuState.getInstance().deliverLunchAtHome) {
                hmap["location"] = "home"
            } else {
                hmap["location"] = "office"
            }
            eventsQueue.add(createEventWithAttributes(eventsHashMap[3425], hmap))
            AnalyticsTracker.logPlaceOrderEvent(
                orderID = nonNullValue(orderId),
                quantity = findViewById<TextView>(R.id.quantity).text.toString(),
                noCutleryStatus = globals.session.enableCutlery,
                deliverAtHome = MenuState.getInstance().deliverLunchAtHome.toInt(),
                branchId = meal.branchId,
                menuCategory = menuCategoryToTriggerForAnalytics(menuCategory),
                scheduleOn = GeneralUtility.parseDateForAnalytics(
                    meal.date,
                    "yyyy-MM-dd"
                )!!,
                locationId = locationIdToTriggerOnAnalytics(),
                salePrice = nonNullValue(meal.price),
                restaurantPrice = nonNullValue(if (nonNullValue(meal.originalPrice?.isEmpty())) meal.price else meal.originalPrice)
            )
            AnalyticsTracker.logPlaceOrderForSnapchat(
                orderId = nonNullValue(orderId),
                quantity = Integer.parseInt(findViewById<TextView>(R.id.quantity).text.toString()),
                enableCutlury = globals.session.enableCutlery,
                deliverAtHome = MenuState.getInstance(this).deliverLunchAtHome,
                branchId = meal.branchId,
                mealCategory = menuCategoryToTriggerForAnalytics(menuCategory),
                scheduleOn = GeneralUtility.parseDateForAnalytics(
                    meal.date,
                    "yyyy-MM-dd"
                )!!,
                locationId = locationIdToTriggerOnAnalytics(),
                mealPrice = nonNullValue(meal.price),
                restoPrice = nonNullValue(if (meal.originalPrice?.isEmpty()!!) meal.price else meal.originalPrice)
            )
            // extra analytics for the user's first order ever
            if (!Globals.getInstance().session.user.orderPlacedEver) {
                AnalyticsTracker.logEvent(
                    "click_placed_first_order", Bundle().apply {
                        putString("order_id", orderId)
                        putInt("quantity", findViewById<TextView>(R.id.quantity).text.toString().toInt())
                        putBoolean("no_cutlery_status", globals.session.enableCutlery)
                        putInt("deliver_at_home", MenuState.getInstance(this@MenuDetailsWithAddOnsActivity).deliverLunchAtHome.toInt())
                        putInt("branch_id", meal.branchId)
                        putString("meal_category", menuCategoryToTriggerForAnalytics(menuCategory))
                        putString("schedule_on", GeneralUtility.parseDateForAnalytics(meal.date, "yyyy-MM-dd")!!)
                        putInt("location_id", locationIdToTriggerOnAnalytics())
                        putString("sale_price", meal.price)
                        putString("restaurant_price", if (meal.originalPrice?.isEmpty()!!) meal.price else meal.originalPrice)
                    })
                AnalyticsTracker.logAchieveLevelStandardEvent("1", nonNullValue(orderId), meal.name)
                val restaurantPrice = if (meal.originalPrice?.isEmpty()!!) meal.price else meal.originalPrice
                AnalyticsTracker.logPlaceFirstOrder(
                    orderId = nonNullValue(orderId),
                    quantity = findViewById<TextView>(R.id.quantity).text.toString().toInt(),
                    enableCutlury = globals.session.enableCutlery,
                    deliverAtHome = MenuState.getInstance(this).deliverLunchAtHome,
                    branchId = meal.branchId,
                    mealCategory = menuCategoryToTriggerForAnalytics(menuCategory),
                    scheduleOn = GeneralUtility.parseDateForAnalytics(meal.date, "yyyy-MM-dd")!!,
                    locationId = locationIdToTriggerOnAnalytics(),
                    mealPrice = nonNullValue(meal.price),
                    restoPrice = nonNullValue(restaurantPrice)
                )
            }

            // check if the order has add-ons
            if (getAddOnsQuantity() > 0) {
                AnalyticsTracker.logPlaceOrderEvent1(nonNullValue(orderId), getAddOnsQuantity())
            }

            // A fresh LastOrderInfo is built from the response, keeping the location status
            // already stored on the session user.
            if(placeOrderResponse.body != null && placeOrderResponse.body?.lastOrderInfo!= null){
                placeOrderResponse.body?.lastOrderInfo.let { lastOrderInfo->
                    val newLastOrderInfo = UserObject.LastOrderInfo(
                        nonNullValue(lastOrderInfo?.branch),
                        nonNullValue(lastOrderInfo?.company),
                        nonNullValue(lastOrderInfo?.date),
                        nonNullValue(lastOrderInfo?.deliverAtHome),
                        nonNullValue(lastOrderInfo?.meal),
                        nonNullValue(lastOrderInfo?.status),
                        nonNullValue(lastOrderInfo?.url),
                        nonNullValue(globals.session.user.lastOrderInfo?.locationStatus)
                    )
                    setLastOrderOnFreshchat(newLastOrderInfo)
                }
            }
            // The cached menu for this date is deleted so the next menu load reflects the new
            // order.
            DatabaseAdapter.deleteMenu(this@MenuDetailsWithAddOnsActivity, meal.date)

            Constants.BUS.post(OrderStatusChangedEvent())
        }
    }

    // Does nothing unless the meal is still orderable; shows loading and disables the submit
    // button, which handlePlaceOrderResource re-enables on failure. isSplitPayment is forwarded as
    // paymentStatus; the defaults are false and an empty CVV.
    private fun placeOrder(isSplitPayment: Boolean? = false, cvv: String? = "") {
        if (meal.canPlaceOrder) {
            showLoading()
            changePlaceOrder(false)
            placeOrderWithAddOns(getSelectedAddOns(), isSplitPayment, cvv)
        }
    }

    // Maps add-on id to its count, both as strings; populateChipsData removes zero counts after
    // each change, so the entries carry positive counts.
    private fun getSelectedAddOns(): HashMap<String, String> {
        val addOns = hashMapOf<String, String>()
        for (addOn in chipList) {
            addOns[addOn.id.toString()] = addOn.addedMealCounter.toString()
        }
        return addOns
    }

    // Total number of add-on units, for example 2 of one and 1 of another give 3; the add-on order
    // event is logged only when this is positive.
    private fun getAddOnsQuantity(): Int {
        var quantity = 0
        for (addOn in chipList) {
            quantity += addOn.addedMealCounter
        }
        return quantity
    }

    // getString throws JSONException if there is no 'body' key; the only caller gets here after
    // checking that the body is non-null.
    private fun showOrderConfirmationDialogWithRecommendations(response: JSONObject) {
        val body = response.getString("body")
        val fragment = OrderConfirmationWithRecommendations.newInstance(
            body,
            gson.toJson(this.meal),
            this.menuCategory
        )
        supportFragmentManager.beginTransaction().let {
            it.add(
                fragment,
                "order_confirmation"
            )
        }.commitAllowingStateLoss()

    }

    // Positive savings just keep the savings row visible, with content from handleMealSavings.
    // Otherwise free delivery, meaning no fee or a pro or perk user, turns the row into a 'free
    // delivery' badge without the original price or pro tag, and a paid delivery hides the row.
    private fun handleProSavingLayout() {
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

    // Perk users may order when the total is zero or they have a card, and the other checks are
    // skipped for them. Everyone else needs a card and, for home delivery, a home address, and the
    // meal must be orderable. Example: a perk user without a card and a total of 0 is allowed; a
    // non-perk user without a card is refused.
    private fun allowOrder(): Boolean {
        if (globals.session.user.onCashPerk || globals.session.user.onCardPerk) {
            return (totalPrice == 0.0 || globals.session.user.hasCard == true)
        }
        val menuState = MenuState.getInstance()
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

    // Shown only when the launching intent asked for it; a 'title' extra, when present, replaces
    // the default welcome title.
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

    // Changes only clickability, not appearance, so the button looks the same while disabled; the
    // default is true.
    private fun changePlaceOrder(enable: Boolean = true) {
        findViewById<ConstraintLayout>(R.id.submit_button).isClickable = enable
    }

    // Re-enables after 2 seconds only if the activity is resumed by then; if it is not, onResume
    // restores clickability instead.
    private fun disableSmallAddToCartButtonForTwoSeconds() {
        findViewById<LinearLayout>(R.id.addToCartBtn).isClickable = false
        Handler().postDelayed({
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                findViewById<LinearLayout>(R.id.addToCartBtn).isClickable = true
            }
        }, 2000)
    }

    // Same two-second block for the main submit button, used when the small cart button is tapped.
    private fun disablePlaceOrderButtonForTwoSeconds() {
        findViewById<ConstraintLayout>(R.id.submit_button).isClickable = false
        Handler().postDelayed({
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                findViewById<ConstraintLayout>(R.id.submit_button).isClickable = true
            }
        }, 2000)
    }

    // With a pending meal recommendation date, FullMenuEvent is posted instead of setting a
    // result; otherwise the result carries show_success_popup set to false. Several error paths
    // leave the screen through this method, so they log the back event as well.
    override fun onBackPressed() {
        eventsQueue.add(createEvent(eventsHashMap[3412]))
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

    // A home address change elsewhere closes this screen rather than refreshing it.
    @Subscribe
    fun onHomeAddressChangedFromMenuDetails(event: HomeAddressChangedEventFromMenu) {
        finish()
    }

    // Refreshes menu and price only when the body has updateMenu set to true; otherwise it just
    // hides the loader. getJSONObject throws if there is no 'body'.
    fun forceRefreshMenuAndPrices(response: JSONObject?) {
        if (response != null) {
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

    // Restores both buttons' clickability, which the two-second handlers skip when the activity is
    // not resumed, and redraws the order state, for example after returning from adding a card.
    override fun onResume() {
        super.onResume()
        findViewById<LinearLayout>(R.id.addToCartBtn).isClickable = true
        findViewById<ConstraintLayout>(R.id.submit_button).isClickable = true
        initOrderState()
    }

    // Reloads the user so card details are current, then lets forceRefreshMenuAndPrices decide on
    // a price refresh from the same response; a failed reload hides the loader and shows an error.
    private fun refreshUserToFetchUserCard(response: JSONObject) {
        refreshUserInfo(true, false) {
            if (it.status == SUCCESS) {
                forceRefreshMenuAndPrices(response)
            } else {
                hideLoading()
                showErrorAlert(getString(R.string.something_went_wrong))
            }
        }
    }

    // Coming back to the screen re-runs the expiry check, since a window may have passed its
    // cut-off meanwhile.
    override fun onRestart() {
        super.onRestart()
        orderWindowStatusChanged(OrderWindowStatusChanged())
    }

    override fun onDestroy() {
        // The timer and price request are cancelled and the bus is unregistered so that no ticks
        // or events reach a destroyed activity.
        orderWindowCountDownTimer?.cancel()
        apiJob?.cancel()
        Constants.BUS.unregister(this)
        super.onDestroy()
    }

    // 'addOns' adds one unit: an add-on already in chipList has its counter raised, a new one is
    // raised from its own counter and appended, and the chips are rebuilt, which requests a new
    // price. 'deliver_at_time' uses position as the index into the limit list, selects the window,
    // clamps the quantity and redraws the order state.
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        if (callingID == "addOns") {
            eventsQueue.add(createEvent(eventsHashMap[3409]))
            (clickedObj as AddOn).let { addOn ->
                val filteredAddOn = chipList.find { it.id == addOn.id }
                if (filteredAddOn != null) {
                    filteredAddOn.addedMealCounter += 1
                } else {
                    // An add-on removed earlier was reset to 0 by removeChip, so adding it again
                    // starts at 1.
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
            // The clicked position becomes the limit-list index; setQuantityText then checks that
            // entry's timing id against the window and resets the quantity to 1 when they differ.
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

    // Clamps the quantity to the window's limit when a selected window matches the limit entry at
    // currentIndexInMealLimit by timing id, showing a message when it had to lower the value; in
    // any other case the quantity is reset to 1. Example: quantity 5 with limit 3 becomes 3 plus
    // the message; with no window it becomes 1. Setting the text fires the watcher, which requests
    // a new price.
    private fun setQuantityText() {
        val mealLimit = GeneralUtility.getMealLimit(
            meal.mealLimitWithTimingIdList?.get(currentIndexInMealLimit)?.mealLimitForCutOff.nonNullValue(),
            selectedOrderWindow?.mealLimit.nonNullValue()
        )
        if (selectedOrderWindow != null && selectedOrderWindow?.isSelected.nonNullValue() && meal.mealLimitWithTimingIdList?.get(currentIndexInMealLimit)?.timingId.nonNullValue().toString() == selectedOrderWindow?.timingId.nonNullValue()) {
            if (findViewById<TextView>(R.id.quantity).text.toString().toInt() > mealLimit) {
                findViewById<TextView>(R.id.quantity).text = mealLimit.toString()
                showLimitReachedMessage()
            }
        } else
            findViewById<TextView>(R.id.quantity).text = 1.toString()
        updateQuantityControls(findViewById<TextView>(R.id.quantity).text.toString().toInt())
    }

    // The singular message is used when the window's own mealLimit is 1, compared as strings;
    // otherwise the message quotes the limit GeneralUtility.getMealLimit derives from the cut-off
    // and window limits.
    private fun showLimitReachedMessage() {
        if (selectedOrderWindow?.mealLimit.toString() == 1.toString()) {
            MessageDialog
                .newInstance(
                    getString(
                        R.string.single_meal_limit_remaining,
                        selectedOrderWindow?.userDeliveryTime.nonNullValue()
                            .uppercase(Locale.ENGLISH)
                    ), false, true
                )
                .show(supportFragmentManager, "MessageDialog")
        } else {
            val mealLimit = GeneralUtility.getMealLimit(
                meal.mealLimitWithTimingIdList?.get(currentIndexInMealLimit)?.mealLimitForCutOff.nonNullValue(),
                selectedOrderWindow?.mealLimit.nonNullValue()
            )
            MessageDialog
                .newInstance(
                    getString(
                        R.string.meal_limit_remaining,
                        mealLimit.toString(),
                        selectedOrderWindow?.userDeliveryTime.nonNullValue()
                            .uppercase(Locale.ENGLISH)
                    ), false, true
                )
                .show(supportFragmentManager, "MessageDialog")
        }
    }

    // true swaps the bottom buttons for the 'select delivery time' prompt; false hides the prompt
    // and lets handlePlaceOrderBtnVisibility pick which buttons to show.
    private fun showSelectDeliveryTimeView(showView: Boolean) {
        if (showView) {
            findViewById<LinearLayout>(R.id.selectDeliveryTime).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.submitBtnContainer).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.addToCartContainer).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.selectDeliveryTime).visibility = View.GONE
            handlePlaceOrderBtnVisibility(true)
        }
    }

    // Removes zero counts from the list in place (every caller passes chipList), rebuilds every
    // chip and always ends by requesting a new price. A chip shows a minus icon when its count is
    // above 1 and a close icon at 1; add-ons flagged as sold at order time are greyed and always
    // show close, which removes them entirely.
    private fun populateChipsData(addOnsList: ArrayList<AddOn>) {
        addOnsList.removeAll { addOnItem -> addOnItem.addedMealCounter <= 0 }
        if (addOnsList.size > 0) {
            findViewById<LinearLayout>(R.id.your_cart_section).visibility = View.VISIBLE
            findViewById<View>(R.id.chip_group_divider).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.your_cart_section).visibility = View.GONE
            findViewById<View>(R.id.chip_group_divider).visibility = View.GONE
        }

        findViewById<ChipGroup>(R.id.add_more_chip_group).removeAllViews()

        for (addOnItem in addOnsList) {
            // Inflated without a parent; the chip receives its layout params when it is added to
            // the group.
            val dynamicChip = layoutInflater.inflate(
                R.layout.add_more_custom_chip,
                null,
            ) as Chip
            if (addOnItem.addedMealCounter > 1) {
                dynamicChip.closeIcon = ContextCompat.getDrawable(
                    this@MenuDetailsWithAddOnsActivity, R.drawable.chip_minus_icon
                )
            } else {
                dynamicChip.closeIcon = ContextCompat.getDrawable(
                    this@MenuDetailsWithAddOnsActivity, R.drawable.chip_close_icon
                )
            }

            // Add-ons flagged by a sold-out response get a light background and greyed text,
            // marking them as no longer orderable at their count.
            if (addOnItem.placeOrderSoldOn) {
                dynamicChip.chipBackgroundColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@MenuDetailsWithAddOnsActivity, R.color.white1
                    )
                )
                val htmlStringWithSoldOut =
                    "<b>" + "<font color=" + ContextCompat.getColor(
                        this@MenuDetailsWithAddOnsActivity,
                        R.color.add_more_items_disable_text_bold_color
                    ) + ">" + addOnItem.addedMealCounter + "x" + "</font>" + "</b>" + " " + "<font color=" + ContextCompat.getColor(
                        this@MenuDetailsWithAddOnsActivity, R.color.darkGrey
                    ) + ">" + addOnItem.name + "</font>"
                val styledTextWithSoldOut = HtmlCompat.fromHtml(
                    htmlStringWithSoldOut, HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                dynamicChip.text = styledTextWithSoldOut
                dynamicChip.closeIcon = ContextCompat.getDrawable(
                    this@MenuDetailsWithAddOnsActivity, R.drawable.chip_close_icon
                )
            } else {
                val htmlString =
                    "<b>" + "<font color=" + ContextCompat.getColor(
                        this@MenuDetailsWithAddOnsActivity,
                        R.color.add_more_items_blue_color
                    ) + ">" + addOnItem.addedMealCounter + "x" + "</font>" + "</b>" + " " + addOnItem.name
                val styledText = HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY)
                dynamicChip.text = styledText
            }

            // Closing a sold-at-order chip removes it completely; any other chip loses one unit.
            dynamicChip.setOnCloseIconClickListener {
                if (addOnItem.placeOrderSoldOn)
                    removeChip(addOnsList, addOnItem.id)
                else
                    handleChipIconClick(addOnsList, addOnItem.id)
                AnalyticsTracker.logRemovedAddOn(
                    addOnItem.id,
                    meal.menuId,
                    meal.branchId,
                    this.menuCategoryToTriggerForAnalytics(menuCategory),
                    GeneralUtility.parseDateForAnalytics(meal.date, "yyyy-MM-dd")!!
                )
            }

            findViewById<ChipGroup>(R.id.add_more_chip_group).addView(dynamicChip)
        }
        getMealPrice()
    }

    // Removes the add-on from the list and resets it (counter 0, flag cleared), marking it
    // available again when stock remains. When no chip is still flagged, the sold-out banner
    // hides. The add-on list adapter is refreshed and the chips rebuilt.
    private fun removeChip(addOnsList: ArrayList<AddOn>, addOnItemId: Int) {
        val addOnItem = addOnsList.firstOrNull { it.id == addOnItemId }
        addOnItem?.let {
            addOnsList.remove(it)
        }
        addOnItem?.addedMealCounter = 0
        addOnItem?.placeOrderSoldOn = false
        if (addOnItem?.mealLimit!! > 0) {
            addOnItem.soldOut = false
        }

        if (addOnsList.firstOrNull { it.placeOrderSoldOn } == null) {
            findViewById<TextView>(
                R.id.add_on_meal_sold_out
            ).visibility = View.GONE
        }
        addOnItemsAdapter?.notifyDataSetChanged()
        populateChipsData(addOnsList)
    }

    // Lowers the count by one, logging a decrease when the count was above 1 and a removal at 1.
    // populateChipsData then drops it at 0 and requests a price itself, so getMealPrice is called
    // twice here and the later call cancels the earlier job.
    private fun handleChipIconClick(addOnsList: ArrayList<AddOn>, addOnItemId: Int) {
        val foundItem = addOnsList.firstOrNull { it.id == addOnItemId }
        foundItem?.let {
            if (it.addedMealCounter > 1) {
                eventsQueue.add(
                    createEvent(
                        eventDataObject = EventData("clicked_on_add_ons_decrease_quanity_btn", "34-14")
                    )
                )
            } else {
                eventsQueue.add(
                    createEvent(
                        eventDataObject = EventData("clicked_on_add_ons_remove_btn", "34-13")
                    )
                )
            }
            it.addedMealCounter--
        }
        addOnItemsAdapter?.notifyDataSetChanged()
        populateChipsData(addOnsList)
        getMealPrice()
    }

    // Home delivery reports the first home address id, otherwise the company id.
    private fun locationIdToTriggerOnAnalytics(): Int = when {
        MenuState.getInstance().deliverLunchAtHome ->
            getGlobals().session.user.userHomeAddresses[0].id

        else ->
            getGlobals().session.user.companyId
    }

    private fun logOrderDetailSection(
        deliverAtHome: Int,
        locationId: Int,
        branchId: Int,
        mealCategory: String,
        scheduledOn: String,
        hasAddOns: Int,
        mealId: Int
    ) {
        AnalyticsTracker.logOrderDetailSection(
            deliverAtHome,
            locationId,
            branchId,
            mealCategory,
            scheduledOn,
            hasAddOns,
            mealId
        )
    }

    // Saves floor and apartment for an existing building; on success the session's first home
    // address is updated in place and the user written back, so the submit button's address check
    // passes on the next tap. Server errors show an alert, and a lost connection offers to retry
    // with the same values.
    fun saveHomeAddressToUser(buildingId: Int, floor: String, apartment: String) {
        getUserViewModel().saveHomeAddress(
            buildingId = buildingId,
            floor = floor,
            apartment = apartment,
            isBuildingCreated = false
        ).observe(this) { result ->
            // Resource status codes: 16 loading, 200 success, 14 error, 10 retry
            when (result.status) {
                LOADING -> {
                    showLoading()
                }

                SUCCESS -> {
                    hideLoading()
                    val response = result.data
                    when (response?.status ?: 0) {
                        ResponseCodes.SUCCESS -> {
                            val user = getGlobals().session
                                .user
                            user.userHomeAddresses[0].floor =
                                floor
                            user.userHomeAddresses[0].apartment =
                                apartment
                            getGlobals().session.updateUser(user)
                        }

                        else -> {
                            AlertAndDialogUtility.showErrorAlert(
                                this,
                                response?.message
                            )
                        }
                    }
                }

                MAINTENANCE_ERROR -> {
                    hideLoading()
                    AlertAndDialogUtility.showErrorAlert(
                        this,
                        getString(R.string.something_went_wrong)
                    )
                }

                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    GeneralUtility.promptRetry(
                        this,
                        { saveHomeAddressToUser(buildingId, floor, apartment) }
                    )
                }
            }
        }
    }

    // Places the order again with paymentStatus true; the trackingId kept from the OTP response
    // goes with it.
    override fun otpVerified() {
        eventsQueue.add(
            createEvent(
                eventDataObject = eventsHashMap[3435]
            )
        )
        placeOrder(true)
    }

    // Sends the order again with paymentStatus false, then re-enables the submit button right
    // after placeOrder disabled it, so it stays clickable while that request runs.
    override fun otpFailed() {
        eventsQueue.add(
            createEvent(
                eventDataObject = eventsHashMap[3436]
            )
        )
        placeOrder(false)
        changePlaceOrder(true)
    }

    override fun showLoader() {
        showLoading()
    }

    override fun hideLoader() {
        hideLoading()
    }

    // Closing the OTP dialog by hand is handled like a failed verification: logged, sent with
    // paymentStatus false and the button re-enabled.
    override fun manuallyClosedDialog() {
        eventsQueue.add(createEvent(eventsHashMap[3434]))
        placeOrder(false)
        changePlaceOrder(true)
    }

    // Only logs the reason as the redirected URL; order state and buttons are left as they are.
    override fun somethingWentWrong(reason: String?) {
        eventsQueue.add(
            createEventWithAttributes(
                eventsHashMap[3437],
                hashMapOf("redirected_url" to nonNullValue(reason))
            )
        )
    }

    // A null CVV is ignored. Otherwise the old tracking id is dropped so the request carries none,
    // the CVV is kept for a possible retry prompt, and the order is placed with it.
    override fun userCVV(userCVV: String?) {
        eventsQueue.add(createEvent(eventsHashMap[3431]))
        userCVV?.let {
            trackingId = null
            userCvv = it
            placeOrder(cvv = it)
        }
    }

    override fun refreshUserInfo(response: JSONObject) {
        showLoading()
        refreshUserToFetchUserCard(response = response)
    }

    override fun showErrorAlertDialog(errorMessage: String) {
        showErrorAlert(errorMessage)
    }

    override fun openAddCardActivity() {
        addCard()
    }

    // Routes taps by view id; some cases match ids through com.midelix.dinein.R.
    override fun onClick(v: View?) {
        when (v?.id) {
            // The bottom cart bar and the small cart button log different event ids; only the
            // small button also blocks the submit button for 2 seconds.
            R.id.addToCartContainer -> addItemToCart(3440)

            R.id.addToCartBtn -> {
                disablePlaceOrderButtonForTwoSeconds()
                addItemToCart(3439)
            }

            com.midelix.dinein.R.id.promo_cross_icon -> resetPromoView()

            com.midelix.dinein.R.id.add_promo_button -> {
                eventsQueue.add(createEvent(eventsHashMap[3419]))
                callPromoApi()
            }

            com.midelix.dinein.R.id.promo_cancel_text -> {
                eventsQueue.add(createEvent(eventsHashMap[3418]))
                handlePromoCodeEditTextVisibility(View.GONE)
                handleAddPromoCodeTitleVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.promo_cancel_text).visibility = View.INVISIBLE
                GeneralUtility.hideKeyboard(this)
            }

            // The prompt's text doubles as state: if it reads the phone-verification string, the
            // phone-change screen opens; otherwise the promo field opens with focus, a collapsed
            // app bar and the keyboard.
            R.id.et_add_promo_code -> {
                if (findViewById<TextView>(R.id.et_add_promo_code).text == getString(R.string.verify_phone_to_add_promo)) {
                    eventsQueue.add(createEvent(eventsHashMap[3417]))
                    Intent(this, ChangePhoneNumberActivity::class.java).run {
                        activityResultLauncher?.launch(this)
                    }
                } else {
                    eventsQueue.add(createEvent(eventsHashMap[3411]))
                    resetPromoView()
                    findViewById<EditText>(R.id.promo_text).requestFocus()
                    findViewById<AppBarLayout>(R.id.app_bar).setExpanded(false, true)
                    findViewById<NestedScrollView>(R.id.scroll_container).smoothScrollTo(0, 8000)
                    GeneralUtility.showKeyBoard(this)
                }
            }

            // Raises the quantity only while the new value stays within the window's limit and the
            // limit entry's timing id matches the window; beyond that the tap is ignored without a
            // message. Example: limit 3 at quantity 3 gives 4, which exceeds it, so nothing
            // happens. With no window the quantity is set to 1.
            R.id.quantity_plus -> {
                eventsQueue.add(createEvent(eventsHashMap[3402]))
                val quantityValue = findViewById<TextView>(R.id.quantity).text.toString().toInt() + 1
                if (selectedOrderWindow != null) {
                    if (quantityValue <= GeneralUtility.getMealLimit(
                            nonNullValue(meal.mealLimitWithTimingIdList?.get(currentIndexInMealLimit)?.mealLimitForCutOff),
                            nonNullValue(selectedOrderWindow?.mealLimit)
                        ) && nonNullValue(meal.mealLimitWithTimingIdList?.get(currentIndexInMealLimit)?.timingId).toString() == nonNullValue(
                            selectedOrderWindow?.timingId
                        )
                    ) {
                        performHaptic(findViewById<ImageView>(R.id.quantity_plus))
                        findViewById<TextView>(R.id.quantity).text = quantityValue.toString()
                    }
                } else {
                    findViewById<TextView>(R.id.quantity).text = 1.toString()
                }
            }

            // Never goes below 1: a result of 0 is ignored.
            R.id.quantity_minus -> {
                eventsQueue.add(createEvent(eventsHashMap[3403]))
                val quantityValue = findViewById<TextView>(R.id.quantity).text.toString().toInt() - 1
                if (quantityValue > 0) {
                    performHaptic(findViewById<ImageView>(R.id.quantity_minus))
                    findViewById<TextView>(R.id.quantity).text = quantityValue.toString()
                }
            }

            // Expands the description fully by lifting the line limit and ellipsis, then hides the
            // link.
            R.id.desc_more_text -> {
                val map = HashMap<String, String>()
                map["meal_id"] = meal.mealId.toString()
                eventsQueue.add(
                    createEventWithAttributes(
                        eventsHashMap[3401],
                        map
                    )
                )
                findViewById<TextView>(R.id.meal_desc).maxLines = Integer.MAX_VALUE
                findViewById<TextView>(R.id.meal_desc).ellipsize = null
                findViewById<TextView>(R.id.desc_more_text).visibility = View.GONE
            }

            // Records the menu-details screen as the trial source before opening subscriptions;
            // the result returns through the shared launcher.
            R.id.pro_banner_layout -> {
                val map = HashMap<String, String>()
                val proPrice = globals.generalConfigs.proConfigurations?.proPrice
                map["pro_price"] = proPrice.toString()
                eventsQueue.add(
                    createEventWithAttributes(
                        eventsHashMap[3404], map
                    )
                )
                globals.session.startTrialSource = AnalyticsSourceConstants.MENU_DETAILS.sourceName
                AnalyticsTracker.logGoProEvent(AnalyticsSourceConstants.MENU_DETAILS.sourceName)
                val intent =
                    Intent(applicationContext, MultipleSubscriptionsActivity::class.java).apply {
                        this.putExtra("reopenDashboard", false)
                    }
                activityResultLauncher?.launch(intent)
            }

            // With a card, opens the card-picker sheet with commitNow, so it is attached
            // synchronously; without one, starts the add-card flow.
            com.midelix.dinein.R.id.payment_method_layout -> {
                eventsQueue.add(createEvent(eventsHashMap[3405]))
                if (globals.session.user.hasCard) {
                    val userCardsBottomSheetDialog =
                        UserCardsSheetDialog.newInstance(userViewModel, this)
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.add(
                        userCardsBottomSheetDialog, "userCardBottomSheet"
                    )
                    transaction.commitNow()
                } else addCard()
            }

            else -> {}
        }
    }
}
