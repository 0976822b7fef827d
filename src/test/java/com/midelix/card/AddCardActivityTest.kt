/*
 * Drives the card form end to end. The fill helper types the number, expiry and CVV and submits.
 * The test then waits for the activity to finish before inspecting the account's cards on the
 * backend and the result intent. Validation is checked by submitting bad values and confirming
 * that the screen stays open with no card saved. The mada tests rely on card series fetched from
 * the backend. The last test switches the region and rebuilds the URLs singleton, restoring both
 * in a finally block so that later tests see the region they started with.
 */
package com.midelix.card

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midelix.backend.Card
import com.midelix.configs.RegionConfigs
import com.midelix.configs.URLs
import com.midelix.lib.constant.Constants
import com.midelix.pro.SubscriptionDetailsActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Add a card (number, expiry, CVV), tokenised by the Checkout stand-in, saved on the backend. */
class AddCardActivityTest : PayScreenTest() {

    /**
     * All three fields are set before the click, so each call is exactly one submission attempt
     * with the given values.
     */
    private fun fill(screen: AddCardActivity, number: String, expiry: String, cvv: String) {
        screen.findViewById<android.widget.EditText>(R.id.card_number).setText(number)
        screen.findViewById<android.widget.EditText>(R.id.card_expiry).setText(expiry)
        screen.findViewById<android.widget.EditText>(R.id.card_cvv).setText(cvv)
        screen.findViewById<View>(R.id.card_submit).performClick()
    }

    @Test
    fun aValidCardIsSavedAndListedWithTheExpiryTyped() {
        val account = signIn()
        // This extra asks the form for its make-default switch, the same extra the payment methods
        // screen sends when opening it.
        val intent = Intent().putExtra("show_make_default", true)
        val screen = launch(AddCardActivity::class.java, intent)
        fill(screen, "4242 4242 4242 4242", "11/28", "123")

        // Saving is asynchronous. isFinishing turns true only once the screen has set its result
        // and closed, so the card and result code can be read after this wait.
        waitUntil { screen.isFinishing }
        assertEquals(1, account.cards.size)
        // The success result code is asserted exactly, as 100.
        assertEquals(100, shadowOf(screen).resultCode)
        // The backend's reply comes back as a JSON string extra. The !! fails the test at once if
        // the extra is missing.
        val response = JSONObject(shadowOf(screen).resultIntent.getStringExtra("addCardResponse")!!)
        assertEquals(200, response.getInt("status"))
        assertEquals("4242", response.getJSONObject("body").getString("last4"))

        // Back on the payment methods, the card reads as it was typed.
        val methods = launch(PaymentMethodsActivity::class.java)
        val list = methods.findViewById<RecyclerView>(R.id.rv_card_list)
        waitUntil { list.adapter?.itemCount == 1 }
        // Creating and binding row 0 by hand reads its text without depending on layout or
        // scrolling of the list.
        val row = list.adapter!!.createViewHolder(list, 0)
        list.adapter!!.bindViewHolder(row, 0)
        assertEquals("4242", row.itemView.findViewById<TextView>(R.id.card_last_4).text.toString())
        assertEquals("11/28", row.itemView.findViewById<TextView>(R.id.card_expiry).text.toString())
    }

    @Test
    fun emptyOrShortNumberAndCvvAreRejectedWithoutACall() {
        val account = signIn()
        val screen = launch(AddCardActivity::class.java)
        val numberError = screen.findViewById<android.widget.TextView>(R.id.card_number_error)
        val cvvError = screen.findViewById<android.widget.TextView>(R.id.card_cvv_error)

        // This case is asserted right after the click, with no idle, so the required messages must
        // be set during the submit itself.
        fill(screen, "", "12/30", "")
        assertEquals(screen.getString(R.string.card_number_required), numberError.text.toString())
        assertEquals(screen.getString(R.string.cvv_required), cvvError.text.toString())

        // Eight digits and a two-digit CVV are non-empty but short, so the messages move from
        // required to length errors.
        fill(screen, "4242 4242", "12/30", "12")
        // idle runs any queued main-looper work before the messages and visibility are read.
        idle()
        assertEquals(screen.getString(R.string.card_number_length_error), numberError.text.toString())
        assertEquals(screen.getString(R.string.cvv_length_error), cvvError.text.toString())
        assertEquals(View.VISIBLE, cvvError.visibility)
        // The screen is still open and the account has no card, so no save went through.
        assertFalse(screen.isFinishing)
        assertTrue(account.cards.isEmpty())
    }

    @Test
    fun aMadaNumberShowsTheMadaAlertAndIsSavedAsMada() {
        val account = signIn()
        val screen = launch(AddCardActivity::class.java)
        val madaAlert = screen.findViewById<View>(R.id.mada_card_alert)
        // The alert shows once the card series (mada BINs) have come from the backend.
        screen.findViewById<android.widget.EditText>(R.id.card_number).setText("5888 4512 3456 7890")
        waitUntil { madaAlert.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, madaAlert.visibility)
        fill(screen, "5888 4512 3456 7890", "01/29", "321")

        waitUntil { screen.isFinishing }
        // The card saved from this number has category 2 and type "mada".
        assertEquals(2, account.cards.single().category)
        assertEquals("mada", account.cards.single().type)
    }

    /**
     * In Saudi Arabia: a plan (priced in riyals) paid with a mada card goes to the bank's page; once the page
     * leads to the app's success address, the retried charge gets billing's answer (unpaid here), not a new page.
     */
    @Test
    fun theMadaPagesSuccessLinkEndsInBillingsAnswer() {
        val app = RuntimeEnvironment.getApplication()
        // The current region is read first so that the finally block can put it back.
        val found = RegionConfigs(app).getRegion()
        RegionConfigs(app).setRegion(RegionConfigs.Region.SAUDI_ARABIA)
        // URLs is a singleton built from the region. Destroying it and creating it again makes its
        // endpoints follow the new region.
        URLs.destroyInstance()
        URLs.getInstance(app)
        try {
            val account = signIn()
            // The card is added straight to the account as the default, so the plan payment picks
            // it without going through the card form.
            account.cards.add(Card(backend.state.nextId(), "card_tok_a_58888_0129", "7890", "mada", "01/29", 2, true))
            signIn()
            val details = launch(SubscriptionDetailsActivity::class.java, pickPlan(1))
            val pay = details.findViewById<TextView>(com.midelix.pro.R.id.price_of_submit_button)
            waitUntil { pay.text.isNotEmpty() }
            // The SAR price shows that the region switch reached the plan's pricing.
            assertEquals("SAR 129.00", pay.text.toString())
            details.findViewById<View>(com.midelix.pro.R.id.btn_subscription).performClick()
            idle()
            val cvv = details.supportFragmentManager.findFragmentByTag("cardCVVDialog")!!.requireView()
            cvv.findViewById<EditText>(R.id.cvvText).setText("123")
            cvv.findViewById<View>(R.id.cvvSubmitButton).performClick()
            waitUntil { details.supportFragmentManager.findFragmentByTag("verifyOTPMadaCard")?.view != null }
            val page = details.supportFragmentManager.findFragmentByTag("verifyOTPMadaCard")!!.requireView()
                .findViewById<WebView>(R.id.verifyOTPForMadaCard)

            // The web view client is called directly with the success address, as if the bank's
            // page had redirected there.
            shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, Constants.MADA_CARD_SUCCESS_URL)
            waitUntil { shownAlertMessage() != null }
            assertEquals("Your card could not be charged. Please check your card details", shownAlertMessage())
            // Billing's paid flag is never set in this test, so the single charge recorded stays
            // unpaid.
            assertFalse(backend.billing.charges.single().paid)
            // The mada page's fragment is gone once billing's answer has been shown.
            assertEquals(null, details.supportFragmentManager.findFragmentByTag("verifyOTPMadaCard"))
        } finally {
            // Region and URLs are restored even when an assertion fails, because both are
            // process-wide.
            RegionConfigs(app).setRegion(found)
            URLs.destroyInstance()
            URLs.getInstance(app)
        }
    }
}
