/*
 * Tests the screen for editing a cart line, reached by tapping a meal name in the cart: quantity,
 * add-ons, delivery time, deletion and promo codes, each checked on the backend's cart item or
 * account. editFirstCartMeal opens the cart (or takes one already open), taps the first meal name,
 * follows into EditMenuDetails and waits for it to load; a test then changes something and taps
 * update, which saves to the server and finishes the screen.
 */
package com.midelix.onapp.activities

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midelix.order.row
import com.midelix.onapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class EditMenuDetailsTest : CartScreenTest() {

    /** Opens the cart and taps the first row on its meal's name, as the user does to edit a cart meal. */
    private fun editFirstCartMeal(cart: CartActivity = openCart()): EditMenuDetails {
        waitUntil { shown(cart, R.id.mealName).isNotEmpty() }
        // The name text may not take taps itself; touch passes the tap up to the nearest clickable
        // parent, the row.
        touch(shown(cart, R.id.mealName)[0])
        val edit = follow(cart, EditMenuDetails::class.java)
        // A filled meal name marks the edit screen as having loaded the line.
        waitUntil { edit.findViewById<TextView>(R.id.meal_name).text.isNotEmpty() }
        return edit
    }

    @Test
    fun aQuantityChangedOnTheEditScreenIsSavedInTheCartOnTheServer() {
        val account = signIn()
        val item = putInCart(account, 101)
        val edit = editFirstCartMeal()
        assertEquals("Grilled Chicken Bowl", edit.findViewById<TextView>(R.id.meal_name).text.toString())
        assertEquals("1", edit.findViewById<TextView>(R.id.quantity).text.toString())

        edit.findViewById<View>(R.id.quantity_plus).performClick()
        assertEquals("2", edit.findViewById<TextView>(R.id.quantity).text.toString())
        val update = edit.findViewById<View>(R.id.updateMealDetails)
        // The update button takes taps only once the screen allows an update, so tapping earlier
        // would do nothing.
        waitUntil { update.isClickable }
        update.performClick()
        waitUntil { item.quantity == 2 && edit.isFinishing }
        assertEquals(2, item.quantity)
        // Saving finishes the screen with result code 42.
        assertEquals(42, shadowOf(edit).resultCode)
    }

    @Test
    fun anAddOnAddedOnTheEditScreenIsSavedInTheCartOnTheServer() {
        val account = signIn()
        val item = putInCart(account, 101)
        val edit = editFirstCartMeal()

        // Adds the first add-on offered, which the server stores as add-on 201 with quantity 1.
        touch(edit.findViewById<RecyclerView>(R.id.add_more_recyclerview).row(0).findViewById(R.id.add_more_meal_btn))
        val update = edit.findViewById<View>(R.id.updateMealDetails)
        waitUntil { update.isClickable }
        update.performClick()
        waitUntil { item.addOns.isNotEmpty() && edit.isFinishing }
        assertEquals(mapOf(201 to 1), item.addOns)
    }

    @Test
    fun clearingTheMealOnTheEditScreenRemovesItFromTheCartOnTheServer() {
        val account = signIn()
        putInCart(account, 102)
        val edit = editFirstCartMeal()

        // Deleting asks first; only the positive button removes the line on the server and closes
        // the screen.
        edit.findViewById<View>(R.id.editCartItemDeleteBtn).performClick()
        idle()
        assertEquals(edit.getString(R.string.confirm_item_delete), shownAlertMessage())
        clickAlertButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil { backend.state.cart(account).isEmpty() && edit.isFinishing }
        assertTrue(backend.state.cart(account).isEmpty())
        assertTrue(edit.isFinishing)
    }

    @Test
    fun theQuantityCannotGoPastWhatIsLeftOfTheMeal() {
        val account = signIn()
        val item = putInCart(account, 101)
        // The sold count written here leaves no room for a second portion, so plus keeps the
        // quantity at 1 and the server's item is not changed.
        backend.state.mealsSold[1011 to 101] = 29
        val edit = editFirstCartMeal()

        edit.findViewById<View>(R.id.quantity_plus).performClick()
        idle()
        assertEquals("1", edit.findViewById<TextView>(R.id.quantity).text.toString())
        assertEquals(1, item.quantity)
    }

    @Test
    fun aPromoCodeAddedOnTheEditScreenIsRedeemedForTheUser() {
        val account = signIn()
        putInCart(account, 101)
        val edit = editFirstCartMeal()

        edit.findViewById<View>(R.id.et_add_promo_code).performClick()
        edit.findViewById<EditText>(R.id.promo_text).setText("WELCOME10")
        edit.findViewById<View>(R.id.add_promo_button).performClick()
        waitUntil { "WELCOME10" in account.redeemedPromos }
        assertEquals(setOf("WELCOME10"), account.redeemedPromos)
        // WELCOME10 is redeemed once and gives the account 10.0 credit.
        assertEquals(10.0, account.credits, 0.001)
    }

    @Test
    fun aPromoCodeSentOfflineFromTheEditScreenStopsTheSpinner() {
        val account = signIn()
        putInCart(account, 101)
        val edit = editFirstCartMeal()
        val button = edit.findViewById<View>(R.id.add_promo_button)

        edit.findViewById<View>(R.id.et_add_promo_code).performClick()
        offlineThenOnline(account, {
            edit.findViewById<EditText>(R.id.promo_text).setText("WELCOME10")
            button.performClick()
            // The button showing again means the failed request has ended; the spinner must then
            // be hidden.
            waitUntil { button.visibility == View.VISIBLE }
        }, {})
        assertEquals(View.INVISIBLE, edit.findViewById<View>(R.id.add_promo_layout_progress).visibility)
        assertEquals(View.VISIBLE, button.visibility)
    }

    // A line in the cart can move to the day's other open delivery time, on a phone where the times start
    // near the bottom of the screen.
    @Test
    @Config(qualifiers = "w360dp-h784dp-xhdpi")
    fun aCartLineMovesToTheOtherOpenDeliveryTime() {
        backendTimeIs("09:00")
        val item = putInCart(signIn("perk@example.com"), 102, menuId = 1001)
        // From the menu's cart bar, as the person goes: the menu gives the app the stand-in's time of day.
        val dashboard = launch(Dashboard::class.java)
        // Waits for both the menu's meals and the cart bar before tapping the bar, which opens the
        // cart.
        waitUntil { shown(dashboard, R.id.mealName).isNotEmpty() && shown(dashboard, R.id.cartItemCountWithPriceContainer).isNotEmpty() }
        dashboard.findViewById<View>(R.id.cartItemCountWithPriceContainer).performClick()
        val edit = editFirstCartMeal(follow(dashboard, CartActivity::class.java))
        // The line offers two delivery times, 12:15 and 13:15.
        assertEquals(listOf("12:15", "13:15"), shown(edit, R.id.deliverAtTime).map { (it as TextView).text.toString() })

        touch(shown(edit, R.id.deliverAtTime)[1])
        val update = edit.findViewById<View>(R.id.updateMealDetails)
        waitUntil { update.isClickable }
        update.performClick()
        // Picking the second time saves timing "3" on the server's cart item.
        waitUntil { item.timingId == "3" && edit.isFinishing }
        assertEquals("3", item.timingId)
    }
}
