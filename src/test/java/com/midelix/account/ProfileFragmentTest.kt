/*
 * Works the profile fragment shown inside Dashboard. Picking a birthday and a nationality saves
 * them on the account and shows them formatted. Tapping the unverified-email row sends activation
 * emails up to MAX_ACTIVATION_EMAILS, after which it shows a wait message. A birthday picked in
 * the first stage of offlineThenOnline is saved once the retry prompt is confirmed in the second.
 * Alerts are read from Robolectric's list of shown dialogs.
 */
package com.midelix.account

import android.content.DialogInterface
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.midelix.account.fragments.ProfileFragment
import com.midelix.backend.MAX_ACTIVATION_EMAILS
import com.midelix.lib.utils.Globals
import com.midelix.onapp.activities.Dashboard
import com.midelix.order.rowWithText
import com.midelix.order.shownFragment
import com.midelix.order.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class ProfileFragmentTest : AccountScreenTest() {

    /**
     * Collects the message text of every dialog still showing, so a test can count how many
     * sent-email alerts have stacked up.
     */
    private fun alertsShown() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .mapNotNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString() }

    /**
     * Returns the root view of the ProfileFragment that Dashboard shows after openProfileFragment,
     * ready for view lookups.
     */
    private fun openProfile(): View {
        val dashboard = launch(Dashboard::class.java)
        dashboard.openProfileFragment()
        idle()
        return (dashboard.shownFragment() as ProfileFragment).requireView()
    }

    /** May 12, 1990 is picked and saved in the birthday picker. */
    private fun pickBirthday(profile: View) {
        profile.findViewById<View>(R.id.birthdayAddBtn).performClick()
        val picker = ShadowDialog.getLatestDialog()
        // DatePicker months start at zero, so 4 is May: the account then stores 1990-05-12 and the
        // row reads May 12, 1990.
        picker.findViewById<DatePicker>(R.id.datePicker).updateDate(1990, 4, 12)
        picker.findViewById<View>(R.id.saveBtn).performClick()
    }

    @Test
    fun aBirthdayAndANationalityAreSavedAndTheVerificationEmailIsSentAgain() {
        val account = signIn("demo@example.com")
        val profile = openProfile()

        pickBirthday(profile)
        waitUntil { account.birthday == "1990-05-12" }
        assertEquals("1990-05-12", account.birthday)
        assertEquals("May 12, 1990", profile.findViewById<TextView>(R.id.dobText).text.toString())

        profile.findViewById<View>(R.id.nationalityAddBtn).performClick()
        idle()
        // The country list opens in a bottom sheet, and the newest one is taken in case earlier
        // sheets are still listed.
        val sheet = ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().last()
        val countries = sheet.findViewById<RecyclerView>(R.id.country_codes_recyclerview)!!
        // A row is a section of countries under one letter; each country in it takes its own tap.
        (countries.rowWithText("Jordan").withText("Jordan")!!.parent as View).performClick()
        waitUntil { account.nationality == "Jordan" }
        assertEquals("Jordan", account.nationality)
        assertEquals("Jordan", profile.findViewById<TextView>(R.id.nationalityText).text.toString())

        profile.findViewById<View>(R.id.email_unverfied_layout).performClick()
        val sent = "Activation email sent to demo@example.com"
        waitUntil { alertsShown().contains(sent) }
        assertTrue(alertsShown().contains(sent))
    }

    /** The verification email is resent a few times; past the limit the app says to wait five minutes. */
    @Test
    fun pastTheResendLimitTheWaitMessageShows() {
        signIn("demo@example.com")
        val resend = openProfile().findViewById<View>(R.id.email_unverfied_layout)
        val sent = "Activation email sent to demo@example.com"
        // Each pass waits until exactly i + 1 sent alerts are showing, so every click is confirmed
        // before the next. With a limit of 3, for example, the counts go 1, 2, 3.
        repeat(MAX_ACTIVATION_EMAILS) { i ->
            resend.performClick()
            waitUntil { alertsShown().count { it == sent } == i + 1 }
        }
        assertEquals(MAX_ACTIVATION_EMAILS, alertsShown().count { it == sent })

        // One click past the limit must bring the wait message instead of another sent alert.
        resend.performClick()
        val limit = resend.context.getString(R.string.email_verification_limit_reached_please_try_again_in_five_mins_)
        waitUntil { alertsShown().contains(limit) }
        assertTrue(alertsShown().contains(limit))
    }

    @Test
    fun aBirthdayPickedOfflineIsSavedByRetryOnceOnline() {
        val account = signIn("demo@example.com")
        val profile = openProfile()
        // lateinit, because the prompt is found in the first block but pressed in the second.
        lateinit var retry: AlertDialog
        // The first block picks the birthday and keeps the alert that appears. The second block
        // presses that alert's positive button and checks that the date reached the session user
        // and the row.
        offlineThenOnline(account, {
            pickBirthday(profile)
            fun prompt() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }
            waitUntil { prompt() != null }
            retry = prompt()!!
        }) {
            retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitUntil { Globals.getInstance().session.user.dateOfBirth == "1990-05-12" }
            assertEquals("1990-05-12", Globals.getInstance().session.user.dateOfBirth)
            assertEquals("May 12, 1990", profile.findViewById<TextView>(R.id.dobText).text.toString())
        }
    }
}
