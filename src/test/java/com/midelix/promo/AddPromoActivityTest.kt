/*
 * Types codes into the promo screen and checks its errors against the back end's record of
 * redeemed codes. A blank code is rejected on the click itself, and an unknown one comes back as
 * invalid_promo_code. A valid one is recorded and hides the error card. The second test makes
 * main-thread posts jump the queue and enters MAX_WRONG_PROMOS + 1 wrong codes; it expects the
 * throttle message and a disabled button at the end.
 */
package com.midelix.promo

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import com.midelix.card.PayScreenTest
import com.midelix.backend.MAX_WRONG_PROMOS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** A blank code makes no call, an unknown one is refused, a valid one is redeemed. */
class AddPromoActivityTest : PayScreenTest() {

    @Test
    fun blankUnknownAndValidCodes() {
        val account = signIn()
        val screen = launch(AddPromoActivity::class.java)
        val code = screen.findViewById<EditText>(R.id.promo_code)
        val activate = screen.findViewById<View>(R.id.activate_promo)
        val error = screen.findViewById<TextView>(R.id.tv_promo_error)

        code.setText("  ")
        activate.performClick()
        // There is no wait here because the blank check shows its error during the click.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.card_number_error).visibility)

        code.setText("NOPE")
        activate.performClick()
        waitUntil { error.text.isNotEmpty() }
        assertEquals(screen.getString(R.string.invalid_promo_code), error.text.toString())
        assertTrue(account.redeemedPromos.isEmpty())

        code.setText("WELCOME10")
        activate.performClick()
        waitUntil { account.redeemedPromos.isNotEmpty() && screen.supportFragmentManager.findFragmentByTag("MessageDialog") != null }
        assertEquals(setOf("WELCOME10"), account.redeemedPromos.toSet())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cv_promo_error).visibility)
    }

    /** Wrong codes in a row are refused, then throttled, and no spinner stays up after any of them. */
    @Test
    fun unknownCodesInARowAreThrottled() {
        signIn()
        val screen = launch(AddPromoActivity::class.java)
        val code = screen.findViewById<EditText>(R.id.promo_code)
        val activate = screen.findViewById<View>(R.id.activate_promo)
        val error = screen.findViewById<TextView>(R.id.tv_promo_error)

        // A busy phone: each reply is taken before the spinner shown for it is drawn.
        ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() {
            // LiveData.postValue goes through ArchTaskExecutor, so each posted reply now runs
            // ahead of work already queued, such as showing the spinner.
            override fun postToMainThread(runnable: Runnable) { Handler(Looper.getMainLooper()).postAtFrontOfQueue(runnable) }
        })
        try {
            // If MAX_WRONG_PROMOS were 3, attempts 0 to 2 would expect invalid_promo_code and
            // attempt 3 would be the one throttled.
            repeat(MAX_WRONG_PROMOS + 1) { attempt ->
                error.text = ""
                code.setText("NOPE$attempt")
                activate.performClick()
                Thread.sleep(300)
                waitUntil { error.text.isNotEmpty() }
                // Passes when there is no dialog (null) or when it is hidden.
                assertNotEquals(true, ShadowDialog.getLatestDialog()?.isShowing)
                if (attempt < MAX_WRONG_PROMOS) assertEquals(screen.getString(R.string.invalid_promo_code), error.text.toString())
            }
        } finally {
            // A null delegate puts the default executor back for later tests.
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
        assertEquals(screen.getString(R.string.promo_throttling_error), error.text.toString())
        assertFalse(activate.isEnabled)
    }
}
