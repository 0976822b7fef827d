package com.midelix.onapp.activities

import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bugsnag.android.Bugsnag
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.configs.RegionConfigs
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.AddOn
import com.midelix.models.response.CartItemAddon
import com.midelix.models.response.GetCartSingleItem
import com.midelix.models.response.Meal
import com.midelix.models.response.MealLimitWithTimingId
import com.midelix.models.response.OrderWindow
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.onapp.R
import com.midelix.restapi.retrofit.Resource

class EditMenuDetails : MunchOnActivity(), GenericAdapterCallback, View.OnClickListener,
        UserCardsBottomSheetCallback {

    private lateinit var meal: Meal
    private var selectedOrderWindow: OrderWindow? = null
    private var flagForMealSoldOut: Boolean = false
    private var currentIndexInMealLimit: Int = 0
    private var chipList: ArrayList<AddOn> = ArrayList()

    /**
     * Appends to the shared chipList rather than replacing it, so each call adds to the chips
     * already there. A null list adds nothing and returns chipList as it stands.
     */
    private fun convertAddOnsData(cartItemAddons: ArrayList<CartItemAddon>?): ArrayList<AddOn> {
        cartItemAddons?.let {
            val list = ArrayList<AddOn>()
            for (addOns in it) {
                val addOnModel = AddOn(
                        addOnId = addOns.addOnId,
                        id = "",
                        orderLimitRemaining = nonNullValue(addOns.orderLimitRemaining),
                        soldOut = addOns.soldOut,
                        availableQuantity = nonNullValue(addOns.availableQuantity),
                        is_selected = false,
                        isSoldOut = false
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

    private fun initMealData(body: GetCartSingleItem.Body.UserCartItem?) {
        var selectedMealLimitForCutOff = 0
        // Marks only windows whose timingId matches the cart item's. If several match, the last
        // one becomes selectedOrderWindow.
        for (window in body?.orderWindows ?: ArrayList()) {
            if (window.timingId == body?.timingId) {
                window.isSelected = true
                selectedOrderWindow = window
            } else
                window.isSelected = false
        }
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
            // Outside Dubai the smaller of the window limit and the item limit applies. For
            // example, window 5 and item 3 give 3.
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
            currentIndexInMealLimit = GeneralUtility.getTimingIdIndexFromMealLimitWithTimingIDList(
                    nonNullValue(nonNullValue(selectedOrderWindow?.timingId.toString()).toInt()),
                    meal.mealLimitWithTimingIdList
            )
            // A timing id missing from the cut-off list is reported to Bugsnag and counts as a
            // limit of 0. The meal then goes through the sold-out check.
            selectedMealLimitForCutOff = if (currentIndexInMealLimit != -1) {
                GeneralUtility.getMealLimit(
                        nonNullValue(meal.mealLimitWithTimingIdList?.get(currentIndexInMealLimit)?.mealLimitForCutOff),
                        nonNullValue(selectedOrderWindow?.mealLimit)
                )
            } else {
                Bugsnag.notify(Throwable(getString(R.string.meal_id_with_orderWindow_timing_id_not_found_in_mealLimitForCutOff_list, nonNullValue(meal.mealId).toString(), nonNullValue(selectedOrderWindow?.timingId))))
                0
            }
            // This window is exhausted. Ordering is disabled only if every window is sold out;
            // otherwise the user is asked to pick another delivery time.
            if (selectedMealLimitForCutOff < 1) {
                flagForMealSoldOut = checkMealSoldOut(meal.mealLimitWithTimingIdList, meal.orderWindow)
                if (flagForMealSoldOut)
                    disableOrdering(getString(R.string.sold_out))
                else
                    showSelectDeliveryTimeView(true)
            }
        } else {
            flagForMealSoldOut = checkMealSoldOut(meal.mealLimitWithTimingIdList, meal.orderWindow)
            if (flagForMealSoldOut)
                disableOrdering(getString(R.string.sold_out))
            else
                showSelectDeliveryTimeView(true)
        }

        //MEAL LIMIT BLOCK
        if (nonNullValue(body?.quantity) <= selectedMealLimitForCutOff)
            findViewById<TextView>(R.id.quantity).text = nonNullValue(body?.quantity).toString()
        else {
            // Quantity is capped at the limit, or shown as 1 when the limit is under 1. For
            // example, quantity 4 with limit 2 shows 2. The limit message appears only when a
            // window is selected.
            if (selectedMealLimitForCutOff < 1) {
                findViewById<TextView>(R.id.quantity).text = "1"
            } else {
                findViewById<TextView>(R.id.quantity).text = selectedMealLimitForCutOff.toString()
            }

            if (selectedOrderWindow != null)
                showLimitReachedMessage()
        }
        //CUTLERY
        findViewById<Switch>(R.id.cutlery_switch).isSelected = nonNullValue(body?.hasCutlery)

        addSpicyTag( meal, getString(R.string.tag_spicy))
        addCaloriesTag(meal, getString(R.string.tag_calories))
    }

    private fun checkMealSoldOut(mealLimitWithTimingIdList: ArrayList<MealLimitWithTimingId>?, orderWindow: ArrayList<OrderWindow>?): Boolean {
        var flagSoldOut = 0
        // A window counts as sold out only while its cut-off time remains and its limit is under
        // 1.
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
        // True only when every window counted. One window past cut-off or with stock left gives
        // false. A null or empty list gives 0 == 0, so the meal is treated as sold out.
        return flagSoldOut == orderWindow?.size ?: 0
    }

    private val callbackCartItemDetails: Observer<Resource<*>> =
            Observer<Resource<*>> { resource ->
                when (resource.status) {

                    // Status 16 is the loading state; 200 means the request completed.
                    16 -> {
                        showLoading()
                    }

                    200 -> {
                        hideLoading()
                        (resource.data as GetCartSingleItem?).apply {
                            // The body carries its own status. Only 200 fills the screen.
                            if ((this?.status == 200)) {
                                initMealData(this?.body?.userCartItem)
                                if (Globals.getInstance().flagSmithTraitSession.inAppTutorial) {
                                    setDeliverAtInAppTutorialView()
                                }
                                initData()
                                initView()
                                getAddOnMealItems()
                                // Cart add-ons become chips after the add-on fetch has been
                                // started.
                                populateChipsData(convertAddOnsData(this?.body?.userCartItem?.cartItemAddons))
                                populateOrderWindowList(false)
                            } else {
                                stopAddOnsShimmer()
                                // Dismissing this alert returns to the cart details screen.
                                showErrorAlert(this?.message) { _, _ -> moveToCartDetailsScreen() }
                            }
                        }
                    }

                    else -> {
                        hideLoading()
                        // Other request failures show an alert but keep the user on this screen.
                        showErrorAlert((resource.data as GetCartSingleItem?)?.message) { _, _ -> }
                        stopAddOnsShimmer()
                    }
                }
            }
}
