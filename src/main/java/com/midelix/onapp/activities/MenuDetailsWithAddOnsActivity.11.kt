package com.midelix.onapp.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.dialogs.OTPVerifiedCallbacks
import com.midelix.card.interfaces.CardCVVCallbacks
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.OrderStatusChangedEvent
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.pref.MenuState
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.toInt
import com.midelix.models.response.Meal
import com.midelix.models.response.OrderWindow
import com.midelix.models.response.PlaceOrderResponse
import com.midelix.models.response.UserObject
import com.midelix.munchonlib.DatabaseAdapter
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.onapp.R
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import org.json.JSONObject

class MenuDetailsWithAddOnsActivity : MunchOnActivity(), GenericAdapterCallback, CardCVVCallbacks,
    OTPVerifiedCallbacks, UserCardsBottomSheetCallback, View.OnClickListener {
    lateinit var meal: Meal
    private var selectedOrderWindow: OrderWindow? = null
    private var menuCategory = 0
    private val gson = Gson()




    /**
     * Does nothing when the response has no body; every step below assumes a non-null body.
     */
    private fun handlePlaceOrderSuccessCase(placeOrderResponse: PlaceOrderResponse) {
        if (placeOrderResponse.body != null) {
            val body = placeOrderResponse.body
            val orderId = body?.orderId
            // Set from the chosen window first; the order summary below overwrites it when
            // present, so the server's delivery time wins.
            meal.userDeliveryTime = selectedOrderWindow?.userDeliveryTime
            if (body?.lastOrderInfo != null) {
                AnalyticsTracker.logPurchaseStandardEvent(body.purchasePrice, nonNullValue(orderId), nonNullValue(body.lastOrderInfo?.meal))
            }
            if (!placeOrderResponse.body?.orderSummary.isNullOrEmpty()) {
                // Only the first item of the first summary entry is used; a summary whose first
                // entry has no items yields null here.
                meal.userDeliveryTime = placeOrderResponse.body?.orderSummary?.get(0)?.items?.get(0)?.userDeliverTime
            }
            // The whole response goes to the dialog as JSON, converted through Gson and then
            // JSONObject.
            showOrderConfirmationDialogWithRecommendations(JSONObject(Gson().toJson(placeOrderResponse)))
            AnalyticsTracker.logOrderPlacedEvent(nonNullValue(orderId))
            val hmap = HashMap<String, String?>()
            // Null fields become the string "null" through toString, so these attributes are never
            // missing from the map.
            hmap["order_id"] = placeOrderResponse.body?.orderSummary?.get(0)?.items?.get(0)?.purchaseId.toString()
            hmap["timing_id"] = selectedOrderWindow?.timingId.toString()
            hmap["timing_slot"] = selectedOrderWindow?.deliversBy.toString()
            hmap["meal_id"] = meal.mealId.toString()
            hmap["menu_id"] = meal.menuId.toString()
            hmap["menu_date"] = meal.date
            hmap["branch_id"] = meal.branchId.toString()
            hmap["category"] = GeneralUtility.getMealCategoryEnglishNameByCategory(nonNullValue(MenuState.getInstance().menuChoice))
            if (MenuState.getInstance().deliverLunchAtHome) {
                hmap["location"] = "home"
            } else {
                hmap["location"] = "office"
            }
            // The event is only queued here, not sent.
            eventsQueue.add(createEventWithAttributes(eventsHashMap[3425], hmap))
            AnalyticsTracker.logPlaceOrderEvent(
                orderId = nonNullValue(orderId),
                mealSize = findViewById<TextView>(R.id.quantity).text.toString(),
                isCutlery = globals.session.enableCutlery,
                isDeliveryAtHome = MenuState.getInstance().deliverLunchAtHome.toInt(),
                branchId = meal.branchId,
                category = menuCategoryToTriggerForAnalytics(menuCategory),
                date = GeneralUtility.parseDateForAnalytics(
                    meal.date,
                    "yyyy-MM-dd"
                )!!,
                locationId = locationIdToTriggerOnAnalytics(),
                salePrice = nonNullValue(meal.price),
                restaurantPrice = nonNullValue(if (nonNullValue(meal.originalPrice?.isEmpty())) meal.price else meal.originalPrice)
            )
            AnalyticsTracker.logPlaceOrderForSnapchat(
                orderId = nonNullValue(orderId),
                mealSize = Integer.parseInt(findViewById<TextView>(R.id.quantity).text.toString()),
                isCutlery = globals.session.enableCutlery,
                isDeliveryAtHome = MenuState.getInstance(this).deliverLunchAtHome,
                branchId = meal.branchId,
                category = menuCategoryToTriggerForAnalytics(menuCategory),
                date = GeneralUtility.parseDateForAnalytics(
                    meal.date,
                    "yyyy-MM-dd"
                )!!,
                locationId = locationIdToTriggerOnAnalytics(),
                salePrice = nonNullValue(meal.price),
                restaurantPrice = nonNullValue(if (meal.originalPrice?.isEmpty()!!) meal.price else meal.originalPrice)
            )
            // extra analytics for the user's first order ever
            if (!Globals.getInstance().session.user.orderPlacedEver) {
                // Runs only while the session still reports no earlier order; these events go out
                // alongside the regular place-order events, not instead of them.
                AnalyticsTracker.logEvent(
                    "click_placed_first_order", Bundle().apply {
                        putString("order_id", orderId)
                        putInt("quantity", findViewById<TextView>(R.id.quantity).text.toString().toInt())
                        putBoolean("no_cutlery_status", globals.session.enableCutlery)
                        putInt("deliver_at_home", MenuState.getInstance(this@MenuDetailsWithAddOnsActivity).deliverLunchAtHome.toInt())
                        putInt("branch_id", meal.branchId)
                        putString("meal_category", menuCategoryToTriggerForAnalytics(menuCategory))
                        putString("schedule_on", GeneralUtility.parseDateForAnalytics(meal.date, "yyyy-MM-dd")!!)
                        putInt("location_id", locationIdToTriggerOnAnalytics())
                        putString("sale_price", meal.price)
                        putString("restaurant_price", if (meal.originalPrice?.isEmpty()!!) meal.price else meal.originalPrice)
                    })
                AnalyticsTracker.logAchieveLevelStandardEvent("1", nonNullValue(orderId), meal.name)
                // An empty originalPrice falls back to the sale price, e.g. originalPrice "" and
                // price "25" report a restaurant price of "25".
                val restaurantPrice = if (meal.originalPrice?.isEmpty()!!) meal.price else meal.originalPrice
                AnalyticsTracker.logPlaceFirstOrder(
                    orderId = nonNullValue(orderId),
                    mealSize = findViewById<TextView>(R.id.quantity).text.toString().toInt(),
                    isCutlery = globals.session.enableCutlery,
                    isDeliveryAtHome = MenuState.getInstance(this).deliverLunchAtHome,
                    branchId = meal.branchId,
                    category = menuCategoryToTriggerForAnalytics(menuCategory),
                    date = GeneralUtility.parseDateForAnalytics(meal.date, "yyyy-MM-dd")!!,
                    locationId = locationIdToTriggerOnAnalytics(),
                    salePrice = nonNullValue(meal.price),
                    restaurantPrice = nonNullValue(restaurantPrice)
                )
            }

            // check if the order has add-ons
            if (getAddOnsQuantity() > 0) {
                // The add-on event is logged only when at least one add-on was chosen.
                AnalyticsTracker.logPlaceOrderEvent1(nonNullValue(orderId), getAddOnsQuantity())
            }

            // The purchase event above and this update both require lastOrderInfo, so responses
            // without it skip both.
            if(placeOrderResponse.body != null && placeOrderResponse.body?.lastOrderInfo!= null){
                placeOrderResponse.body?.lastOrderInfo.let { lastOrderInfo->
                    val newLastOrderInfo = UserObject.LastOrderInfo(
                        nonNullValue(lastOrderInfo?.branch),
                        nonNullValue(lastOrderInfo?.company),
                        nonNullValue(lastOrderInfo?.date),
                        nonNullValue(lastOrderInfo?.deliverAtHome),
                        nonNullValue(lastOrderInfo?.meal),
                        nonNullValue(lastOrderInfo?.status),
                        nonNullValue(lastOrderInfo?.url),
                        nonNullValue(globals.session.user.lastOrderInfo?.locationStatus)
                    )
                    setLastOrderOnFreshchat(newLastOrderInfo)
                }
            }
            // Removes the stored menu for the meal's date once the order succeeds.
            DatabaseAdapter.deleteMenu(this@MenuDetailsWithAddOnsActivity, meal.date)

            // Posted last, so subscribers react after the stored menu for that date has been
            // removed.
            Constants.BUS.post(OrderStatusChangedEvent())
        }
    }




}
