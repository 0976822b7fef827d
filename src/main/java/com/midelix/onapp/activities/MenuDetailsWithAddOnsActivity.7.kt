package com.midelix.onapp.activities

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.dialogs.OTPVerifiedCallbacks
import com.midelix.card.interfaces.CardCVVCallbacks
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.MenuRefreshEvent
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.pref.MenuState
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.toInt
import com.midelix.models.request.AddItemToCartRequest
import com.midelix.models.response.Meal
import com.midelix.models.response.OrderWindow
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.onapp.R
import com.midelix.onapp.viewmodels.MenuDetailsViewModel

/**
 * Meal details screen where add-ons, order window, quantity, cutlery and a promo code are chosen
 * before adding the meal to the cart.
 */
class MenuDetailsWithAddOnsActivity: MunchOnActivity(),GenericAdapterCallback, CardCVVCallbacks,
    OTPVerifiedCallbacks, UserCardsBottomSheetCallback, View.OnClickListener {

    lateinit var meal: Meal
    private lateinit var menuDetailsViewModel: MenuDetailsViewModel
    private var selectedOrderWindow: OrderWindow? = null

    private fun onHeartContainerClick(activity: MenuDetailsWithAddOnsActivity, view: View) {
        val map = HashMap<String, String>()
        map["meal_id"] = "${activity.meal.mealId}"
        // The tap is logged before the toggle, whatever its outcome.
        eventsQueue.add(createEventWithAttributes(eventsHashMap[3442], map))

        // The heart image is the only favourite state read here: an unfilled heart means add,
        // anything else means remove.
        if ((activity.findViewById(R.id.heart) as ImageView).drawable.constantState == ContextCompat.getDrawable(activity, R.drawable.unfilled_heart)?.constantState) {
            activity.addMealToFavourite(
                activity.meal.mealId,
                { activity.findViewById<ImageView>(R.id.heart).setImageResource(R.drawable.filled_heart) },
                { },
                false
            )
        } else {
            // Removal asks for confirmation; adding does not.
            AlertAndDialogUtility.showDialogWithPositiveAndNegativeButtons(activity,
                title = "",
                message = activity.getString(R.string.favourite_meal_delete_message, activity.meal.name),
                positiveButtonText = activity.getString(R.string.yes_remove),
                negativeButtonText = activity.getString(R.string.no_keep),
                positiveButtonClickListener = DialogInterface.OnClickListener { dialog, _ ->
                    activity.removeMealFromFavourite(
                        activity.meal.mealId,
                        { activity.findViewById<ImageView>(R.id.heart).setImageResource(R.drawable.unfilled_heart) },
                        { }
                    )
                    // The dialog closes at once; the icon changes only when the removal callback
                    // runs.
                    dialog.dismiss()
                },
                negativeButtonClickListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
                cancelable = false,
                showPositiveButton = true,
                showNegativeButton = true
            )
        }
    }

    /**
     * Sends the current selections as one cart request and reacts to each status the observed
     * result reports.
     */
    private fun addItemToCart(eventId: Int) {
        menuDetailsViewModel.addItemToCart(
            true,
            addItemToCartRequest = AddItemToCartRequest(
                null,
                userId = getGlobals().session.user.userId.nonNullValue(),
                addOnIds = getSelectedAddOns(),
                branchId = meal.branchId.nonNullValue(),
                timingId = selectedOrderWindow?.timingId?.nonNullValue(),
                deliverToHome = (MenuState.getInstance() as MenuState).deliverLunchAtHome.toInt(),
                mealQuantity = findViewById<TextView>(R.id.quantity).text.toString(),
                mealId = meal.mealId,
                mealDate = meal.date,
                menuId = meal.menuId,
                isWithCutlery = findViewById<Switch>(R.id.cutlery_switch).isChecked
            )
        ).observe(this) { result ->
            when (result.status) {

                10 -> {
                    hideLoading()
                    changePlaceOrder()
                    // The caller receives result code 1000 before this screen closes.
                    setResult(1000)
                    finish()
                }
                14 -> {
                    hideLoading()
                    changePlaceOrder()
                    showErrorAlert(getString(R.string.something_went_wrong))
                }
                16 -> {
                    showLoading()
                }
                200 -> {
                    hideLoading()
                    // The outer 200 only means a response arrived; the body's own status decides
                    // the outcome.
                    when (result.data?.status) {

                        200 -> {
                            logCartItemAddedEvent(eventId)
                            // Other screens listening on the bus reload the menu before this one
                            // closes.
                            Constants.BUS.post(MenuRefreshEvent())
                            finish()
                        }

                        312 -> {
                            // A 312 without a body does nothing more; loading is already hidden.
                            result.data?.body?.let {
                                handleAddOnSoldOutCase(it)
                            }
                        }

                        410 -> {
                            Constants.BUS.post(MenuRefreshEvent())
                            showErrorAlert(result.data?.message) { dialog, which -> dialog.dismiss() }

                            // A 410 drops the chosen order window when others remain; if it was
                            // the only one and selected, the meal is marked unorderable and the
                            // screen is rebuilt. The window list is repopulated in both cases.
                            if ((meal.orderWindow?.size ?: 0) > 1) {//Remove selected order window
                                meal.orderWindow?.remove(selectedOrderWindow)
                                selectedOrderWindow?.isSelected = false
                                changePlaceOrder(true)
                            } else if (selectedOrderWindow?.isSelected.nonNullValue()) {
                                meal.canPlaceOrder = false
                                initializeAddMoreItemsRecyclerView()
                                initView()
                            }
                            populateOrderWindowList(false)
                        }

                        else -> {
                            // A failure without a message shows no alert.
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

    private fun logCartItemAddedEvent(eventId: Int) {
        val map = HashMap<String, String>()
        // With no window selected these attributes hold the text "null".
        map["timing_id"] = "${selectedOrderWindow?.timingId}"
        map["timing_slot"] = "${selectedOrderWindow?.deliversBy}"
        map["meal_id"] = "${meal.mealId}"
        map["menu_id"] = "${meal.menuId}"
        map["menu_date"] = meal.date
        map["branch_id"] = "${meal.branchId}"
        map["category"] =
            GeneralUtility.getMealCategoryEnglishNameByCategory((MenuState.getInstance() as MenuState).menuChoice.nonNullValue())
        // The location attribute follows the same home flag sent with the cart request.
        if ((MenuState.getInstance() as MenuState).deliverLunchAtHome) {
            map["location"] = "home"
        } else {
            map["location"] = "office"
        }
        eventsQueue.add(createEventWithAttributes(eventsHashMap[eventId], map))
    }

    /**
     * Puts the promo views back to their empty, editable state.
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
        // Whitespace-only input sends no request.
        if (findViewById<EditText>(R.id.promo_text).text.trim().isNotEmpty()) {
            var promoCode = findViewById<EditText>(R.id.promo_text).text.toString()
            // Only the text after the first "refer/" is sent, so "x/refer/ABC" becomes "ABC".
            if (promoCode.contains("refer/")) {
                promoCode = promoCode.substringAfter("refer/")
            }
            getUserViewModel().redeemPromoCode(promoCode = promoCode)
                .observe(this) { result ->
                    handlePromoResponse(this, promoCode, result)
                }
        }
    }
}
