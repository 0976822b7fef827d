/*
 * Drives the order details screen of a delivered order: a rating picked on the bar opens the meal
 * rating dialog, and its submit saves the stars on the backend order. Each test starts from
 * deliveredOrderScreen, which returns only once the details have loaded, and then calls rate,
 * which returns only once the dialog can be found by its tag. Five stars lead to a second,
 * app-rating dialog whose button opens the store page, and fewer stars do not. Two stars show the
 * problem choices, and these hide again when the rating is raised to five.
 */
package com.midelix.order

import android.content.Intent
import android.view.View
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import com.midelix.order.activities.OrderDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class OrderDetailsActivityTest : OrderScreenTest() {

    private fun deliveredOrderScreen(): Pair<com.midelix.backend.Order, OrderDetailsActivity> {
        // The seeded regular's lunch of two days ago, delivered and not rated yet.
        val account = signIn("regular@example.com")
        // single fails the test unless the seeded account has exactly one order, so any seed order
        // added for this account breaks every test here.
        val order = backend.state.orders.single { it.accountId == account.id }
        val screen = launch(OrderDetailsActivity::class.java, Intent().putExtra("orderTrackingId", order.trackingId))
        waitUntil { screen.findViewById<View>(R.id.rating_container).isShown } // the details show once loaded
        return order to screen
    }

    /** A star tapped on the bar, as the widget reports a touch: from the user. */
    private fun rate(screen: OrderDetailsActivity, stars: Float) {
        val bar = screen.findViewById<RatingBar>(R.id.order_rating_bar)
        bar.onRatingBarChangeListener.onRatingChanged(bar, stars, true)
        // The tests cast the found fragment without a null check, so this wait is what makes that
        // cast safe to reach.
        waitUntil { screen.supportFragmentManager.findFragmentByTag("meal_rating") != null }
    }

    @Test
    fun aDeliveredOrderIsRatedFromItsDetails() {
        val (order, screen) = deliveredOrderScreen()
        rate(screen, 3f)
        val dialog = screen.supportFragmentManager.findFragmentByTag("meal_rating") as DialogFragment
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.rating_items_layout).visibility)
        dialog.requireView().findViewById<View>(R.id.rating_submit_button).performClick()
        // The save is asynchronous; the order's rating stays at zero until it is saved, so any
        // positive value marks the moment to assert.
        waitUntil { order.rating > 0f }

        assertEquals(3f, order.rating)
        // Below five stars the app is not put up for rating.
        assertNull(screen.supportFragmentManager.findFragmentByTag("app_rating"))
    }

    @Test
    fun fiveStarsAskForAnAppRatingThatOpensTheStorePage() {
        val (order, screen) = deliveredOrderScreen()
        rate(screen, 5f)
        val dialog = screen.supportFragmentManager.findFragmentByTag("meal_rating") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.rating_submit_button).performClick()
        waitUntil { screen.supportFragmentManager.findFragmentByTag("app_rating") != null }
        assertEquals(5f, order.rating)

        val appRating = screen.supportFragmentManager.findFragmentByTag("app_rating") as DialogFragment
        appRating.requireView().findViewById<View>(R.id.app_rating_submit_button).performClick()
        // nextStartedActivity takes the next intent Robolectric recorded as started by this
        // screen, here the store page opened by the app-rating button.
        val store = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store URL must end in details?id= followed by this app's own package name, so the
        // page opened is this app's.
        assertTrue(store.dataString!!.endsWith("details?id=" + screen.packageName))
    }

    @Test
    fun twoStarsShowTheProblemChoicesUnderFiveStarsTwoFilledAndFiveStarsNone() {
        val (_, screen) = deliveredOrderScreen()
        rate(screen, 2f)
        val dialog = (screen.supportFragmentManager.findFragmentByTag("meal_rating") as DialogFragment).requireView()
        val bar = dialog.findViewById<RatingBar>(R.id.meal_rating_bar)
        val wrongFood = dialog.findViewById<View>(R.id.wrong_food_item)
        // Lets the main looper run layout so the bar has a measured width before the size check
        // below.
        idle()

        // The bar is as wide as its five stars, so two of the five drawn are filled.
        assertEquals(5, bar.numStars)
        assertEquals(2f, bar.rating)
        // A width of exactly five times one star's drawable width means the bar draws its five
        // stars unstretched, with two of them filled.
        assertEquals(bar.progressDrawable.intrinsicWidth * 5, bar.width)
        assertTrue(wrongFood.isShown)

        // Setting the rating does not count as a touch, so the listener is also called with
        // fromUser true, as rate does, letting the dialog react and hide the problem choices at
        // five stars.
        bar.rating = 5f
        bar.onRatingBarChangeListener.onRatingChanged(bar, 5f, true)
        assertFalse(wrongFood.isShown)
    }
}
