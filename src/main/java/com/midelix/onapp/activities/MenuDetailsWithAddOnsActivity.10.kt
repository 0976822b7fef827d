package com.midelix.onapp.activities

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.google.android.material.chip.ChipGroup
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.dialogs.OTPVerifiedCallbacks
import com.midelix.card.dialogs.VerifyMadaCardOTPDialog
import com.midelix.card.interfaces.CardCVVCallbacks
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.MenuRefreshEvent
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.AddOn
import com.midelix.models.response.Meal
import com.midelix.models.response.OrderWindow
import com.midelix.models.response.PlaceOrderDetails
import com.midelix.models.response.PlaceOrderResponse
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.onapp.R
import com.midelix.onapp.adapter.AddOnItemsAdapter
import com.midelix.restapi.retrofit.Resource

class MenuDetailsWithAddOnsActivity : MunchOnActivity(), GenericAdapterCallback,
    CardCVVCallbacks, OTPVerifiedCallbacks, UserCardsBottomSheetCallback, View.OnClickListener {
    private var selectedOrderWindow: OrderWindow? = null

    private var chipList: ArrayList<AddOn> = ArrayList()
    private var addOnItemsAdapter: AddOnItemsAdapter? = null
    lateinit var meal: Meal

    private var currentIndexInMealLimit: Int = 0
    private var refreshOrderWindowsAdapter: Boolean = false
    private var trackingId: String? = null
    private var userCvv: String? = null
    private var madaCardDialog: VerifyMadaCardOTPDialog? = null

    private var canSubmit = false

    companion object {

        // Reacts to the resource status first, then to the server status of a successful response
        private fun handlePlaceOrderResource(
            activity: MenuDetailsWithAddOnsActivity,
            it: Resource<PlaceOrderResponse>
        ) {
            // Two levels of status: the outer one belongs to the resource, and the inner one is
            // the server status carried in the response body.
            when (it.status) {
                200 -> {
                    activity.hideLoading()
                    when (it.data?.status) {
                        200 -> {
                            it.data?.let {
                                activity.handlePlaceOrderSuccessCase(
                                    it
                                )
                            }
                        }
                        312 -> {
                            it.data?.body?.let {
                                activity.handleAddOnSoldOutCase(
                                    it
                                )
                            }
                        }
                        410 -> {
                            Constants.BUS.post(MenuRefreshEvent())
                            activity.showErrorAlert(it.data?.message, DialogInterface.OnClickListener { dialog, which ->
                                dialog.dismiss()
                            })
                            // The rejected window is dropped only while another one remains, so
                            // the meal never ends up with an empty window list. With a single
                            // window, the meal is marked as not orderable instead.
                            if (activity.meal.orderWindow?.size.nonNullValue() > 1) {
                                activity.meal.orderWindow?.remove(activity.selectedOrderWindow)
                                activity.selectedOrderWindow?.isSelected = false
                                activity.changePlaceOrder(true)
                            } else {
                                // The view is only rebuilt if the failed window was still
                                // selected.
                                if (activity.selectedOrderWindow?.isSelected.nonNullValue()) {
                                    activity.meal.canPlaceOrder = false
                                    activity.initializeAddMoreItemsRecyclerView()
                                    activity.initView()
                                }
                            }
                            // The list is rebuilt without auto-selecting, so the user has to pick
                            // another window.
                            activity.populateOrderWindowList(autoSelect = false)
                        }
                        806 -> {
                            activity.trackingId = it.data?.body?.trackingId
                            val fragment = VerifyMadaCardOTPDialog.newInstance(
                                it.data?.body?.redirectUrl.nonNullValue(),
                                activity
                            )
                            // The dialog reference is kept in the activity after the fragment is
                            // added.
                            activity.madaCardDialog = fragment
                            activity.madaCardDialog?.let { cardFragment ->
                                with(activity.supportFragmentManager.beginTransaction())
                                {
                                    add(cardFragment, "verifyOTPMadaCard")
                                    // commitAllowingStateLoss keeps the transaction from throwing
                                    // when the response arrives after the activity state has been
                                    // saved.
                                    commitAllowingStateLoss()
                                }
                            }
                        }
                        807 -> {
                            // This clears the tracking id that the 806 branch sets, before the CVV
                            // is asked for again.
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
                10 -> {
                    activity.hideLoading()
                    activity.changePlaceOrder()
                    // The caller receives result code 1000, and then the screen closes.
                    activity.setResult(1000)
                    activity.finish()
                }
                14 -> {
                    activity.hideLoading()
                    activity.changePlaceOrder()
                    activity.showErrorAlert(activity.getString(R.string.something_went_wrong))
                }
                18 -> {
                    activity.hideLoading()
                    eventsQueue.add(createEvent(eventsHashMap[3441]))
                    // The dialog cannot be cancelled, and both buttons lead to the same exit, so
                    // the user always leaves the screen.
                    AlertAndDialogUtility.showDialogWithPositiveAndNegativeButtons(
                        activity,
                        "",
                        activity.getString(R.string.placeorder_timeout_error),
                        activity.getString(R.string.dismiss),
                        "",
                        positiveClickListener = DialogInterface.OnClickListener { _, _ ->
                            activity.placeOrderTimeOutError()
                        },
                        negativeClickListener = DialogInterface.OnClickListener { _, _ ->
                            activity.placeOrderTimeOutError()
                        },
                        isCancelable = false)
                }
                // This branch only shows loading. It leaves the place-order button as it is,
                // unlike every other branch.
                16 -> {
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

    /**
     * The menu refresh is posted before leaving, so the previous screen can reload it.
     */
    private fun placeOrderTimeOutError() {
        Constants.BUS.post(MenuRefreshEvent())
        onBackPressed()
    }

    private fun handleAddOnSoldOutCase(placeOrderBody: PlaceOrderDetails) {
        // A main meal shortage shows its own alert instead of the add-on alert. The add-on message
        // still appears in the banner below.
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
        // This requires lessQuantityAvailableAddOns to be non-null; a null list throws here.
        placeOrderBody.lessQuantityAvailableAddOns!!.forEach { soldOutAddOnsDetails ->
            val addOn = chipList.firstOrNull {
                it.id == soldOutAddOnsDetails.addOnMealItemId
            }
            addOn?.placeOrderSoldOn = true
            // The remaining quantity becomes the new limit for that add-on.
            addOn?.mealLimit = soldOutAddOnsDetails.addOnMealRemainingQuantity
            addOn?.soldOut = true
        }
        populateChipsData(chipList)
        addOnItemsAdapter?.notifyDataSetChanged()
    }

    private fun handleMainMealSoldOut(placeOrderResponseResponse: PlaceOrderDetails?) {
        showErrorAlert(placeOrderResponseResponse?.mainMealSoldOutMessage,
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                Constants.BUS.post(MenuRefreshEvent())
                // currentIndexInMealLimit must be a valid index into mealLimitWithTimingIdList.
                meal.mealLimitWithTimingIdList?.get(currentIndexInMealLimit)?.mealLimitForCutOff =
                    placeOrderResponseResponse?.lessQuantityAvailableMainMeal?.mealRemainingQuantity.nonNullValue()

                // This updates the cut-off limit of the window that was selected when the order
                // failed.
                val cutOffIndex = meal.orderWindow?.indexOf(selectedOrderWindow).nonNullValue()
                val orderWindow = meal.orderWindow?.get(cutOffIndex)
                orderWindow?.mealLimit =
                    placeOrderResponseResponse?.lessQuantityAvailableMainMeal?.mealRemainingQuantityCutOff.nonNullValue()
                refreshOrderWindowsAdapter = true
                // The selection is cleared before repopulating with autoSelect, so a window is
                // picked again from the updated limits.
                selectedOrderWindow = null
                populateOrderWindowList(autoSelect = true)

                // Ordering is disabled only when nothing can be submitted, the meal is sold out
                // and ordering is not allowed. In that case the add-on banner and chips are
                // hidden.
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
}
