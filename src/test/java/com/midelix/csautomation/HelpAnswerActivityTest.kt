package com.midelix.csautomation

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.gson.Gson
import com.midelix.csautomation.activities.HelpAnswerActivity
import com.midelix.csautomation.activities.HelpSuccessActivity
import com.midelix.models.response.HelpQuestionsResponse
import com.midelix.order.OrderScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HelpAnswerActivityTest : OrderScreenTest() {

    private fun answerScreen(questionId: Int, orderId: Int): HelpAnswerActivity {
        // The answer as the question list hands it on: fetched from the stand-in, passed as JSON.
        val question = backend.state.seed.helpCategories.flatMap { it.questions }.first { it.id == questionId }
        val answer = HelpQuestionsResponse.Answer(
            inputText = question.allowsText, requestRefund = question.refund, btnAction = "submit"
        )
        val json = Gson().toJsonTree(answer).asJsonObject.apply {
            addProperty("title", question.title)
            add("text", Gson().toJsonTree(question.answer))
            addProperty("btnText", question.btnText)
        }
        return launch(
            HelpAnswerActivity::class.java,
            Intent().putExtra("answer", json.toString()).putExtra("question_id", questionId)
                .putExtra("orderId", orderId).putExtra("categoryId", 1).putExtra("title", "Order Help")
                .putExtra("question_text", question.question)
        )
    }

    @Test
    fun aDescribedIssueIsSubmittedAndTheSuccessPageOpens() {
        val order = placeOrder(signIn())
        val screen = answerScreen(11, order.id)
        val submit = screen.findViewById<View>(R.id.btn_help_answer)
        assertFalse(submit.isEnabled)
        screen.findViewById<EditText>(R.id.message).setText("Still waiting at reception")
        assertTrue(submit.isEnabled)
        submit.performClick()
        waitUntil { backend.state.tickets.isNotEmpty() && screen.isFinishing }

        val ticket = backend.state.tickets.single()
        assertEquals("Still waiting at reception", ticket.text)
        assertEquals(order.id, ticket.orderId)
        assertEquals(11, ticket.questionId)
        assertEquals(HelpSuccessActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun aRefundIsAddedToTheCreditsOnce() {
        val account = signIn()
        val order = placeOrder(account)
        val screen = answerScreen(12, order.id)
        screen.findViewById<View>(R.id.tv_request_refund).performClick()
        waitUntil { account.credits > 0.0 }
        assertEquals(order.price.charged + order.price.creditsUsed, account.credits, 0.001)
        assertEquals(HelpSuccessActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
