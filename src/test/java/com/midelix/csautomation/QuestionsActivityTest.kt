/*
 * Drives QuestionsActivity with the extras the help flow passes (title, help_category_id and, for
 * order help, orderId, order_charged and order_status) and checks where its rows lead. An order
 * question opens HelpAnswerActivity with the question id, the order id and the answer as JSON. The
 * cancel row shows a dialog tagged cancel_order whose yes button cancels the order on the backend,
 * even after the activity is recreated. A row with sub-questions swaps the list, and back restores
 * the category's list instead of closing the screen.
 */
package com.midelix.csautomation

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.midelix.csautomation.activities.HelpAnswerActivity
import com.midelix.csautomation.activities.HelpSuccessActivity
import com.midelix.csautomation.activities.QuestionsActivity
import com.midelix.models.response.HelpQuestionsResponse
import com.midelix.order.OrderScreenTest
import com.midelix.order.rowWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class QuestionsActivityTest : OrderScreenTest() {

    @Test
    fun anOrderQuestionOpensItsAnswerForThatOrder() {
        val account = signIn()
        val order = placeOrder(account)
        val screen = launch(
            QuestionsActivity::class.java,
            Intent().putExtra("title", "Order Help").putExtra("help_category_id", 1).putExtra("orderId", order.id)
        )
        val list = screen.findViewById<RecyclerView>(R.id.rv_help_questions)
        // The childCount check is also needed because getChildAt reads laid-out views, not adapter
        // items; before layout it would give null.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }

        // Index 1 is the second row laid out on screen, whose question the backend seeds with id
        // 12, as asserted below.
        val second = list.getChildAt(1)
        assertEquals("Something was missing or wrong", second.findViewById<TextView>(R.id.tv_question).text.toString())
        second.findViewById<android.view.View>(R.id.cl_parent_layout).performClick()

        val answer = shadowOf(screen).nextStartedActivity
        assertEquals(HelpAnswerActivity::class.java.name, answer.component?.className)
        assertEquals(12, answer.getIntExtra("question_id", -1))
        assertEquals(order.id, answer.getIntExtra("orderId", -1))
        // The answer travels as a JSON string, so it is parsed back with Gson to read its
        // requestRefund flag.
        val parsed = Gson().fromJson(answer.getStringExtra("answer"), HelpQuestionsResponse.Answer::class.java)
        assertEquals(true, parsed.requestRefund)
    }

    @Test
    fun anUnchargedOrderIsCancelledFromItsHelpQuestionsAfterAConfirmation() {
        // The office perk pays the whole meal, so nothing was charged: a plain confirmation is enough.
        val order = placeOrder(signIn("perk@example.com"))
        // An exact zero charge, with a tolerance of 0.0, is the precondition for the plain
        // confirmation path this test expects.
        assertEquals(0.0, order.price.charged, 0.0)
        val screen = launch(
            QuestionsActivity::class.java,
            Intent().putExtra("title", "Order Help").putExtra("help_category_id", 1).putExtra("orderId", order.id)
                .putExtra("order_charged", order.price.charged).putExtra("order_status", 1)
        )
        val list = screen.findViewById<RecyclerView>(R.id.rv_help_questions)
        // Exactly five rows is the order help list this order gets; the cancel row is looked up
        // among them.
        waitUntil { (list.adapter?.itemCount ?: 0) == 5 }

        list.rowWithText("I want to cancel my order").performClick()
        // Idling lets the confirmation dialog fragment commit, so findFragmentByTag can find it.
        idle()
        val confirm = screen.supportFragmentManager.findFragmentByTag("cancel_order") as DialogFragment
        confirm.requireView().findViewById<View>(R.id.btn_yes_cancel).performClick()
        // Both conditions are awaited: the backend marks the order cancelled, and the screen then
        // starts its success activity.
        waitUntil { order.cancelled && shadowOf(screen).peekNextStartedActivity() != null }

        assertTrue(order.cancelled)
        val success = shadowOf(screen).nextStartedActivity
        assertEquals(HelpSuccessActivity::class.java.name, success.component?.className)
        assertTrue(success.getBooleanExtra("coming_from_cancel_order", false))
    }

    // The phone is turned while the cancel confirmation shows: "yes" on the dialog that comes back
    // still cancels the order.
    @Test
    fun aCancelConfirmedAfterTheScreenIsRecreatedStillCancelsTheOrder() {
        val order = placeOrder(signIn("perk@example.com"))
        // The activity is built directly, rather than through launch, to keep its controller for
        // recreate; the class name is set the same way launch sets it.
        val questions = Robolectric.buildActivity(QuestionsActivity::class.java, Intent()
            .setClassName("com.midelix.onapp", QuestionsActivity::class.java.name).putExtra("title", "Order Help")
            .putExtra("help_category_id", 1).putExtra("orderId", order.id).putExtra("order_status", 1)).setup()
        val list = questions.get().findViewById<RecyclerView>(R.id.rv_help_questions)
        waitUntil { (list.adapter?.itemCount ?: 0) == 5 }
        list.rowWithText("I want to cancel my order").performClick()
        idle()

        // Recreating destroys the activity and builds a new one whose FragmentManager restores the
        // dialog, so the dialog must be fetched again by tag from the new activity.
        questions.recreate()
        idle()
        val confirm = questions.get().supportFragmentManager.findFragmentByTag("cancel_order") as DialogFragment
        confirm.requireView().findViewById<View>(R.id.btn_yes_cancel).performClick()
        waitUntil { order.cancelled }
        assertTrue(order.cancelled)
    }

    @Test
    fun backFromASubQuestionListReturnsToTheCategorysQuestions() {
        signIn()
        val screen = launch(QuestionsActivity::class.java, Intent().putExtra("title", "Payments").putExtra("help_category_id", 2))
        val list = screen.findViewById<RecyclerView>(R.id.rv_help_questions)
        val subtitle = screen.findViewById<TextView>(R.id.tv_subtitle_help)
        // The Payments category has three top-level questions; the greeting subtitle is read once
        // they have loaded.
        waitUntil { (list.adapter?.itemCount ?: 0) == 3 }
        val greeting = subtitle.text.toString()

        list.rowWithText("Promo codes and inviting friends").performClick()
        idle()
        // Opening a row with sub-questions retitles the subtitle with that row's text.
        assertEquals("Promo codes and inviting friends", subtitle.text.toString())
        // This lookup is not clicked; it only reads that a sub-question row is now in the list.
        list.rowWithText("How do I use a promo code?")

        // While a sub-list shows, back goes up a level instead of closing the screen, which is why
        // isFinishing must stay false.
        screen.onBackPressed()
        idle()
        assertFalse(screen.isFinishing)
        assertEquals(3, list.adapter?.itemCount)
        assertEquals(greeting, subtitle.text.toString())
        list.rowWithText("I was charged but have no order")
    }
}
