package com.midelix.onapp.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Layout
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.events.PromoAppliedEvent
import com.midelix.lib.events.UpdateCart
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.performHaptic
import com.midelix.lib.utils.GeneralUtility
import com.midelix.models.response.Meal
import com.midelix.models.response.OrderWindow
import com.midelix.models.response.RedeemPromoResponse
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.onapp.R
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker

class EditMenuDetails : MunchOnActivity(), GenericAdapterCallback, View.OnClickListener,
    UserCardsBottomSheetCallback {
    private lateinit var meal: Meal
    lateinit var adapter: EditMealTimingsAdapter
    var mealTimings: ArrayList<Int>? = null
    var disableBuyMore: Boolean = false
    /**
     * canSubmit is false whenever the selected window is past cutoff or disabled, and true once
     * getMealPrice accepts a window.
     */
    private var canSubmit: Boolean = false
    private var selectedOrderWindow: OrderWindow? = null
    private var currentIndexInMealLimit: Int = 0
    private var promoAdded: Boolean = false
    /**
     * Set only when a crossed window is flagged as disabled; cleared when a window passes the
     * cutoff check.
     */
    private var orderWindowDisabled = false

    private fun setListeners() {
        findViewById<Switch>(R.id.cutlery_switch).setOnCheckedChangeListener { button, isChecked ->
            val attributes: HashMap<String, String> =
                hashMapOf(
                    "is_checked" to isChecked.toString(),
                    "meal_id" to meal.mealId.toString(),
                    "menu_id" to meal.menuId.toString(),
                )
            eventsQueue.add(
                createEventWithAttributes(
                    eventsHashMap[4206],
                    attributes
                )
            )
            findViewById<Switch>(R.id.cutlery_switch).performHaptic()
            onCutleryOptionedChanged(button, isChecked)
        }
        // Returning false lets the ScrollView still handle the touch itself. The 8000 offset is
        // clamped to the scroll range, so this lands at the bottom.
        findViewById<ScrollView>(R.id.editMealItemScroll).setOnTouchListener(View.OnTouchListener { v, event ->
            // scroll to the bottom once the touch is released
            if (event.action === MotionEvent.ACTION_UP) {
                val ll = findViewById<View>(R.id.editMealItemScroll) as ScrollView
                ll.smoothScrollTo(0, 8000)
            }
            false
        })

    }

    /**
     * Returns the promo section to its empty entry state: field cleared and shown, error hidden,
     * normal background.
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

    private fun callPromoApi() {
        // A blank or whitespace-only code sends no request.
        if (findViewById<EditText>(R.id.promo_text).text.trim().isNotEmpty()) {
            var promoCode = findViewById<EditText>(R.id.promo_text).text.toString()
            // A pasted referral link is cut down to the code after its last "refer/" marker, e.g.
            // "x/refer/ABC" sends "ABC".
            if (promoCode.contains("refer/"))
                promoCode = promoCode.substringAfter("refer/")
            userViewModel.redeemPromoCode(
                promoCode = promoCode
            ).observe(this, {
                when (it.status) {
                    10, 14 -> {
                        findViewById<ProgressBar>(R.id.add_promo_layout_progress).visibility =
                            View.INVISIBLE
                        findViewById<ProgressBar>(R.id.add_promo_layout_progress).visibility =
                            View.VISIBLE
                    }
                    16 -> {
                        findViewById<ProgressBar>(R.id.add_promo_layout_progress).visibility =
                            View.VISIBLE
                        findViewById<TextView>(R.id.promo_cancel_text).visibility =
                            View.INVISIBLE
                        findViewById<TextView>(R.id.add_promo_button).visibility = View.GONE
                    }
                    // 429 locks the promo field and shows the throttling message instead of the
                    // server's.
                    429 -> {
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
                    200 -> {
                        // An outer 200 alone is not success; the response body must also carry
                        // status 200 before the promo counts as applied.
                        if (it.data != null && (it.data as RedeemPromoResponse).status == 200) {
                            globals.session.promoSource =
                                AnalyticsSourceConstants.MENU_DETAILS.sourceName
                            AnalyticsTracker.logActivatePromo(promoCode)
                            Constants.BUS.post(PromoAppliedEvent())
                            findViewById<TextView>(R.id.promo_cancel_text).visibility =
                                View.INVISIBLE
                            findViewById<TextView>(R.id.add_promo_error_message)?.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.grey10
                                )
                            )
                            // promoAdded is set before getMealPrice so its low-demand check runs,
                            // and the cart update is posted only after the price is recomputed.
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
                                    // An inner 420 shows the local invalid-code string in place of
                                    // the server text; if the server message is null, no error
                                    // text is shown at all.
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
                        findViewById<ProgressBar>(R.id.add_promo_layout_progress).visibility =
                            View.INVISIBLE
                        findViewById<ProgressBar>(R.id.add_promo_layout_progress).visibility =
                            View.VISIBLE
                        showErrorAlert(getString(R.string.something_went_wrong))
                    }
                }
            })
        }
    }

    override fun onDismiss() {
    }

    @SuppressLint("SetTextI18n")
    fun getMealPrice() {
        findViewById<RelativeLayout>(R.id.goToCheckoutLayout).visibility =
            View.VISIBLE
        if (selectedOrderWindow != null) {
            meal.updatedPrice =
                GeneralUtility.calculateMealPrice(
                    meal.am!!.amount!!,
                    meal.am!!.weekdayMarkup!!,
                    meal.d!!.surgeFactor!!,
                    meal.quantity
                )
            // When the adapter position equals grid.size, the last grid entry is the selected day.
            // The cutoff check below applies only if that day is today in the session location's
            // zone.
            if (adapter.currentPosition == grid.size) {
                meal.orderWindow = selectedOrderWindow?.copy()
                meal.mealId = selectedOrderWindow?.mealId
                meal.mealForCutoffId = selectedOrderWindow?.id?.toInt()
                Log.e("overall crossed", grid[adapter.currentPosition - 1].toString())
                val location =
                    globals.session.location!!
                if ((grid[adapter.currentPosition - 1].equals(
                        Utils.getCurrentDayOfWeek(location.zoneId!!, location.gmtTimeOffset!!),
                        ignoreCase = true
                    ))
                    && !(CommanderUtils.isMealMenuEditingValid(
                        selectedOrderWindow!!,
                        location.isPickUpMeal(),
                        location.zoneId!!,
                        location.gmtTimeOffset!!
                    ))
                ) {
                    showSelectDeliveryTimeView(false)
                    showErrorAlert(getString(R.string.meal_already_crossed_cut_off_msg))
                    canSubmit = false
                } else {
                    canSubmit = true
                    showSelectDeliveryTimeView(true)
                }
            } else {
                // Cutoff checks here run only for an existing order (id > 0) of the meal-menu
                // layout; new orders skip straight to accepting the window.
                if (globals.session.order!!.id!! > 0
                    && globals.session.order!!.orderType == Constants.ORDER_LAYOUT_MEAL_MENU
                ) {
                    orderWindowCutOffMap?.let {
                        var isWindowCrossed = GeneralUtility.isWindowCrossed(
                            globals.session.order!!,
                            grid,
                            + adapter.currentPosition - 1,
                            orderWindowCutOffMap!!
                        )
                        // For pick-up windows, the cutoff result is replaced: the window counts as
                        // crossed only when the order's id differs from the window's
                        // mealCutOffOrderId.
                        if (selectedOrderWindow!!.isPickUpMeal == true) {
                            isWindowCrossed = if (globals.session.order!!.id!! > 0) {
                                globals.session.order!!.id != selectedOrderWindow?.mealCutOffOrderId!!
                            } else {
                                false
                            }
                        }
                        if (isWindowCrossed) {
                            var error: String = getString(R.string.meal_already_crossed_cut_off_msg)
                            // If any cart item is a pre-order, the pre-order cutoff message
                            // replaces the generic one.
                            if (globals.session.cart!!.items!!.map { mealCart ->
                                    mealCart.isPreOrderMeal
                                }.contains(true)) {
                                error =
                                    getString(R.string.grid_meal_already_crossed_cut_off_pre_order)
                            }
                            canSubmit = false
                            showSelectDeliveryTimeView(false)
                            // A window flagged as disabled locks the ordering controls instead of
                            // showing an alert, and sets orderWindowDisabled until a later window
                            // passes the check.
                            if (!selectedOrderWindow!!.orderWindowDisabled) {
                                showErrorAlert(error)
                            } else {
                                orderWindowDisabled = true
                                disableOrdering(
                                    if (globals.session.order!!.id!! > 0) getString(R.string.choose_meal_to_edit) else getString(
                                        R.string.diabled_order
                                    )
                                )
                            }
                            // Returning here leaves meal.orderWindow, mealId and the total price
                            // text as they were, and skips the order-window analytics below.
                            return
                        }
                    }
                }

                canSubmit = true
                orderWindowDisabled = false
                meal.orderWindow = selectedOrderWindow?.copy()
                meal.mealId = selectedOrderWindow?.mealId
                meal.mealForCutoffId = selectedOrderWindow?.id?.toInt()
                showSelectDeliveryTimeView(true)
            }
            // With a window selected, availabilityApiPriceAdditionOnMeal is added only to the
            // shown total, not stored in meal.updatedPrice. Without a window (below), it is stored
            // in updatedPrice itself.
            findViewById<TextView>(R.id.editCartTotalPrice).text =
                (meal.updatedPrice.ceilToInt() + availabilityApiPriceAdditionOnMeal).CurrencyFormat()
        } else {
            meal.updatedPrice =
                GeneralUtility.calculateMealPrice(
                    meal.am!!.amount!!,
                    meal.am!!.weekdayMarkup!!,
                    meal.d!!.surgeFactor!!,
                    meal.quantity
                ) + availabilityApiPriceAdditionOnMeal
            // No window selected means the meal carries no order window, so the analytics block
            // below is skipped.
            meal.orderWindow = null
            findViewById<TextView>(R.id.editCartTotalPrice).text =
                (meal.updatedPrice.ceilToInt()).CurrencyFormat()
        }
        // Analytics are logged only when the meal's window day is one of the grid days, since its
        // index picks the grid entry passed to showLowDemand.
        if (meal.orderWindow != null && grid.isNotEmpty() && meal!!.orderWindow?.mealForDay != null && grid.contains(
                meal!!.orderWindow?.mealForDay
            )
        ) {
            var lowDemand = 0
            // lowDemand stays 0 unless a promo was applied or the window has a timing id.
            if (promoAdded || selectedOrderWindow?.timingId != null)
                lowDemand =
                    GeneralUtility.showLowDemand(
                        globals.session.order!!.id!!,
                        meal.orderWindow!!.mealLimit,
                        meal.menuId!!,
                        meal.orderWindow!!.id,
                        grid[grid.indexOf(meal.orderWindow!!.mealForDay)]
                    )
            if (meal.orderWindow != null) {
                MunchOnTracker.logMealOrderWindowAddedToCart(
                    meal.mealId,
                    meal.orderWindow!!.id,
                    MunchOnTrackerSourceStrings.FLOW_NAME_MEAL_MENU_CART,
                    meal.isDailyRecommendedMeal,
                    isHeroId = intent.getBooleanExtra(Extras.OPEN_BY_HERO, false),
                    isPromoApplied = promoAdded,
                    meal.orderWindow!!.appliedPromoApiId,
                    lowDemand
                )
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.et_add_promo_code -> {
                handlePromoCodeEditTextVisibility(View.VISIBLE)
                handleAddPromoCodeTitleVisibility(View.GONE)
                findViewById<EditText>(R.id.promo_text)?.requestFocus()
                // With a promo already applied, reopening the field clears the old code and calls
                // disableUpdateButton(false).
                if (promoAdded) {
                    findViewById<TextView>(R.id.promo_text)?.text = ""
                    disableUpdateButton(false)
                }
                findViewById<ImageView>(R.id.promo_cross_icon)?.visibility = View.GONE
                findViewById<TextView>(R.id.promo_cancel_text)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.promo_added_text)?.visibility = View.INVISIBLE
            }
            R.id.add_promo_button -> {
                callPromoApi()
            }
            R.id.promo_cross_icon -> {
                resetPromoView()
            }
            R.id.promo_cancel_text -> resetPromoView()
            R.id.cutlery_text -> {
                val cutlerySwitch: Switch =
                    findViewById(R.id.cutlery_switch)
                // This toggles the switch in code, so onCutleryOptionedChanged sees it as not
                // pressed.
                cutlerySwitch.isChecked = !cutlerySwitch.isChecked
            }
            R.id.no_meal_image -> {
                startActivity(Intent(this, MenuActivity::class.java))
            }
            R.id.quantity_minus -> {
                performHaptic()
                // Quantity never goes below 1 from this button; the price is recomputed even when
                // it did not change.
                if (meal.quantity > 1) {
                    meal.quantity -= 1
                }
                updateQuantityControls(meal.quantity)
                getMealPrice()
            }
            R.id.quantity_plus -> {
                performHaptic()
                // Quantity rises only while it stays under the limit returned by getMealLimit and
                // the meal can still be ordered.
                if (meal.quantity < GeneralUtility.getMealLimit(
                        meal.mealLimitWithTimingIdList?.get(index)?.mealLimitForCutOff.nonNullValue(),
                        selectedOrderWindow?.mealLimit.nonNullValue()
                    ) && meal.canPlaceOrder
                ) {
                    meal.quantity += 1
                }
                updateQuantityControls(meal.quantity)
                getMealPrice()
            }
            R.id.goToCheckoutLayout -> {

            }
            R.id.wrapper -> {
                // The cart opens only when there is an ongoing cart; otherwise the tap does
                // nothing.
                if (ongoingCart != null) {
                    val intent2 = Intent(this, CartActivity::class.java)
                    this.startActivity(intent2)
                }
            }
        }

    }

    private fun handleAddPromoCodeTitleVisibility(visibility: Int) {
        findViewById<TextView>(R.id.et_add_promo_code)?.visibility = visibility
        findViewById<ImageView>(R.id.right_arrow)?.visibility = visibility
    }

    private fun handlePromoCodeEditTextVisibility(visibility: Int) {
        findViewById<ConstraintLayout>(R.id.add_promo_views_container)?.visibility = visibility
    }

    private fun onVetoGlobalLayoutListener() {
        // show the "more" label when the last line of the description is ellipsized
        val layout: Layout? = findViewById<TextView>(R.id.meal_desc).layout
        // layout is null before the first layout pass, and then lines falls back to -1, so nothing
        // is shown.
        val lines: Int? = layout?.lineCount?.minus(1)
        if ((lines ?: -1) >= 0)
            // The ellipsis count of the last line shows whether the description was cut short.
            if (layout?.getEllipsisCount(lines!!)!! > 0) {
                findViewById<TextView>(R.id.desc_more_text).visibility = View.VISIBLE
            }
    }

    private fun onCutleryOptionedChanged(view: View, isChecked: Boolean) {
        // Only a change the user makes by touch updates the session and label. Changes made in
        // code still log the event and play the haptic above, but leave the session value
        // unchanged.
        if (view.isPressed) {
            globals.session.enableCutlery = isChecked
            updateCutleryText(isChecked)
        }
    }

    private fun updateCutleryText(isChecked: Boolean) {
        if (isChecked) findViewById<TextView>(R.id.cutlery_text).text =
            getString(R.string.cutlery)
        else findViewById<TextView>(R.id.cutlery_text).text =
            getString(R.string.no_cutlery)
    }

    private fun updateQuantityControls(mealQuantity: Int) {
        // The icons mirror the same bounds the minus and plus buttons enforce: 1 at the bottom,
        // the getMealLimit result at the top.
        if (mealQuantity <= 1) {
            findViewById<ImageView>(R.id.quantity_minus).setImageResource(
                com.midelix.munchonlib.R.drawable.minus_inactive
            )

        } else {
            findViewById<ImageView>(R.id.quantity_minus).setImageResource(
                com.midelix.munchonlib.R.drawable.minus_active
            )
        }
        // currentIndexInMealLimit selects the entry of mealLimitWithTimingIdList whose cutoff
        // limit is used; a null list or entry yields the nonNullValue default.
        if (mealQuantity < GeneralUtility.getMealLimit(
                meal.mealLimitWithTimingIdList?.get(currentIndexInMealLimit)?.mealLimitForCutOff.nonNullValue(),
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
     * Locks quantity and checkout, hides the total and puts buttonText on the update button.
     * canSubmit is false afterwards until getMealPrice accepts a window again.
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
}
