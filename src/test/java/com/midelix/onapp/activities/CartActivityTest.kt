/*
 * Drives the cart screen against the stub backend. It covers listing, removing a line in edit
 * mode, and the checkout checks for meals past their ordering time or with sold-out add-ons. Each
 * test signs in, seeds cart lines with putInCart, may fix the backend clock, then opens the cart.
 * It compares what the screen shows with the backend's cart state. Server changes arrive
 * asynchronously, so each assertion follows a waitUntil on the same condition.
 */
package com.midelix.onapp.activities

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.midelix.onapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CartActivityTest : CartScreenTest() {

    @Test
    fun theCartShowsBothMealsAndAMealRemovedInEditModeLeavesTheCartOnTheServer() {
        val account = signIn()
        // putInCart returns the line stored on the backend, whose id and later-changed fields the
        // test reads.
        val chicken = putInCart(account, 101)
        putInCart(account, 102)
        // The menu's cart bar shows the two meals and opens the cart.
        val dashboard = launch(Dashboard::class.java)
        val cartBar = dashboard.findViewById<View>(R.id.cartItemCountWithPriceContainer)
        // The bar shows only after the cart loads, so the test waits for it to be visible with a
        // count of 2 before clicking.
        waitUntil { cartBar.isShown && dashboard.findViewById<TextView>(R.id.userCartQuantity).text.toString() == "2" }
        cartBar.performClick()
        val cart = follow(dashboard, CartActivity::class.java)
        waitUntil { shownMeals(cart).size == 2 }
        assertEquals(listOf("1x Grilled Chicken Bowl", "1x Falafel Wrap"), shownMeals(cart))
        assertEquals("2", cart.findViewById<TextView>(R.id.cartTotalItems).text.toString())

        // Edit mode gives each row its minus button; the minus slides the row open, which removes it.
        cart.findViewById<View>(R.id.cartEdit).performClick()
        // Index 1 is the second row, the falafel wrap; removing it leaves the chicken line alone
        // on the server.
        shown(cart, R.id.deleteCartItemLeft)[1].performClick()
        // The row is removed when its slide finishes, so pending animation work runs out before
        // the waits.
        settle()
        waitUntil { backend.state.cart(account).size == 1 && shownMeals(cart).size == 1 }
        assertEquals(listOf(chicken.id), backend.state.cart(account).map { it.id })
        assertEquals(listOf("1x Grilled Chicken Bowl"), shownMeals(cart))
    }

    @Test
    fun aMealWhoseOrderingTimeHasPassedIsTakenOutOfTheCartWhenTheUserAgrees() {
        // With the backend clock at noon, the line on menu 1001 can no longer be ordered, so
        // checkout reports it unavailable.
        backendTimeIs("12:00")
        val account = signIn()
        putInCart(account, 101, menuId = 1001)
        val cart = openCart()
        waitUntil { shown(cart, R.id.mealItemName).isNotEmpty() }

        cart.findViewById<View>(R.id.goToCheckoutLayout).performClick()
        idle()
        assertEquals(cart.getString(R.string.cart_item_no_longer_available), shownAlertMessage())
        // Agreeing removes the line on the server, and the empty cart turns the checkout button
        // into a way back to the menu.
        clickAlertButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil { cart.findViewById<TextView>(R.id.checkoutBtn).text == cart.getString(R.string.back_to_menu) }
        assertEquals(0, backend.state.cart(account).size)
        assertEquals(cart.getString(R.string.back_to_menu), cart.findViewById<TextView>(R.id.checkoutBtn).text.toString())
    }

    @Test
    fun aMealPastItsCutOffWithALaterWindowLeftMovesToThatWindowAndCheckoutOpens() {
        backendTimeIs("11:00")
        val account = signIn()
        // At 11:00 the line's window, timing id 2, has passed its cut-off while a later window
        // remains, and the row offers another time.
        val item = putInCart(account, 101, menuId = 1001, timingId = "2")
        val cart = openCart()
        waitUntil { shown(cart, R.id.selectAnotherTime).isNotEmpty() }

        cart.findViewById<View>(R.id.goToCheckoutLayout).performClick()
        idle()
        assertTrue(shownAlertMessage()!!.contains("Grilled Chicken Bowl"))
        // The negative button here moves the line to the later window: its timing id becomes 3 and
        // checkout starts.
        clickAlertButton(DialogInterface.BUTTON_NEGATIVE)
        waitUntil { item.timingId == "3" && shadowOf(cart).peekNextStartedActivity() != null }
        assertEquals("3", item.timingId)
        assertEquals(CheckoutActivity::class.java.name, shadowOf(cart).nextStartedActivity.component?.className)
    }

    // The lemonades of a line sold out meanwhile: the line says so (not the meal), and checkout first offers
    // to update the cart, which brings them down to the one left.
    @Test
    fun aLineWhoseAddOnSoldOutSaysSoAndTheCartIsUpdatedBeforeCheckout() {
        val account = signIn()
        val item = putInCart(account, 101)
        item.addOns = mapOf(201 to 2)
        // The write is locked on the shared backend state, which the stub also uses while it
        // serves the screen's requests.
        synchronized(backend.state) { backend.state.addOnsSold[1011 to 201] = 39 } // all but one bought meanwhile
        val cart = openCart()
        waitUntil { shown(cart, R.id.addOnSoldOutMessage).isNotEmpty() }
        assertEquals("Some add-ons are sold out", (shown(cart, R.id.addOnSoldOutMessage).single() as TextView).text.toString())
        // Only the add-on message shows; the meal itself is not marked sold out.
        assertTrue(shown(cart, R.id.mainMealSoldOutMessage).isEmpty())

        cart.findViewById<View>(R.id.goToCheckoutLayout).performClick()
        idle()
        assertEquals(cart.getString(R.string.cart_item_no_longer_available), shownAlertMessage())
        clickAlertButton(DialogInterface.BUTTON_POSITIVE)
        // Updating the cart lowers add-on 201 from a quantity of 2 to the 1 left.
        waitUntil { item.addOns == mapOf(201 to 1) }
        assertEquals(mapOf(201 to 1), item.addOns)
    }
}
