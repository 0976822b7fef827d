package com.midelix.onapp.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.midelix.backend.Card
import com.midelix.lib.enums.MenuCategories
import com.midelix.models.response.Meal
import com.midelix.onapp.R
import com.midelix.onapp.di.AppModule
import com.midelix.onapp.fragments.menu.OrderConfirmationWithRecommendations
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId

class MenuDetailsWithAddOnsActivityTest : MenuScreenTest() {

    private lateinit var account: com.midelix.backend.Account

    @Before
    fun signedInWithACardAtNine() {
        // Nine in the morning: today's lunch windows (cut-offs 10:30 and 11:30) are open.
        val zone = ZoneId.systemDefault()
        backend.state.clock = Clock.fixed(LocalDate.now(zone).atTime(9, 0).atZone(zone).toInstant(), zone)
        account = backend.state.account("demo@example.com")!!
        account.cards.add(Card(1, "tok_test", "4242", "visa", "12/30", 1, true))
        signIn("demo@example.com")
    }

    /** Today's first office lunch meal as the daily menu hands it to the details screen. */
    private fun openFirstLunchMeal(): MenuDetailsWithAddOnsActivity {
        val service = AppModule(RuntimeEnvironment.getApplication()).provideLunchOnService()
        val today = LocalDate.now(backend.state.clock).toString()
        val menu = runBlocking { service.menu(date = today, categoryId = MenuCategories.LUNCH.categoryId, deliverAtHome = false) }
            .body()!!.body.menus.first()
        val meal: Meal = menu.meals.first().apply { orderWindow = menu.orderWindows; restaurant = menu.restaurant }
        val intent = Intent(RuntimeEnvironment.getApplication(), MenuDetailsWithAddOnsActivity::class.java)
            .putExtra("meal", Gson().toJson(meal)).putExtra("categoryId", MenuCategories.LUNCH.categoryId)
        val screen = Robolectric.buildActivity(MenuDetailsWithAddOnsActivity::class.java, intent).setup().get()
        waitUntil { screen.findViewById<TextView>(R.id.button_text).text == screen.getString(R.string.place_order_button) }
        return screen
    }

    private fun chooseFirstDeliveryWindow(screen: MenuDetailsWithAddOnsActivity) {
        val windows = screen.findViewById<RecyclerView>(R.id.mealDeliverAtRecyclerView)
        windows.measure(0, 0); windows.layout(0, 0, 1080, 400)
        windows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun placeOrder(screen: MenuDetailsWithAddOnsActivity) {
        screen.findViewById<View>(R.id.submit_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Job 19: without a delivery window the order is not sent; the screen asks for a delivery time.
    @Test
    fun withoutADeliveryTimeTheScreenAsksForOne() {
        val screen = openFirstLunchMeal()
        placeOrder(screen)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.selectDeliveryTime).visibility)
        assertTrue(backend.state.orders.isEmpty())
    }

    // Job 19: a declined charge shows the payment service's message and places no order.
    @Test
    fun aDeclinedPaymentShowsItsMessage() {
        val screen = openFirstLunchMeal()
        chooseFirstDeliveryWindow(screen)
        placeOrder(screen)
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Your card could not be charged. Please check your card details",
            alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(backend.state.orders.isEmpty())
    }

    // Job 19 and 22: a paid order is placed and the order confirmation opens.
    @Test
    fun aPaidOrderIsPlacedAndConfirmed() {
        backend.billing.setPaid(true)
        val screen = openFirstLunchMeal()
        chooseFirstDeliveryWindow(screen)
        placeOrder(screen)
        waitUntil { screen.supportFragmentManager.fragments.any { it is OrderConfirmationWithRecommendations } }
        assertEquals(1, backend.state.orders.size)
        assertTrue(screen.supportFragmentManager.fragments.any { it is OrderConfirmationWithRecommendations })
    }

    // Job 21: an unknown promo code is refused with the invalid-code message.
    @Test
    fun anUnknownPromoCodeIsRefused() {
        val screen = openFirstLunchMeal()
        screen.findViewById<EditText>(R.id.promo_text).setText("NOSUCHCODE")
        screen.findViewById<View>(R.id.add_promo_button).performClick()
        val error = screen.findViewById<TextView>(R.id.add_promo_error_message)
        waitUntil { error.text.isNotEmpty() }
        assertEquals(screen.getString(R.string.invalid_promo_code), error.text.toString())
    }

    // Job 23: the heart adds the meal to the user's favourites.
    @Test
    fun theHeartAddsTheMealToFavourites() {
        val screen = openFirstLunchMeal()
        val mealId = Gson().fromJson(screen.intent.getStringExtra("meal"), Meal::class.java).mealId
        screen.findViewById<View>(R.id.heartContainer).performClick()
        waitUntil { mealId in account.favourites }
        assertTrue(mealId in account.favourites)
    }
}
