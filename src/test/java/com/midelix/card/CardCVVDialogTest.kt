package com.midelix.card

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.midelix.pro.SubscriptionDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * Paying a plan with a mada card asks for the CVV (empty and short refused), then the bank's
 * 3-D Secure page; once the page confirms, the purchase goes through billing.
 */
class CardCVVDialogTest : PayScreenTest() {

    @Test
    fun cvvIsCheckedThenTheMadaPageConfirmsThePayment() {
        val account = signIn()
        // The mada card as the card form adds it: tokenised by the card kit, saved from its token.
        val form = launch(AddCardActivity::class.java)
        form.findViewById<EditText>(R.id.card_number).setText("5888 4512 3456 7890")
        waitUntil { form.findViewById<View>(R.id.mada_card_alert).visibility == View.VISIBLE }
        form.findViewById<EditText>(R.id.card_expiry).setText("01/29")
        form.findViewById<EditText>(R.id.card_cvv).setText("321")
        form.findViewById<View>(R.id.card_submit).performClick()
        waitUntil { form.isFinishing }
        signIn()
        backend.billing.setPaid(true)
        val details = launch(SubscriptionDetailsActivity::class.java, pickPlan(1))
        details.findViewById<View>(com.midelix.pro.R.id.btn_subscription).performClick()
        idle()

        val cvvDialog = details.supportFragmentManager.findFragmentByTag("cardCVVDialog")!!.requireView()
        assertEquals("01/29", cvvDialog.findViewById<TextView>(R.id.cardExpiryDate).text.toString())
        assertEquals("7890", cvvDialog.findViewById<TextView>(R.id.last4Didits).text.toString())
        val cvv = cvvDialog.findViewById<EditText>(R.id.cvvText)
        val error = cvvDialog.findViewById<TextView>(R.id.cvvErrorMessage)
        val submit = cvvDialog.findViewById<View>(R.id.cvvSubmitButton)
        submit.performClick()
        assertEquals(details.getString(R.string.cvv_required), error.text.toString())
        cvv.setText("12")
        submit.performClick()
        assertEquals(details.getString(R.string.cvv_length_error), error.text.toString())
        cvv.setText("123")
        submit.performClick()

        waitUntil { details.supportFragmentManager.findFragmentByTag("verifyOTPMadaCard")?.view != null }
        val page = details.supportFragmentManager.findFragmentByTag("verifyOTPMadaCard")!!.requireView()
            .findViewById<WebView>(R.id.verifyOTPForMadaCard)
        val pageUrl = shadowOf(page).lastLoadedUrl
        assertTrue(backend.billing.charges.isEmpty())
        // The bank's page as the web view shows it: confirming it redirects to the app's success URL.
        val confirm = URL(pageUrl).openConnection() as HttpURLConnection
        confirm.requestMethod = "POST"
        confirm.instanceFollowRedirects = false
        assertEquals(302, confirm.responseCode)
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, confirm.getHeaderField("Location"))

        waitUntil { account.subscription?.paid == true }
        assertEquals(2, account.subscription!!.subscriptionId)
        assertEquals(account.cards.single().token, backend.billing.charges.single().cardToken)
    }
}
