/*
 * Checks the refer-and-earn screen. The shown invite code is the account's refer code, and a long
 * press copies the refer URL followed by that code. After a user refresh, the invite text names
 * the credit amounts.
 */
package com.midelix.account

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.midelix.configs.URLs
import com.midelix.lib.utils.appendCurrency
import org.junit.Assert.assertEquals
import org.junit.Test

class ReferAndEarnActivityTest : AccountScreenTest() {

    @Test
    fun longPressingTheCodeCopiesTheInviteLink() {
        val account = signIn("demo@example.com")
        val screen = launch(ReferAndEarnActivity::class.java)
        val code = screen.findViewById<TextView>(R.id.user_invite_code)
        assertEquals(account.referCode, code.text.toString())

        code.performLongClick()
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip holds the full link, with the code appended to REFER_URL, not the code alone.
        assertEquals(URLs.getInstance().REFER_URL + account.referCode, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** With the general configs fetched, the page says what the friend gets and what the user earns. */
    @Test
    fun theInviteTextNamesTheCreditsFromTheGeneralConfigs() {
        signIn("demo@example.com")
        val screen = launch(ReferAndEarnActivity::class.java)
        var refreshed = false
        // The callback sets refreshed, so the detail text is read only after refreshUserInfo has
        // finished.
        screen.refreshUserInfo(true, false) { refreshed = true }
        waitUntil { refreshed }
        val detail = screen.findViewById<TextView>(R.id.invite_friend_detail)
        // Both amounts are 10: the first goes through appendCurrency and the second is passed bare
        // into the format string.
        val expected = screen.getString(R.string.feed_friends_good_news, appendCurrency("10"), "10")
        assertEquals(expected, detail.text.toString())
    }
}
