/*
 * Checks that submitting the start-chat screen, opened with a tag, an order id and an issue id,
 * records the typed message prefixed by the tag on the order's issues and sends the same text to
 * the Freshchat conversation, which is shown once before the screen finishes.
 */
package com.midelix.ops

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.freshchat.consumer.sdk.Freshchat
import com.midelix.order.OrderScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartChatActivityTest : OrderScreenTest() {

    @Test
    fun anOrderIssueIsLoggedThenSentToTheSupportChat() {
        val order = placeOrder(signIn())
        val screen = launch(
            StartChatActivity::class.java,
            Intent().putExtra("tag", "Missing item").putExtra("order_id", order.id).putExtra("issue_id", 4)
        )
        screen.findViewById<EditText>(R.id.message).setText("no fries")
        val freshchat = Freshchat.getInstance(screen)
        // The count is read before the click so the check below asks for exactly one more
        // conversation shown, whatever earlier tests left behind.
        val shown = freshchat.conversationsShown
        screen.findViewById<View>(R.id.submit).performClick()
        // Submitting works in the background, so the test waits for the screen to finish before
        // checking the order and the chat.
        waitUntil { screen.isFinishing }

        assertEquals(listOf("Missing item: no fries"), order.issues)
        assertEquals("Missing item: no fries", freshchat.sentMessages.last().getMessage())
        assertEquals(shown + 1, freshchat.conversationsShown)
        assertTrue(screen.isFinishing)
    }
}
