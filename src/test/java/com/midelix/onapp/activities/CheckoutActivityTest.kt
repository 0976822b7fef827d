/*
 * Drives checkout against the in-process backend: each test signs in, fills the account's
 * server-side cart, opens the cart, follows its checkout button into CheckoutActivity and places
 * the order, then checks the screen together with the backend's billing, cart and orders. A Mada
 * card (category 2 in giveCard) goes through the CVV sheet and then the bank's 3-D Secure page
 * before billing is reached, while a category 1 card is charged once the order is placed. Dialogs
 * are found by their fragment tags ("cardCVVDialog", "verifyOTPMadaCard", "order_confirmation"),
 * so these tests depend on those tag strings.
 */
package com.midelix.onapp.activities

import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.midelix.backend.Account
import com.midelix.lib.constant.Constants
import com.midelix.lib.utils.Globals
import com.midelix.onapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class CheckoutActivityTest : CartScreenTest() {

    /** Opens the cart as the menu's cart bar does and goes on to checkout from it. */
    private fun openCheckout(meals: Int): CheckoutActivity {
        val cart = openCart()
        // Waiting for exactly `meals` lines makes sure the cart has loaded every line before
        // checkout is opened; tapping earlier could carry a partial cart into checkout.
        waitUntil { shownMeals(cart).size == meals }
        cart.findViewById<View>(R.id.goToCheckoutLayout).performClick()
        // Runs the click's queued work so the started checkout intent is there for follow to read
        // and check against CheckoutActivity.
        idle()
        return follow(cart, CheckoutActivity::class.java)
    }

    /**
     * Only a sheet that is added and has its view counts; a sheet still being built gives null, so
     * waits can poll this and compare sheet instances safely.
     */
    private fun cvvDialog(checkout: CheckoutActivity): DialogFragment? =
        (checkout.supportFragmentManager.findFragmentByTag("cardCVVDialog") as DialogFragment?)?.takeIf { it.isAdded && it.view != null }

    /** The demo user's checkout of one meal, to be paid with a Mada card. */
    private fun openMadaCheckout(account: Account): CheckoutActivity {
        // Category 2 makes giveCard store a "mada" card ending in 4242, which the checkout shows
        // below.
        giveCard(account, category = 2)
        signIn()
        putInCart(account, 101)
        return openCheckout(1)
    }

    @Test
    fun aMadaCardIsAskedForItsCvvAndADeclinedChargeAsksAgainWithTheReason() {
        val account = backend.state.account("demo@example.com")!!
        val checkout = openMadaCheckout(account)
        assertEquals("4242", checkout.findViewById<TextView>(R.id.last_4).text.toString())

        // With a Mada card, placing the order opens the CVV sheet first rather than charging the
        // card.
        checkout.findViewById<View>(R.id.placeOrderContainer).performClick()
        idle()
        val first = cvvDialog(checkout)!!
        first.requireView().findViewById<EditText>(R.id.cvvText).setText("123")
        first.requireView().findViewById<View>(R.id.cvvSubmitButton).performClick()
        // The bank's 3-D Secure page comes first; once it leads to the success URL the order is sent again and billing answers.
        waitUntil { checkout.supportFragmentManager.findFragmentByTag("verifyOTPMadaCard")?.view != null }
        // While the bank's page is open, billing has not been asked for anything yet.
        assertTrue(backend.billing.charges.isEmpty())
        val page = checkout.supportFragmentManager.findFragmentByTag("verifyOTPMadaCard")!!.requireView().findViewById<WebView>(R.id.verifyOTPForMadaCard)
        // Handing the success URL to the page's WebViewClient acts as the bank leading the page
        // there.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, Constants.MADA_CARD_SUCCESS_URL)
        // A CVV sheet that is a different instance from `first` marks the answer; checking
        // identity stops the first sheet from ending the wait.
        waitUntil { cvvDialog(checkout)?.let { it !== first } == true }

        val again = cvvDialog(checkout)!!.requireView()
        assertEquals("Your card could not be charged. Please check your card details", again.findViewById<TextView>(R.id.errorMessage).text.toString())
        assertEquals("123", again.findViewById<EditText>(R.id.cvvText).text.toString())
        // Billing was never set to pay in this test, so its one charge is unpaid, the cart keeps
        // its line and the account gets no order.
        assertEquals(listOf(false), backend.billing.charges.map { it.paid })
        assertEquals(1, backend.state.cart(account).size)
        assertTrue(backend.state.orders.none { it.accountId == account.id })
    }

    @Test
    fun aPaidCartOrderIsPlacedTheCartIsClearedAndTheOrdersAreCurrent() {
        val account = backend.state.account("demo@example.com")!!
        // Category 1 gives a "visa" card, which is charged without the CVV sheet or the bank's
        // page.
        giveCard(account, category = 1)
        signIn()
        putInCart(account, 101)
        putInCart(account, 102)
        // Billing set to pay makes the charge succeed.
        backend.billing.setPaid(true)
        val checkout = openCheckout(2)
        assertEquals("2", checkout.findViewById<TextView>(R.id.totalCartItems).text.toString())

        checkout.findViewById<View>(R.id.placeOrderContainer).performClick()
        waitUntil { checkout.supportFragmentManager.findFragmentByTag("order_confirmation") != null }
        assertTrue(checkout.supportFragmentManager.findFragmentByTag("order_confirmation")!!.isAdded)
        assertTrue(backend.state.cart(account).isEmpty())
        val orders = backend.state.orders.filter { it.accountId == account.id }
        assertEquals(listOf(101, 102), orders.map { it.mealId }.sorted())
        // Both meals become orders with status 1, sharing one cart tracking id, and exactly one
        // paid charge is made for the whole cart.
        assertTrue(orders.all { it.status == 1 && it.userCartTrackingId != null })
        assertEquals(1, orders.map { it.userCartTrackingId }.distinct().size)
        assertEquals(listOf(true), backend.billing.charges.map { it.paid })
        // After the order, the app's global cart details hold no days.
        assertNull(Globals.getInstance().userCartDetails?.days)
    }

    @Test
    fun aMealSoldOutBeforeTheOrderIsPlacedShowsTheReasonAndClosesCheckoutForTheCartToRefresh() {
        val account = backend.state.account("demo@example.com")!!
        giveCard(account, category = 1)
        signIn()
        putInCart(account, 101)
        val checkout = openCheckout(1)
        // The sold count changes only after checkout opened, so only the place-order request sees
        // the meal sold out; the write is made while holding the state's monitor.
        synchronized(backend.state) { backend.state.mealsSold[1011 to 101] = 30 } // sold out meanwhile

        checkout.findViewById<View>(R.id.placeOrderContainer).performClick()
        waitUntil { shownAlertMessage() != null }
        assertEquals("Only 0 of this meal are left", shownAlertMessage())
        // Dismissing the alert finishes checkout with result code 43; nothing is charged and the
        // cart keeps its line.
        clickAlertButton(DialogInterface.BUTTON_NEUTRAL)
        assertTrue(checkout.isFinishing)
        assertEquals(43, shadowOf(checkout).resultCode)
        assertTrue(backend.billing.charges.isEmpty())
        assertFalse(backend.state.cart(account).isEmpty())
    }

    // The bank's page open when the checkout is recreated (the phone turned) comes back at the bank's address, and
    // its answer reaches the recreated checkout, which sends the order again (the recreated checkout no longer
    // holds the purchase's tracking id, so the stand-in sends it to the bank anew).
    @Test
    fun aMadaBankPageOpenWhenTheCheckoutIsRecreatedComesBackAndAnswersIt() {
        val account = backend.state.account("demo@example.com")!!
        val checkout = openMadaCheckout(account)
        checkout.findViewById<View>(R.id.placeOrderContainer).performClick()
        idle()
        val cvv = cvvDialog(checkout)!!
        cvv.requireView().findViewById<EditText>(R.id.cvvText).setText("123")
        cvv.requireView().findViewById<View>(R.id.cvvSubmitButton).performClick()
        waitUntil { checkout.supportFragmentManager.findFragmentByTag("verifyOTPMadaCard")?.view != null }
        val bank = shadowOf(checkout.supportFragmentManager.findFragmentByTag("verifyOTPMadaCard")!!.requireView()
            .findViewById<WebView>(R.id.verifyOTPForMadaCard)).lastLoadedUrl
        // The page first loads the bank's 3-D Secure address, kept to compare against after
        // recreation.
        assertTrue(bank.contains("/payment/3ds/"))

        checkout.recreate()
        idle()
        // The restored dialog belongs to the new activity instance, so it is found among the shown
        // dialogs and its ownerActivity is the recreated checkout.
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.verifyOTPForMadaCard) != null }
        val page = dialog.findViewById<WebView>(R.id.verifyOTPForMadaCard)
        assertEquals(bank, shadowOf(page).lastLoadedUrl)
        val again = dialog.ownerActivity as CheckoutActivity
        val restored = again.supportFragmentManager.findFragmentByTag("verifyOTPMadaCard")
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, Constants.MADA_CARD_SUCCESS_URL)
        // A "verifyOTPMadaCard" fragment other than the restored one shows that the answer reached
        // the recreated checkout and the bank's page was opened again.
        waitUntil { again.supportFragmentManager.findFragmentByTag("verifyOTPMadaCard").let { it != null && it !== restored } }
        assertTrue(again.supportFragmentManager.findFragmentByTag("verifyOTPMadaCard") !== restored)
        // The account still has no order, as the new bank page has not answered.
        assertTrue(backend.state.orders.none { it.accountId == account.id })
    }
}
