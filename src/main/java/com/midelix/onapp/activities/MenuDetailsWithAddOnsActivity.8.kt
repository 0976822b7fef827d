package com.midelix.onapp.activities

import android.text.Layout
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.midelix.card.dialogs.OTPVerifiedCallbacks
import com.midelix.card.interfaces.CardCVVCallbacks
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.configs.RegionConfigs
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.events.PromoAppliedEvent
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.performHaptic
import com.midelix.models.response.Meal
import com.midelix.models.response.OrderWindow
import com.midelix.models.response.RedeemPromoResponse
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.onapp.R
import com.midelix.restapi.retrofit.Resource
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import kotlin.jvm.internal.Ref

class MenuDetailsWithAddOnsActivity : MunchOnActivity(),
    View.OnClickListener, GenericAdapterCallback, CardCVVCallbacks, OTPVerifiedCallbacks,
    UserCardsBottomSheetCallback {
    private var totalPrice: Double = 0.0
    lateinit var meal: Meal

    private var promoAdded: Boolean = false
    private var currentIndexInMealLimit: Int = 0
    private var selectedOrderWindow: OrderWindow? = null
    private var canSubmit: Boolean = false

    private fun handlePromoCodeEditTextVisibility(visibility: Int) {
        findViewById<ConstraintLayout>(R.id.add_promo_views_container)?.visibility = visibility
    }

    private fun handleAddPromoCodeTitleVisibility(visibility: Int) {
        findViewById<TextView>(R.id.et_add_promo_code)?.visibility = visibility
        findViewById<ImageView>(R.id.right_arrow)?.visibility = visibility
    }

    private fun onVetoGlobalLayoutListener() {
        // Layout stays null until the view has been laid out, so nothing changes before the first
        // layout pass.
        findViewById<TextView>(R.id.meal_desc).let {
            val layout: Layout? = it.layout
            if (layout != null) {
                val lines: Int = layout.lineCount
                // With zero lines, lineCount - 1 would be -1, which is not a valid line index for
                // getEllipsisCount.
                if (lines <= 0) return

                // Only the last line is checked because truncation by maxLines adds the ellipsis
                // there; any ellipsized characters mean the text was cut, so the "more" link is
                // shown.
                if (layout.getEllipsisCount(lines - 1) > 0)
                    findViewById<TextView>(R.id.desc_more_text).visibility = View.VISIBLE
            }
        }
    }

    private fun onCutleryOptionedChanged(buttonView: View, isChecked: Boolean) {
        // Checked-change listeners also fire when the state is set from code; isPressed limits
        // session writes to changes the user made by touch.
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

    private fun onSubmitButtonClick() {
        // Runs before the canSubmit check, so the small button is paused even when the tap does
        // nothing.
        disableSmallAddToCartButtonForTwoSeconds()
        findViewById<ConstraintLayout>(R.id.submit_button).performHaptic()
        if (canSubmit) {
            if (allowOrder()) {
                // A missing or unselected order window asks for a delivery time instead of
                // ordering.
                if (selectedOrderWindow == null || selectedOrderWindow?.isSelected == false)
                    showSelectDeliveryTimeView(true)
                else {
                    showSelectDeliveryTimeView(false)
                    findViewById<TextView>(R.id.button_text).text =
                        getString(R.string.place_order_button)

                    // Card category 2 with a positive total needs a CVV before ordering; a zero
                    // total goes straight to placeOrder.
                    if (globals.session.user.cardCategory == 2 && totalPrice > 0.0) {
                        openCVVDialog()
                    } else {
                        placeOrder()
                    }
                }
            } else {
                showSelectDeliveryTimeView(false)
                // The add-card flow depends on the label text, so whatever sets that label decides
                // whether this tap adds a card.
                if (findViewById<TextView>(R.id.button_text).text ==
                    getString(R.string.add_card_title))
                    addCard()
            }
        }
    }

    private fun updateQuantityControls(mealQuantity: Int) {
        // At quantity 1 or lower the minus control looks inactive, because the quantity is not
        // meant to drop below one.
        if (mealQuantity <= 1)
            findViewById<ImageView>(R.id.quantity_minus)
                .setImageResource(R.drawable.minus_inactive)
        else
            findViewById<ImageView>(R.id.quantity_minus)
                .setImageResource(R.drawable.minus_active)
        // The plus icon is updated only when an order window is selected; otherwise it keeps its
        // current image.
        selectedOrderWindow?.let {
            if (it.isSelected.nonNullValue()) {
                // Plus stays active while the quantity is strictly below the combined limit, for
                // example limit 3: quantity 2 is active and quantity 3 is disabled.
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

    /**
     * Sets canSubmit to false, which turns onSubmitButtonClick into a no-op, and also disables
     * both quantity controls, not only their icons.
     */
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

    fun handlePlaceOrderBtnVisibility(showOrderCartBtn: Boolean) {
        // With the cart feature off, the submit button always takes the full width.
        if (globals.flagSmithTraitSession.showCartFeature) {
            // A non-empty cart plus an orderable meal swaps the submit row for the add-to-cart
            // row.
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


                // If any of these holds, the add-to-cart button is not shown next to submit.
                if (showOrderCartBtn.not() || meal.soldOut ||
                    meal.canPlaceOrder.not() || allowOrder().not()
                ) {

                    updatePlaceOrderButtonWidthToFull()
                } else {
                    findViewById<LinearLayout>(R.id.addToCartBtn).visibility =
                        View.VISIBLE
                    val par1 = findViewById<ConstraintLayout>(R.id.submit_button).layoutParams as LinearLayout.LayoutParams
                    // Weights 0.7 and 0.3 split the row 70/30 between submit and add-to-cart.
                    par1.weight = 0.7f
                    // Reassigning layoutParams requests a new layout; changing the weight in place
                    // does not.
                    findViewById<ConstraintLayout>(R.id.submit_button).layoutParams = par1

                    val par2 = findViewById<LinearLayout>(R.id.addToCartBtn).layoutParams as LinearLayout.LayoutParams
                    par2.weight = 0.3f
                    findViewById<LinearLayout>(R.id.addToCartBtn).layoutParams = par2

                    // setMargins takes pixels, so 16 is a raw pixel bottom margin, added only for
                    // the Saudi region when VAT is positive.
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

    companion object {
        /**
         * Kept static and given the activity explicitly. The code reads promoCode.element only
         * when the redeem succeeds.
         */
        private fun handlePromoResponse(activity: MenuDetailsWithAddOnsActivity, promoCode: Ref.ObjectRef<String>, res: Resource) {

            when (res.status) {
                10, 14 -> {
                    activity.findViewById<ProgressBar>(R.id.add_promo_layout_progress).visibility = View.INVISIBLE
                    activity.findViewById<ProgressBar>(R.id.add_promo_layout_progress).visibility = View.VISIBLE
                }
                16 -> {
                    activity.findViewById<ProgressBar>(R.id.add_promo_layout_progress).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.promo_cancel_text).visibility = View.INVISIBLE
                    activity.findViewById<TextView>(R.id.add_promo_button).visibility = View.GONE
                }
                200 -> {
                    // res.status 200 is the request result; the body's own status decides whether
                    // the promo was accepted.
                    val response = res.data as RedeemPromoResponse?
                    if(response?.status == 200){
                        activity.globals.session.promoSource = AnalyticsSourceConstants.MENU_DETAILS.sourceName
                        AnalyticsTracker.logActivatePromo(promoCode.element)
                        Constants.BUS.post( PromoAppliedEvent())
                        activity.findViewById<TextView>(R.id.promo_cancel_text).visibility = View.INVISIBLE
                        activity.findViewById<TextView>(R.id.add_promo_error_message)?.setTextColor(ContextCompat.getColor(activity, R.color.grey10))
                        // promoAdded is set before getMealPrice is called.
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
                        (res.data as RedeemPromoResponse?)?.message?.let {
                            activity.findViewById<TextView>(R.id.add_promo_error_message)?.setTextColor(ContextCompat.getColor(activity, R.color.invalid_error_color))
                            activity.findViewById<TextView>(R.id.add_promo_error_message)?.visibility = View.VISIBLE
                            if((res.data as RedeemPromoResponse?)?.status == 420)
                                activity.findViewById<TextView>(R.id.add_promo_error_message)?.text = activity.getString(R.string.invalid_promo_code)
                            else
                                activity.findViewById<TextView>(R.id.add_promo_error_message)?.text = it
                        }
                    }
                }

                // Throttled: the promo field is disabled, and unlike a rejected code, the cross
                // icon is hidden.
                429 -> {
                    activity.findViewById<ProgressBar>(R.id.add_promo_layout_progress).visibility = View.INVISIBLE
                    GeneralUtility.doubleHaptic(activity)
                    activity.findViewById<TextView>(R.id.promo_added_text)?.visibility = View.INVISIBLE
                    activity.findViewById<TextView>(R.id.add_promo_button)?.visibility = View.GONE
                    activity.findViewById<ImageView>(R.id.promo_cross_icon)?.visibility = View.GONE

                    activity.findViewById<ConstraintLayout>(R.id.add_promo_views_container).background = ContextCompat.getDrawable(activity, R.drawable.edittext_error_background)
                    activity.findViewById<EditText>(R.id.promo_text).isClickable = false
                    activity.findViewById<EditText>(R.id.promo_text).isEnabled = false
                    activity.findViewById<TextView>(R.id.add_promo_error_message)?.setTextColor(ContextCompat.getColor(activity, R.color.invalid_error_color))
                    activity.findViewById<TextView>(R.id.add_promo_error_message).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.add_promo_error_message).text = activity.getString(R.string.promo_throttling_error)
                }
                else -> {
                    activity.findViewById<ProgressBar>(R.id.add_promo_layout_progress).visibility = View.INVISIBLE
                    activity.findViewById<ProgressBar>(R.id.add_promo_layout_progress).visibility = View.VISIBLE
                    activity.showErrorAlert(activity.getString(R.string.something_went_wrong))
                }
            }
        }
    }
}
