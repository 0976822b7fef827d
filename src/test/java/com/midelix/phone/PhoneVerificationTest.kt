package com.midelix.phone

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.midelix.device.AppScreenTest
import com.midelix.lib.utils.Globals
import com.midelix.munchonlib.customviews.PinView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 14: add a mobile number, get a code, a wrong code is refused, the right one verifies. */
class PhoneVerificationTest : AppScreenTest() {

    private fun enterPin(screen: VerifyPhoneNumberActivity, pin: String) {
        val pinView = screen.findViewById<PinView>(R.id.et_verification_code)
        for (i in 0 until pinView.childCount) (pinView.getChildAt(i) as EditText).setText("")
        pin.forEachIndexed { i, digit -> (pinView.getChildAt(i) as EditText).setText(digit.toString()) }
    }

    @Test
    fun aNewNumberIsVerifiedWithTheSentCodeAfterAWrongOne() {
        val account = signIn("perk@example.com")
        val screen = launch(ChangePhoneNumberActivity::class.java)
        screen.findViewById<EditText>(R.id.et_phone_number).setText("501234568")
        screen.findViewById<View>(R.id.btn_phone_submit).performClick()

        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(VerifyPhoneNumberActivity::class.java.name, next.component?.className)
        val code = account.pendingOtp!!

        val verify = Robolectric.buildActivity(VerifyPhoneNumberActivity::class.java, next).setup().get()
        enterPin(verify, if (code == "0000") "1111" else "0000")
        waitUntil { ShadowDialog.getLatestDialog() != null }
        val alert = ShadowDialog.getLatestDialog()
        assertEquals("The verification code is incorrect", alert.findViewById<TextView>(android.R.id.message).text.toString())
        assertFalse(account.mobileVerified)
        alert.dismiss()

        enterPin(verify, code)
        waitUntil { verify.isFinishing }
        assertEquals(201, shadowOf(verify).resultCode)
        assertTrue(account.mobileVerified)
        assertEquals("501234568", account.phoneNumber)
        assertTrue(Globals.getInstance().session.user.isMobileVerified)
    }

    @Test
    fun aNumberOfTheWrongFormIsNotSentAndAnotherUsersNumberIsRefused() {
        val account = signIn("perk@example.com")
        val screen = launch(ChangePhoneNumberActivity::class.java)
        val field = screen.findViewById<EditText>(R.id.et_phone_number)
        field.setText("401234567")
        screen.findViewById<View>(R.id.btn_phone_submit).performClick()
        waitUntil { false }
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(0, account.otpRequests)

        field.setText("501234567")
        screen.findViewById<View>(R.id.btn_phone_submit).performClick()
        waitUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals(screen.getString(R.string.duplicate_number),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(null, account.pendingPhone)
    }
}
