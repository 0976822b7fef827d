package com.midelix.onapp.activities

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.lib.events.OrderWindowStatusChanged
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.Meal
import com.midelix.models.response.MealTag
import com.midelix.models.response.OrderWindow
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.customviews.MessageDialog
import com.midelix.onapp.R
import org.greenrobot.eventbus.Subscribe
import java.util.Locale

class EditMenuDetails : MunchOnActivity(), GenericAdapterCallback, View.OnClickListener,
    UserCardsBottomSheetCallback {

    private lateinit var meal: Meal
    private var selectedOrderWindow: OrderWindow? = null
    private var flagForMealSoldOut = false
    private var currentIndexInMealLimit: Int = 0

    private fun setQuantityText() {

        val mealLimit = GeneralUtility.getMealLimit(
            meal.mealLimitWithTimingIdList?.get(
                currentIndexInMealLimit
            )?.mealLimitForCutOff.nonNullValue(),
            selectedOrderWindow?.mealLimit.nonNullValue()
        )

        // The limit applies only when a selected window's timingId matches the limit entry at the
        // current index; any other state resets the quantity to 1.
        if (selectedOrderWindow != null && selectedOrderWindow?.isSelected.nonNullValue() &&
            meal.mealLimitWithTimingIdList?.get(currentIndexInMealLimit)?.timingId.nonNullValue()
                .toString() == selectedOrderWindow?.timingId.nonNullValue()
        ) {
            // The quantity text must hold an integer, since toInt throws otherwise. A larger value
            // is clamped down to the limit, for example 5 becomes 3 when the limit is 3.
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

    private fun showLimitReachedMessage() {
        // A null limit gives "null" here, so it takes the general message.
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
                        meal.mealLimitWithTimingIdList?.get(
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

    private fun addSpicyTag(
        meal: Meal,
        tagSpicy: String
    ) {
        if (meal.isSpicy) {
            if (meal.mealTags == null) {
                // If the new MealTag has null tags, the add below is skipped.
                meal.mealTags = MealTag()
            }
            meal.mealTags?.tags?.add(tagSpicy)
        }
    }
    private fun addCaloriesTag(meal: Meal, tagCalories: String) {
        // caloriesCount must be numeric when it is not empty, and a count of 0 adds no tag.
        if (meal.caloriesCount.isNotEmpty() && meal.caloriesCount.toInt() > 0) {
            if (meal.mealTags == null) {
                meal.mealTags = MealTag()
            }
            meal.mealTags?.tags?.add("${meal.caloriesCount} $tagCalories")
        }
    }

    @Subscribe
    fun orderWindowStatusChanged(event: OrderWindowStatusChanged) {
        // The event can arrive before the meal has been assigned.
        if (this::meal.isInitialized) {
            // Cutoff checks apply only to meals for today's server date, and only the first window
            // is tested, so windows are expected in cutoff order.
            if (meal.date == Globals.getInstance().currentServerDate && meal.orderWindow?.size.nonNullValue() > 0) {
                if (GeneralUtility.getMinutesBetweenTwoTimes(
                        Globals.getInstance().currentServerTime,
                        meal.orderWindow?.first()?.cutOffTime.nonNullValue()
                    ).minute <= 0
                ) {
                    if (meal.orderWindow?.first() == selectedOrderWindow && selectedOrderWindow != null) {
                        showErrorAlert(
                            getString(
                                R.string.selected_order_window_expire,
                                selectedOrderWindow?.userDeliveryTime
                            )
                        )
                    }
                    // The last remaining window is kept but marked as past cutoff, and the meal
                    // stops taking orders instead.
                    if ((meal.orderWindow?.size.nonNullValue() == 1)) {
                        meal.canPlaceOrder = false
                        meal.orderWindow?.first()?.isCutoffTimeRemaining = false
                    } else {
                        if (meal.orderWindow?.first() == selectedOrderWindow) {
                            selectedOrderWindow?.isSelected = false
                        }
                        // Keeps the index pointing at the same limit entry after the first element
                        // of both lists is removed below; it is never taken below 0.
                        currentIndexInMealLimit =
                            if (currentIndexInMealLimit != 0)
                                currentIndexInMealLimit.minus(1) else currentIndexInMealLimit
                        // orderWindow and mealLimitWithTimingIdList are read by the same index, so
                        // both drop their first element together.
                        meal.orderWindow?.removeFirst()
                        meal.mealLimitWithTimingIdList?.removeFirst()
                    }
                    // Passing false means an expired selection is not swapped for the next window
                    // on its own; the user is prompted instead.
                    populateOrderWindowList(false)
                }
            } else if (selectedOrderWindow == null || !selectedOrderWindow?.isSelected.nonNullValue())
                showSelectDeliveryTimeView(true)
        }
    }


    private fun populateOrderWindowList(autoSelect: Boolean) {

        if (meal.canPlaceOrder && !meal.soldOut) {

            // Only the first window is auto-selected, and only while its cutoff has not passed.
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
                // flagForMealSoldOut suppresses the prompt to pick a delivery time.
                if (!selectedOrderWindow?.isSelected.nonNullValue() && !flagForMealSoldOut)
                    showSelectDeliveryTimeView(true)
                initOrderWindowData(meal.orderWindow)
            }
            showAvailabilityMessege()
        } else {
            selectedOrderWindow = null
            if (meal.soldOut)
                disableOrdering(getString(R.string.sold_out))
            else
                disableOrdering(getString(R.string.ordering_ended))

            // If the meal is sold out while the cutoff is still open, the delivery section is
            // hidden. Otherwise the last window's cutoff is shown.
            if (meal.soldOut && meal.orderWindow?.firstOrNull()?.isCutoffTimeRemaining.nonNullValue()) {
                findViewById<RecyclerView>(R.id.mealDeliverAtRecyclerView).visibility = View.GONE
                findViewById<TextView>(R.id.deliverByTitle).visibility = View.GONE
                findViewById<ImageView>(R.id.imageView8).visibility = View.GONE
                findViewById<TextView>(R.id.orderDetailTitle).visibility = View.GONE
                findViewById<TextView>(R.id.orderDetailTitle2).visibility = View.VISIBLE
            } else if (!meal.orderWindow.isNullOrEmpty()) {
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


}
