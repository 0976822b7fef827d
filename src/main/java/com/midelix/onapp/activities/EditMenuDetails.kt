package com.midelix.onapp.activities

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import com.bugsnag.android.Bugsnag
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.MenuCategories
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.AddOn
import com.midelix.models.response.Meal
import com.midelix.models.response.OrderWindow
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.datastore.UserOneTimePreferences
import com.midelix.munchonlib.viewmodels.CartViewModel
import com.midelix.onapp.R
import com.midelix.onapp.adapter.AddOnItemsAdapter
import com.midelix.onapp.databinding.ActivityEditMenuDetailsBinding
import com.midelix.onapp.viewmodels.AddOnMealsViewModel
import com.midelix.onapp.viewmodels.MenuDetailsViewModel
import kotlinx.coroutines.Job
import java.util.Timer

class EditMenuDetails : MunchOnActivity(), GenericAdapterCallback, View.OnClickListener,
    UserCardsBottomSheetCallback {
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private var activityReturnCode = 0
    private lateinit var addMoreItemList: ArrayList<AddOn>
    private lateinit var addOnItemsAdapter: AddOnItemsAdapter
    private lateinit var addOnMealsViewModel: AddOnMealsViewModel
    private var apiJob: Job? = null
    private lateinit var binding: ActivityEditMenuDetailsBinding
    private lateinit var meal: Meal
    private var cartViewModel: CartViewModel? = null
    private var currentIndexInMealLimit = 0
    private var flagForMealSoldOut = false
    private lateinit var menuDetailsViewModel: MenuDetailsViewModel
    private var orderWindowCountDownTimer: Timer? = null
    private var promoAdded = false
    private var refreshMenu = false
    private var totalPrice = 0.0
    private var selectedOrderWindow: OrderWindow? = null
    private var shouldShowProSuccess = false
    private val CARD_ADDED = 100
    private val CARD_ERROR = -1
    private var canSubmit = true
    private var menuCategory: Int = MenuCategories.LUNCH.categoryId
    private var chipList = ArrayList<AddOn>()
    private var cartItemId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registering before super.onCreate subscribes this instance to the bus for the whole of
        // creation.
        Constants.BUS.register(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_menu_details)
        // When the extra is missing, this empty id is passed on to the fetch unchanged.
        cartItemId = intent.getStringExtra("cartItemId") ?: ""
        deliverAtHome = intent.getBooleanExtra("deliverAtHome", false)
        initViewModels()
        setListeners()
        handleCutleryOption()
        fetchCartItemDetails(cartItemId)
        eventsQueue.add(
            createEvent(eventsHashMap[4233])
        )
    }

    /**
     * This initializer runs when the object is constructed, before onCreate, so placing the
     * declaration here does not reset the value read from the intent.
     */
    private var deliverAtHome: Boolean = false

    override fun initData() {
        // This reads the lateinit meal, so it must only run after meal is assigned, or it throws
        // UninitializedPropertyAccessException.
        totalPrice = GeneralUtility.extractPriceValueFromPriceString(globals.generalConfigs.currency, meal.price.nonNullValue(), this).toDouble()
        shouldShowProSuccess = intent.getBooleanExtra("show_pro_success", false)
        menuCategory = intent.getIntExtra("categoryId", MenuCategories.LUNCH.categoryId)
    }

    // Shows the delivery-window tutorial a limited number of times to users who have never ordered
    private fun setDeliverAtInAppTutorialView() {
        var numToShowInAppTutorialPopup =
            UserOneTimePreferences.getInstance().deliversByAppTutorial.nonNullValue()
        // The stored counter allows the popup while it is 0 to 3. Showing it adds one, and tapping
        // the button adds another, so a stored 2 becomes 3 on show and 4 on tap, after which the
        // popup no longer appears.
        if (!(Globals.getInstance().session.user.orderPlacedEver) && numToShowInAppTutorialPopup <= 3) {
            if (meal.canPlaceOrder) {
                findViewById<View>(R.id.editDeliverAtAppTutorialPopup).visibility = View.VISIBLE
                var generalPropsMap = HashMap<String, Any>()
                generalPropsMap["count_to_show"] = numToShowInAppTutorialPopup.toString()
                generalPropsMap["tutorial_type"] = "deliveryWindow"
                eventsQueue.add(createEventWithAttributes(
                    eventsHashMap[3534], generalPropsMap, "Edit Menu Detail Screen"
                ))
                // This is posted so the scroll runs after the pending layout pass, once the newly
                // visible popup has been measured.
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
                        // The lambda captures the same local variable, so this increments the
                        // value already raised when the popup was shown.
                        UserOneTimePreferences.getInstance().deliversByAppTutorial =
                        ++numToShowInAppTutorialPopup
                    }

                // With skip hidden, the popup closes only through the button or a touch outside
                // it.
                findViewById<View>(R.id.editDeliverAtAppTutorialPopup).findViewById<TextView>(R.id.appTutorialSkipBtn).visibility = View.GONE
            }
        }
    }
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (findViewById<View>(R.id.editDeliverAtAppTutorialPopup).visibility == View.VISIBLE) {
            val outRect = Rect()
            findViewById<View>(R.id.editDeliverAtAppTutorialPopup).getGlobalVisibleRect(outRect)
            // A touch outside the popup's visible bounds hides it and logs a dismissal. The event
            // is still dispatched either way, so that touch also reaches the views underneath.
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
     * This counts the order windows whose cutoff has not passed and whose meal limit is below 1.
     * Exactly one such window names its delivery time, several give a general message, and none
     * hides the banner.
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
            // An index of -1 means no limit entry matches the window's timing id. That case is
            // reported and treated as a limit of 0, so the window counts as unavailable while its
            // cutoff remains.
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

    private fun fetchCartItemDetails(orderItemId: String) {
        // When cartViewModel is null, no fetch starts and no observer is attached. The observer is
        // bound to this activity's lifecycle.
        cartViewModel?.fetchCartSingleItem(true, orderItemId)
            ?.observe(this) { resource ->
                fetchCartItemDetailsLambda4(this, resource)
            }
    }
}
