/*
 * Toggles the delivery SMS switch on the notifications screen. For one account, turning it off is
 * saved on the server and stays shown. For the other account the switch flips back on, and an
 * alert gives the unverified-mobile message.
 */
package com.midelix.account

import android.widget.CompoundButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ManageNotificationsActivityTest : AccountScreenTest() {

    /**
     * The pressed state is set only for the length of the click, as a finger would set it, and is
     * cleared right after.
     */
    private fun tap(button: CompoundButton) {
        button.isPressed = true
        button.performClick()
        button.isPressed = false
    }

    @Test
    fun turningDeliverySmsOffIsSavedOnTheServer() {
        val account = signIn("demo@example.com")
        val screen = launch(ManageNotificationsActivity::class.java)
        val sms = screen.findViewById<CompoundButton>(R.id.sms_switch)
        // The tap waits until the switch is clickable and shows the stored on state.
        waitUntil { sms.isClickable && sms.isChecked }

        tap(sms)
        waitUntil { !account.notifications.deliverySmsNotification }
        assertFalse(account.notifications.deliverySmsNotification)
        // The refresh that the launch started may land first and rebind the old value.
        waitUntil { sms.isClickable && !sms.isChecked }
        assertFalse(sms.isChecked)
    }

    @Test
    fun anUnverifiedPhoneRevertsTheSmsToggleAndSaysWhy() {
        val account = signIn("perk@example.com")
        val screen = launch(ManageNotificationsActivity::class.java)
        val sms = screen.findViewById<CompoundButton>(R.id.sms_switch)
        // The same wait as above, so that the revert observed after the tap comes from the tap
        // itself.
        waitUntil { sms.isClickable && sms.isChecked }

        tap(sms)
        idle()
        assertTrue(sms.isChecked)
        assertTrue(account.notifications.deliverySmsNotification)
        assertEquals(screen.getString(R.string.unVerifiedMobileNotification), shownAlertMessage())
    }
}
