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
import com.midelix.lib.constant.Constants
import com.midelix.lib.utils.Globals
import com.midelix.onapp.R
import com.midelix.onapp.fragments.menu.OrderConfirmationWithRecommendations
import com.midelix.onapp.service.FirebaseMessagingService
import com.midelix.order.activities.OrderDetailsActivity
import com.midelix.order.row
import com.midelix.order.rowWithText
import com.midelix.order.shownFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/**
 * Joins that reach their result through another screen: the recommendations' full menu, the chat's
 * unread count, a cancel from an order's help.
 */
class DashboardJoinsTest : MenuScreenTest() {

    @Test
    fun anOrdersFullMenuTileChatRepliesAndHelpCancelReachTheirScreens() {
        backendTimeIs("09:00")
        val account = logIn("perk@example.com")
        val dashboard = openDailyMenu()
        val screen = openMeal(dashboard)
        tap(screen.findViewById(R.id.submit_button))
        waitUntil { screen.supportFragmentManager.fragments.any { it is OrderConfirmationWithRecommendations } }
        val groups = screen.supportFragmentManager.fragments.filterIsInstance<OrderConfirmationWithRecommendations>()
            .single().requireView().findViewById<RecyclerView>(R.id.recommendation_recyclerview)
        waitUntil { (groups.adapter?.itemCount ?: 0) > 1 }

        // 1: tomorrow's "View the daily menu" tile shows that day on the menu, once.
        tap(groups.row(1).findViewById<RecyclerView>(R.id.recommendationsRecyclerView).rowWithText("View the daily menu"))
        waitUntil { menuFragment(dashboard).fragmentView.companyDayTabs.selectedTabPosition == 1 }
        assertEquals(LocalDate.now().plusDays(1).toString(), menuFragment(dashboard).dateString)
        assertEquals("", Globals.getInstance().mealRecommendation.menuDate)

        // 9: cancelled from Help opened by its details, the order shows cancelled there with the message.
        val order = backend.state.orders.last { it.accountId == account.id }
        val details = open(OrderDetailsActivity::class.java, Intent().putExtra("orderTrackingId", order.trackingId))
        waitUntil { details.findViewById<View>(R.id.order_details_scroll_container).isShown }
        details.findViewById<View>(R.id.manage_order).performClick()
        val help = shadowOf(details).nextStartedActivityForResult
        val questions = open(QuestionsActivity::class.java, help.intent)
        val list = questions.findViewById<RecyclerView>(R.id.rv_help_questions)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 } // the order help questions come in one answer
        list.rowWithText("I want to cancel my order").performClick()
        idle()
        val confirm = questions.supportFragmentManager.findFragmentByTag("cancel_order") as DialogFragment
        confirm.requireView().findViewById<View>(R.id.btn_yes_cancel).performClick()
        // The help screen started above still counts as a started activity, so wait for the result itself.
        waitUntil { shadowOf(questions).resultCode == Constants.ORDER_CENCELLED }
        shadowOf(details).receiveResult(help.intent, shadowOf(questions).resultCode, shadowOf(questions).resultIntent)
        idle()
        assertEquals(8, details.order.status)
        assertTrue(shownAlertMessage()!!.startsWith("Your order was cancelled"))

        // 4: two chat replies count on the dine-in badge and the account's active chat row until the chat opens.
        Freshchat.showConversations(dashboard) // replies pushed in earlier tests count as read
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        repeat(2) { service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("source" to "freshchat", "body" to "On its way")).build()) }
        dashboard.openDineInScreen()
        waitUntil { dashboard.shownFragment()?.view?.findViewById<TextView>(R.id.freshchatCount)?.isShown == true }
        assertEquals("2", dashboard.shownFragment()!!.requireView().findViewById<TextView>(R.id.freshchatCount).text.toString())
        dashboard.openAccountScreen()
        idle()
        val accountView = (dashboard.shownFragment() as AccountFragment).requireView()
        waitUntil { accountView.findViewById<TextView>(R.id.tv_active_chat_count).text.toString() == "(2)" }
        assertEquals("(2)", accountView.findViewById<TextView>(R.id.tv_active_chat_count).text.toString())
        accountView.findViewById<View>(R.id.active_chat_row).performClick()
        waitUntil { accountView.findViewById<View>(R.id.active_chat_row).visibility == View.GONE }
        assertEquals(View.GONE, accountView.findViewById<View>(R.id.active_chat_row).visibility)
    }
}
