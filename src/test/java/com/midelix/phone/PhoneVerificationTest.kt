/*
 * Runs the phone number change and verification screens against the backend. A number submitted on
 * ChangePhoneNumberActivity starts VerifyPhoneNumberActivity, and typing the backend account's
 * pending code into the pin view marks the account verified. The region is set before signing in,
 * and URLs is destroyed and made again on every region change so it is rebuilt under the new
 * region. The region found before each test is put back after it. The tests cover a wrong code, a
 * number of the wrong form, another user's number, a Saudi number, and a UAE number picked from
 * the country sheet while in Saudi Arabia.
 */
package com.midelix.phone

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.midelix.configs.RegionConfigs
import com.midelix.configs.URLs
import com.midelix.device.AppScreenTest
import com.midelix.lib.utils.Globals
import com.midelix.munchonlib.customviews.PinView
import com.midelix.order.rowWithText
import com.midelix.order.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Add a mobile number, get a code, a wrong code is refused, the right one verifies. */
class PhoneVerificationTest : AppScreenTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The region in force before the test, kept so that asFound can restore it.
     */
    private lateinit var found: RegionConfigs.Region

    /**
     * Sets the region, then rebuilds the URLs singleton so that later requests are made under that
     * region.
     */
    private fun inRegion(region: RegionConfigs.Region) {
        RegionConfigs(app).setRegion(region)
        URLs.destroyInstance()
        URLs.getInstance(app)
    }

    /** The seeded users' numbers are the UAE's: the tests start there, and leave the region as they found it. */
    @Before
    fun inTheUae() {
        found = RegionConfigs(app).getRegion()
        inRegion(RegionConfigs.Region.DUBAI)
    }

    @After
    fun asFound() = inRegion(found)

    /**
     * Clears every box first so digits left from an earlier attempt don't mix in, then types one
     * digit per child box in order.
     */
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
        // pendingOtp is the code the backend issued for this request, and it is read from the
        // account rather than from a message.
        val code = account.pendingOtp!!

        val verify = Robolectric.buildActivity(VerifyPhoneNumberActivity::class.java, next).setup().get()
        // The wrong code is whichever of 0000 and 1111 differs from the real one: an issued 0000
        // gives 1111, and any other code gives 0000.
        enterPin(verify, if (code == "0000") "1111" else "0000")
        waitUntil { ShadowDialog.getLatestDialog() != null }
        val alert = ShadowDialog.getLatestDialog()
        assertEquals("The verification code is incorrect", alert.findViewById<TextView>(android.R.id.message).text.toString())
        assertFalse(account.mobileVerified)
        // The alert is dismissed before the second attempt at the right code.
        alert.dismiss()

        enterPin(verify, code)
        waitUntil { verify.isFinishing }
        // Finishing with result code 201 is what the verify screen reports back to its caller.
        assertEquals(201, shadowOf(verify).resultCode)
        assertTrue(account.mobileVerified)
        assertEquals("501234568", account.phoneNumber)
        // The local session's user must be marked verified too, not only the backend account.
        assertTrue(Globals.getInstance().session.user.isMobileVerified)
    }

    @Test
    fun aNumberOfTheWrongFormIsNotSentAndAnotherUsersNumberIsRefused() {
        val account = signIn("perk@example.com")
        val screen = launch(ChangePhoneNumberActivity::class.java)
        val field = screen.findViewById<EditText>(R.id.et_phone_number)
        field.setText("401234567")
        screen.findViewById<View>(R.id.btn_phone_submit).performClick()
        // This condition never holds, so the wait runs to its end, giving any request the click
        // might start time to land before the asserts check that none did.
        waitUntil { false }
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(0, account.otpRequests)

        // This number is refused with the duplicate-number message, and the account is left with
        // no number pending.
        field.setText("501234567")
        screen.findViewById<View>(R.id.btn_phone_submit).performClick()
        waitUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals(screen.getString(R.string.duplicate_number),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(null, account.pendingPhone)
    }

    /** In Saudi Arabia: the sign-up's phone step offers +966; a KSA mobile gets its code by text and verifies. */
    @Test
    fun aSaudiNumberGetsItsCodeAndIsVerified() {
        inRegion(RegionConfigs.Region.SAUDI_ARABIA)
        val account = signIn("perk@example.com")
        // coming_from_signup opens the screen as the sign-up's phone step, where the region's
        // country code is offered first.
        val screen = launch(ChangePhoneNumberActivity::class.java, Intent().putExtra("coming_from_signup", true))
        assertEquals("+966", screen.findViewById<TextView>(R.id.phone_code).text.toString())
        screen.findViewById<EditText>(R.id.et_phone_number).setText("551234567")
        screen.findViewById<View>(R.id.btn_phone_submit).performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        // The last text the backend sent must go to the full number with its country code and
        // carry the pending code.
        assertEquals("to +966551234567: ${account.pendingOtp} is your verification code", backend.state.sms.lastOrNull())
        val code = account.pendingOtp!!

        val verify = Robolectric.buildActivity(VerifyPhoneNumberActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        enterPin(verify, code)
        waitUntil { verify.isFinishing }
        assertTrue(account.mobileVerified)
        assertEquals("+966", account.phoneCode)
    }

    /** In Saudi Arabia the UAE's code picked on the phone screen sends a UAE mobile, which gets its code and verifies as +971. */
    @Test
    fun aUaeNumberPickedInSaudiArabiaGetsItsCodeAndIsVerified() {
        inRegion(RegionConfigs.Region.SAUDI_ARABIA)
        val account = signIn("perk@example.com")
        val screen = launch(ChangePhoneNumberActivity::class.java, Intent().putExtra("coming_from_signup", true))
        screen.findViewById<View>(R.id.country_container).performClick()
        // Idling lets the country sheet show before it is looked up among the shown dialogs.
        idle()
        // The last bottom sheet shown is the country list; rowWithText scrolls to the UAE row, and
        // the click is made on its text view's parent.
        val countries = ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().last()
            .findViewById<RecyclerView>(R.id.country_codes_recyclerview)!!
        (countries.rowWithText("United Arab Emirates").withText("United Arab Emirates")!!.parent as View).performClick()
        assertEquals("+971", screen.findViewById<TextView>(R.id.phone_code).text.toString())
        screen.findViewById<EditText>(R.id.et_phone_number).setText("501234568")
        screen.findViewById<View>(R.id.btn_phone_submit).performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals("to +971501234568: ${account.pendingOtp} is your verification code", backend.state.sms.lastOrNull())

        val verify = Robolectric.buildActivity(VerifyPhoneNumberActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        enterPin(verify, account.pendingOtp!!)
        waitUntil { verify.isFinishing }
        assertTrue(account.mobileVerified)
        assertEquals("+971", account.phoneCode)
        assertEquals("501234568", account.phoneNumber)
    }
}
