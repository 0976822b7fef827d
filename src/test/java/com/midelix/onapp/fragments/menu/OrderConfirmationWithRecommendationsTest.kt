package com.midelix.onapp.fragments.menu

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.midelix.lib.utils.appendCurrency
import com.midelix.models.response.Meal
import com.midelix.onapp.R
import com.midelix.onapp.activities.MenuDetailsWithAddOnsActivity
import com.midelix.onapp.activities.MenuScreenTest
import com.midelix.order.row
import com.midelix.pro.MultipleSubscriptionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class OrderConfirmationWithRecommendationsTest : MenuScreenTest() {

    /** The orders placed in the test (the seeded users' past orders aside). */
    private fun placedOrders() = backend.state.orders.filter { !it.date.isBefore(backend.state.today()) }

    /** Places the order on the meal details [screen]: the confirmation's view. */
    private fun placeOrder(screen: MenuDetailsWithAddOnsActivity): View {
        tap(screen.findViewById(R.id.submit_button))
        waitUntil { screen.supportFragmentManager.fragments.any { it is OrderConfirmationWithRecommendations } }
        return screen.supportFragmentManager.fragments.filterIsInstance<OrderConfirmationWithRecommendations>().single().requireView()
    }

    // After a paid order the confirmation shows where it is picked up and recommends the
    // week's other meals; a recommendation opens its meal details.
    @Test
    fun theConfirmationRecommendsMealsThatOpenTheirDetails() {
        backendTimeIs("09:00")
        addCard("demo@example.com")
        backend.billing.setPaid(true)
        logIn("demo@example.com")
        val screen = openMeal(openDailyMenu())
        val view = placeOrder(screen)
        val groups = view.findViewById<RecyclerView>(R.id.recommendation_recyclerview)
        waitUntil { (groups.adapter?.itemCount ?: 0) > 0 }

        assertEquals(backend.backend.seed.company(11)!!.dropOffPoint, view.findViewById<TextView>(R.id.pickup_point).text.toString())
        val meals = groups.row(0).findViewById<RecyclerView>(R.id.recommendationsRecyclerView)
        val first = meals.row(0)
        val name = first.findViewById<TextView>(R.id.meal_name).text.toString()
        assertTrue(name != "Grilled Chicken Bowl")
        tap(first)

        val started = shadowOf(screen).nextStartedActivity
        assertEquals(MenuDetailsWithAddOnsActivity::class.java.name, started.component!!.className)
        assertEquals(name, Gson().fromJson(started.getStringExtra("meal"), Meal::class.java).name)
    }

    // The pro upsell: a user whose company pays the meal (no card needed for a total of 0) in a
    // company with pro sees what pro would have saved; "learn more" opens the pro plans. The first order's
    // saving (the perk's 25) counts once in the lifetime savings.
    @Test
    fun aNonProUserOfAProCompanyIsShownWhatProWouldSave() {
        backendTimeIs("09:00")
        logIn("perk@example.com")
        val screen = openMeal(openDailyMenu())
        val view = placeOrder(screen)
        val benefit = view.findViewById<TextView>(R.id.tv_pro_benefit)
        waitUntil { benefit.text.isNotEmpty() }

        assertEquals(1, placedOrders().size)
        assertTrue(benefit.text.toString(), benefit.text.startsWith("You would have saved"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the count-up after the saving's animation
        assertEquals(appendCurrency("25"), view.findViewById<TextView>(R.id.tv_total_savings_now).text.toString())
        tap(view.findViewById(R.id.tv_learn_more))
        assertEquals(MultipleSubscriptionsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    // An order that credits pay in part totals what is charged: the meal's 25 less 10 in credits.
    @Test
    fun anOrderPaidPartlyWithCreditsTotalsWhatIsCharged() {
        backendTimeIs("09:00")
        addCard("demo@example.com")
        backend.billing.setPaid(true)
        backend.state.account("demo@example.com")!!.credits = 10.0
        logIn("demo@example.com")
        val screen = openMeal(openDailyMenu())
        val view = placeOrder(screen)
        val total = view.findViewById<TextView>(R.id.totalAmount)
        waitUntil { total.text.isNotEmpty() }

        assertEquals(appendCurrency("15.00"), total.text.toString())
    }
}
