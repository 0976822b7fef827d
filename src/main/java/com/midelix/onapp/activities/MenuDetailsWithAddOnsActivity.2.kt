package com.midelix.onapp.activities

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bugsnag.android.Bugsnag
import com.midelix.card.dialogs.OTPVerifiedCallbacks
import com.midelix.card.dialogs.VerifyMadaCardOTPDialog
import com.midelix.card.interfaces.CardCVVCallbacks
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.MenuRefreshEvent
import com.midelix.lib.events.OrderWindowStatusChanged
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.Meal
import com.midelix.models.response.OrderWindow
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.onapp.R
import com.midelix.onapp.adapter.MealDetailsDeliversAtAdapter
import org.greenrobot.eventbus.Subscribe
import java.util.Locale

class MenuDetailsWithAddOnsActivity : MunchOnActivity(), GenericAdapterCallback, View.OnClickListener, CardCVVCallbacks, OTPVerifiedCallbacks, UserCardsBottomSheetCallback {
    lateinit var meal: Meal
    private var currentIndexInMealLimit = 0
    private var refreshOrderWindowsAdapter: Boolean = false
    private var madaCardDialog: VerifyMadaCardOTPDialog? = null
    private var selectedOrderWindow: OrderWindow? = null
    private var canSubmit: Boolean = false

    /**
     * Shows or hides the unavailability banner based on open windows with no quantity remaining.
     */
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

                val quantityRemaining: Int =
                    if (indexInMealLimit != -1) {
                        GeneralUtility.getMealLimit(
                            meal.mealLimitWithTimingIdList?.get(indexInMealLimit)?.mealLimitForCutOff.nonNullValue(),
                            meal.orderWindow?.get(mealOrderPosition)?.mealLimit.nonNullValue()
                        )
                    } else {
                        // A timing id missing from the limit list refreshes the menu, leaves this
                        // screen and reports it; quantity 0 then counts the window as unavailable.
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

                // Counts windows still open but with nothing left; index keeps the last such
                // window.
                if (meal.orderWindow?.get(mealOrderPosition)?.isCutoffTimeRemaining.nonNullValue() && quantityRemaining < 1) {
                    counter++
                    index = mealOrderPosition
                }
            }
        }

        when {
            // One such window names its delivery time, several give a general message, and none
            // hides the banner.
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

    @Subscribe
    fun orderWindowStatusChanged(event: OrderWindowStatusChanged) {
        // Acts only for a meal on the current server date whose first order window has reached its
        // cut-off (zero or negative minutes left).
        if (meal.date == Globals.getInstance().currentServerDate &&
            meal.orderWindow?.size.nonNullValue() > 0 && // If there are orderWindows and...
            GeneralUtility.getMinutesBetweenTwoTimes(
                Globals.getInstance().currentServerTime,
                meal.orderWindow?.first()?.cutOffTime.nonNullValue()
            ).minute <= 0 // If the first orderWindow is passed it's cut-off time and...
        ) {
            // If the selected orderWindow is the one having expired cutOff...
            if (meal.orderWindow?.first() == selectedOrderWindow && !madaCardDialog?.isVisible.nonNullValue()) {
                selectedOrderWindow?.let { showErrorAlert(getString(R.string.selected_order_window_expire, it.userDeliveryTime.nonNullValue().uppercase(Locale.ENGLISH))) }
            }

            // A lone expired window is kept in the list but marked closed, and the meal is blocked
            // from ordering, so the list never becomes empty here.
            if (meal.orderWindow?.size.nonNullValue() == 1) { // If the expired orderWindow is the only orderWindow...
                meal.canPlaceOrder = false
                meal.orderWindow?.first()?.isCutoffTimeRemaining = false
            } else {
                if (meal.orderWindow?.first() == selectedOrderWindow) {
                    selectedOrderWindow?.isSelected = false
                }
                // Both lists drop their first entry, so any saved index into
                // mealLimitWithTimingIdList shifts down by one; an index of 0 stays 0.
                meal.orderWindow?.removeFirst()
                meal.mealLimitWithTimingIdList?.removeFirst()
                if(currentIndexInMealLimit != 0) {
                    currentIndexInMealLimit--
                }
            }

            populateOrderWindowList(false)
        }
    }

    /**
     * Auto-selects the first orderable window and binds the window list to the RecyclerView.
     */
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

                    val quantityRemaining: Int =
                        if (originalIndexInMealLimit != -1) {
                            GeneralUtility.getMealLimit(
                                meal.mealLimitWithTimingIdList?.get(originalIndexInMealLimit)?.mealLimitForCutOff.nonNullValue(),
                                meal.orderWindow!![i].mealLimit.nonNullValue()
                            )
                        } else {
                            // On a lookup miss the quantity is 0, so this window can never be
                            // auto-selected.
                            Constants.BUS.post(MenuRefreshEvent())
                            onBackPressed()
                            0
                        }

                    // Only the first window that is still open and has quantity left is selected;
                    // every other window, earlier or later, is deselected.
                    if (meal.orderWindow!![i].isCutoffTimeRemaining && quantityRemaining > 0 && !isFirstOptionSelected) {
                        meal.orderWindow!![i].isSelected = true
                        selectedOrderWindow = meal.orderWindow!![i]
                        // This is an index into mealLimitWithTimingIdList, not into orderWindow.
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

            // The refresh path reuses the current adapter and marks the meal sold out when nothing
            // could be selected; otherwise a new adapter is attached.
            if (refreshOrderWindowsAdapter) {
                findViewById<RecyclerView>(R.id.mealDeliverAtRecyclerView).adapter?.notifyDataSetChanged()
                refreshOrderWindowsAdapter = false
                if (selectedOrderWindow == null) {
                    canSubmit = false
                    meal.soldOut = true
                    meal.canPlaceOrder = false
                }
            } else {
                findViewById<RecyclerView>(R.id.mealDeliverAtRecyclerView).adapter =
                    MealDetailsDeliversAtAdapter(
                        this,
                        meal.orderWindow,
                        this,
                        meal.mealLimitWithTimingIdList,
                        meal.mealId
                    )
            }
            // Both paths mark the meal sold out when no window qualified.
            if (selectedOrderWindow == null) {
                meal.soldOut = true
            }
        }
    }
}
