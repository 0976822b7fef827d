package com.midelix.onapp.activities

import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.dialogs.OTPVerifiedCallbacks
import com.midelix.card.interfaces.CardCVVCallbacks
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.pref.MenuState
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.AddOn
import com.midelix.models.response.BaseResponse
import com.midelix.models.response.Meal
import com.midelix.models.response.OrderWindow
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.customviews.MessageDialog
import com.midelix.onapp.R
import com.midelix.onapp.adapter.AddOnItemsAdapter
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import java.util.Locale

class MenuDetailsWithAddOnsActivity : MunchOnActivity(), GenericAdapterCallback, CardCVVCallbacks,
    OTPVerifiedCallbacks, UserCardsBottomSheetCallback, View.OnClickListener {
    private var menuCategory: Int = 0

    lateinit var meal: Meal
    private var currentIndexInMealLimit: Int = 0
    private var addOnItemsAdapter: AddOnItemsAdapter? = null
    private var selectedOrderWindow: OrderWindow? = null

    private fun setQuantityText() {
        val mealLimit = GeneralUtility.getMealLimit(
            meal.mealLimitWithTimingIdList?.get(currentIndexInMealLimit)?.mealLimitForCutOff.nonNullValue(),
            selectedOrderWindow?.mealLimit.nonNullValue()
        )
        // Clamping applies only when a window is selected and its timingId matches the limit entry
        // at currentIndexInMealLimit; the two ids are compared as strings. In any other case the
        // quantity goes back to 1.
        if (selectedOrderWindow != null && selectedOrderWindow?.isSelected.nonNullValue() && meal.mealLimitWithTimingIdList?.get(currentIndexInMealLimit)?.timingId.nonNullValue().toString() == selectedOrderWindow?.timingId.nonNullValue()) {
            // The quantity view must hold a plain integer, or toInt throws. A value above the
            // limit is cut down to the limit and the user is told.
            if (findViewById<TextView>(R.id.quantity).text.toString().toInt() > mealLimit) {
                findViewById<TextView>(R.id.quantity).text = mealLimit.toString()
                showLimitReachedMessage()
            }
        } else
            findViewById<TextView>(R.id.quantity).text = 1.toString()
        updateQuantityControls(findViewById<TextView>(R.id.quantity).text.toString().toInt())
    }

    private fun showLimitReachedMessage() {
        // The comparison is on text, so a null mealLimit gives "null" and takes the plural branch.
        // Only a window limit of exactly 1 gets the singular message.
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
            // The plural message shows the combined limit from getMealLimit, not the raw window
            // limit checked above.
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

    /**
     * Showing the delivery time picker hides both the submit and add-to-cart containers. Hiding
     * the picker hands visibility back to handlePlaceOrderBtnVisibility.
     */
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

    private fun populateChipsData(addOnsList: ArrayList<AddOn>) {
        // This changes the caller's list in place: items whose counter is zero or below are
        // dropped, so chips appear only for added items.
        addOnsList.removeAll { addOnItem -> addOnItem.addedMealCounter <= 0 }
        if (addOnsList.size > 0) {
            findViewById<LinearLayout>(R.id.your_cart_section).visibility = View.VISIBLE
            findViewById<View>(R.id.chip_group_divider).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.your_cart_section).visibility = View.GONE
            findViewById<View>(R.id.chip_group_divider).visibility = View.GONE
        }

        // Chips are rebuilt from scratch on each call, so stale or duplicate chips never stay.
        findViewById<ChipGroup>(R.id.add_more_chip_group).removeAllViews()

        for (addOnItem in addOnsList) {
            val dynamicChip = layoutInflater.inflate(
                R.layout.add_more_custom_chip,
                null,
            ) as Chip
            // A count above 1 shows a minus icon because a tap lowers the count by one. A count of
            // 1 shows a close icon because the tap removes the item.
            if (addOnItem.addedMealCounter > 1) {
                dynamicChip.closeIcon = ContextCompat.getDrawable(
                    this@MenuDetailsWithAddOnsActivity, R.drawable.chip_minus_icon
                )
            } else {
                dynamicChip.closeIcon = ContextCompat.getDrawable(
                    this@MenuDetailsWithAddOnsActivity, R.drawable.chip_close_icon
                )
            }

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
                // A sold-out item always shows the close icon, whatever its count, because a tap
                // removes it whole through removeChip.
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

            // The listener keeps the list and the id and looks the item up again at click time, so
            // it sees the item's current state.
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

    private fun removeChip(addOnsList: ArrayList<AddOn>, addOnItemId: Int) {
        val addOnItem = addOnsList.firstOrNull { it.id == addOnItemId }
        addOnItem?.let {
            addOnsList.remove(it)
        }
        // The removed item is reset so that adding it again starts from zero.
        addOnItem?.addedMealCounter = 0
        addOnItem?.placeOrderSoldOn = false
        // soldOut is lifted only for items that still have a positive mealLimit.
        if (addOnItem?.mealLimit!! > 0) {
            addOnItem.soldOut = false
        }

        // The sold-out notice stays visible while any remaining item is still flagged
        // placeOrderSoldOn.
        if (addOnsList.firstOrNull { it.placeOrderSoldOn } == null) {
            findViewById<TextView>(
                R.id.add_on_meal_sold_out
            ).visibility = View.GONE
        }
        addOnItemsAdapter?.notifyDataSetChanged()
        populateChipsData(addOnsList)
    }

    private fun handleChipIconClick(addOnsList: ArrayList<AddOn>, addOnItemId: Int) {
        val foundItem = addOnsList.firstOrNull { it.id == addOnItemId }
        foundItem?.let {
            if (it.addedMealCounter > 1) {
                // The event is chosen before the decrement: a count above 1 is a decrease. At 1
                // the count drops to 0, and populateChipsData then removes the item from the list.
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

    /**
     * With home delivery, the first home address is used, so userHomeAddresses must not be empty
     * in that case.
     */
    private fun locationIdToTriggerOnAnalytics(): Int = when {
        MenuState.getInstance().deliverLunchAtHome ->
            getGlobals().getSession().user.userHomeAddresses[0].id

        else ->
            getGlobals().getSession().user.companyId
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

    fun saveHomeAddressToUser(buildingId: Int, floor: String, apartment: String) {
        getUserViewModel().saveHomeAddress(
            buildingId = buildingId,
            floor = floor,
            apartment = apartment,
            needLocationChange = false
        ).observe(this) { result ->
            // Resource status codes: 16 loading, 200 success, 14 error, 10 retry
            when (result.status) {
                16 -> {
                    showLoading()
                }

                200 -> {
                    hideLoading()
                    val response = result.data as BaseResponse?
                    when (response?.status ?: 0) {
                        200 -> {
                            val user = getGlobals().getSession()
                                .user
                            // After the server accepts the change, only the first home address is
                            // updated locally, and the session is then saved with updateUser.
                            user.userHomeAddresses[0].floor =
                                floor
                            user.userHomeAddresses[0].apartment =
                                apartment
                            getGlobals().getSession().updateUser(user)
                        }

                        else -> {
                            AlertAndDialogUtility.showErrorAlert(
                                this,
                                response?.message
                            )
                        }
                    }
                }

                14 -> {
                    hideLoading()
                    AlertAndDialogUtility.showErrorAlert(
                        this,
                        getString(R.string.something_went_wrong)
                    )
                }

                10 -> {
                    hideLoading()
                    // Retry calls this method again with the same arguments, which starts a new
                    // request and a new observer.
                    GeneralUtility.promptRetry(
                        this,
                        { saveHomeAddressToUser(buildingId, floor, apartment) }
                    )
                }
            }
        }
    }

    override fun otpVerified() {
        eventsQueue.add(
            createEvent(
                eventDataObject = eventsHashMap[3435]
            )
        )
        placeOrder(true)
    }

    /**
     * A failed OTP still calls placeOrder, passing false, and then calls changePlaceOrder with
     * true.
     */
    override fun otpFailed() {
        eventsQueue.add(
            createEvent(
                eventDataObject = eventsHashMap[3436]
            )
        )
        placeOrder(false)
        changePlaceOrder(true)
    }

}
