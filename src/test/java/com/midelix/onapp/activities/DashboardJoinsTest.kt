package com.midelix.onapp.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.RemoteMessage
import com.midelix.account.fragments.AccountFragment
import com.midelix.csautomation.activities.QuestionsActivity
import com.midelix.onapp.R
import com.midelix.onapp.service.FirebaseMessagingService
import com.midelix.order.OrderScreenTest
import com.midelix.order.activities.OrderDetailsActivity
import com.midelix.order.rowWithText
import com.midelix.order.shownFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Parts that reach their result through another screen: the chat's unread count, a cancel from an order's help. */
class DashboardJoinsTest : OrderScreenTest() {

    @Test
    fun chatRepliesCountOnTheDineInBadgeAndTheAccountRowUntilTheChatOpens() {
        signIn()
        val dashboard = launch(Dashboard::class.java)
        // Replies pushed in earlier tests count as read.
        Freshchat.showConversations(dashboard)
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        repeat(2) { service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("source" to "freshchat", "body" to "On its way")).build()) }

        dashboard.openDineInScreen()
        waitUntil { dashboard.shownFragment()?.view?.findViewById<TextView>(R.id.freshchatCount)?.isShown == true }
        assertEquals("2", dashboard.shownFragment()!!.requireView().findViewById<TextView>(R.id.freshchatCount).text.toString())

        dashboard.openAccountScreen()
        idle()
        val account = (dashboard.shownFragment() as AccountFragment).requireView()
        waitUntil { account.findViewById<TextView>(R.id.tv_active_chat_count).text.toString() == "(2)" }
        assertEquals("(2)", account.findViewById<TextView>(R.id.tv_active_chat_count).text.toString())
        account.findViewById<View>(R.id.active_chat_row).performClick()
        waitUntil { account.findViewById<View>(R.id.active_chat_row).visibility == View.GONE }
        assertEquals(View.GONE, account.findViewById<View>(R.id.active_chat_row).visibility)
    }

    @Test
    fun anOrderCancelledFromItsHelpShowsCancelledWithTheMessageOnItsDetails() {
        val order = placeOrder(signIn("perk@example.com"))
        val details = launch(OrderDetailsActivity::class.java, Intent().putExtra("orderTrackingId", order.trackingId))
        waitUntil { details.findViewById<View>(R.id.order_details_scroll_container).isShown }
        details.findViewById<View>(R.id.manage_order).performClick()
        val help = shadowOf(details).nextStartedActivityForResult
        val questions = launch(QuestionsActivity::class.java, help.intent)
        val list = questions.findViewById<RecyclerView>(R.id.rv_help_questions)
        waitUntil { (list.adapter?.itemCount ?: 0) == 3 }
        list.rowWithText("I want to cancel my order").performClick()
        idle()
        val confirm = questions.supportFragmentManager.findFragmentByTag("cancel_order") as DialogFragment
        confirm.requireView().findViewById<View>(R.id.btn_yes_cancel).performClick()
        waitUntil { shadowOf(questions).peekNextStartedActivity() != null }

        shadowOf(details).receiveResult(help.intent, shadowOf(questions).resultCode, shadowOf(questions).resultIntent)
        idle()
        assertEquals(8, details.order.status)
        assertTrue(shownAlertMessage()!!.startsWith("Your order was cancelled"))
    }
}
