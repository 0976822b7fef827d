package com.midelix.onapp.activities

import android.content.Intent
import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.google.android.material.chip.ChipGroup
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.MenuRefreshEvent
import com.midelix.lib.events.UpdateCart
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.pref.MenuState
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.toInt
import com.midelix.models.request.AddItemToCartRequest
import com.midelix.models.response.AddItemToCartResponse
import com.midelix.models.response.AddOn
import com.midelix.models.response.Meal
import com.midelix.models.response.OrderWindow
import com.midelix.models.response.PlaceOrderDetails
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.viewmodels.CartViewModel
import com.midelix.onapp.R
import com.midelix.onapp.adapter.AddOnItemsAdapter

class EditMenuDetails : MunchOnActivity(), GenericAdapterCallback,
    View.OnClickListener, UserCardsBottomSheetCallback {
    private var cartViewModel: CartViewModel? = null
    private var chipList: ArrayList<AddOn> = ArrayList()
    private var cartItemId: String = ""
    private lateinit var meal: Meal

    private var addOnItemsAdapter: AddOnItemsAdapter? = null
    private var selectedOrderWindow: OrderWindow? = null
    private var deliverAtHome: Boolean = false

    private var canSubmit: Boolean = false
    private var flagForMealSoldOut: Boolean = false
    private var currentIndexInMealLimit: Int = 0

    private fun callUpdateMealDetailsApi() {
        // Quantity and cutlery are read from the views at the moment of the call, not from stored
        // fields.
        cartViewModel?.updateCartItem(
            true,
            AddItemToCartRequest(
                cartItemId.toInt(),
                globals.session.user.userId.nonNullValue(),
                selectedAddOns,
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
            // The outer status 16 shows the loader and 200 means the call came back; the body then
            // carries its own status, checked below. Any other outer status gives a generic error.
            when (it.status) {
                16 -> showLoading()
                200 -> {
                    hideLoading()
                    val placeOrderResponse =
                        it.data as AddItemToCartResponse?
                    when (placeOrderResponse?.status) {
                        200 -> {
                            // The event is logged only on the inner 200, before the screen closes.
                            logUpdateMealUserJourneyEvent()
                            moveToCartDetailsScreen()
                        }
                        // On 312 the body is applied to this screen, and an UpdateCart is still
                        // posted so other views can refresh.
                        312 -> {
                            (it.data as AddItemToCartResponse?)?.body?.let { placeOrderBody ->
                                handleAddOnSoldOutCase(
                                    placeOrderBody
                                )
                            }
                            Constants.BUS.post(UpdateCart())
                        }
                    }
                }
                else -> {
                    showErrorAlert(getString(R.string.something_went_wrong))
                    hideLoading()
                }
            }
        }
    }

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
        // The location attribute follows deliverAtHome, while the request uses MenuState's
        // deliverLunchAtHome.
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

    private fun handleAddOnSoldOutCase(placeOrderBody: PlaceOrderDetails) {
        // When the main meal is short, its own alert is shown and the add-on message appears only
        // in the inline label below, not in a second alert.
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
        // Update is disabled after every 312 reply, whether the main meal or an add-on ran short.
        disableUpdateButton()
        val lessQuantityAvailableAddOns = (placeOrderBody.lessQuantityAvailableAddOns)!!
        // Each short add-on marks its matching chip sold out and caps it at the remaining
        // quantity. Entries with no chip of that id are skipped.
        lessQuantityAvailableAddOns.forEach {
            val chip = chipList.find { chip ->
                chip.id == it.addOnMealItemId
            }
            chip?.placeOrderSoldOn = true
            chip?.mealLimit = it.addOnMealRemainingQuantity
            chip?.isSoldOut = true
        }
        populateChipsData(chipList)
        addOnItemsAdapter?.notifyDataSetChanged()
    }

    private fun handleMainMealSoldOut(placeOrderResponseResponse: PlaceOrderDetails?) {
        val placeOrderBody = placeOrderResponseResponse
        // The stored limits change only after the user dismisses the alert, and the menu refresh
        // is posted before that.
        showErrorAlert(placeOrderResponseResponse?.mainMealSoldOutMessage) { di, _ ->
            di.dismiss()
            Constants.BUS.post(MenuRefreshEvent())
            // Only the limit entry at currentIndexInMealLimit gets the new remaining quantity.
            meal.mealLimitWithTimingIdList?.get(currentIndexInMealLimit)?.mealLimitForCutOff =
                placeOrderBody?.lessQuantityAvailableMainMeal?.mealRemainingQuantity.nonNullValue()
            val orderWindowIndex =
                meal.orderWindow?.indexOf(selectedOrderWindow).nonNullValue()
            meal.orderWindow?.get(orderWindowIndex)?.setMealLimit(
                placeOrderBody?.lessQuantityAvailableMainMeal?.mealRemainingQuantityCutOff.nonNullValue()
            )
            // If fewer than one can now be ordered, the chosen window is dropped. The whole meal
            // becomes sold out only when checkMealSoldOut says so; otherwise the user must pick
            // another delivery time.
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
                    meal.isSoldOut = true
                    initializeAddMoreItemsRecyclerView()
                } else {
                    showSelectDeliveryTimeView(true)
                }
            }
            // These run in both cases so the lists and quantity reflect the new limits.
            populateOrderWindowList(false)
            setQuantityText()
        }
    }

    private fun moveToCartDetailsScreen(refresh: Boolean = true) {
        val intent = Intent()
        intent.putExtra("refreshCartDetails", refresh)
        // The caller gets result code 42 with refreshCartDetails, which defaults to true.
        setResult(42, intent)
        finish()
    }

}
