package com.midelix.csautomation

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.midelix.csautomation.activities.HelpAnswerActivity
import com.midelix.csautomation.activities.QuestionsActivity
import com.midelix.models.response.HelpQuestionsResponse
import com.midelix.order.OrderScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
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
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }

        val second = list.getChildAt(1)
        assertEquals("Something was missing or wrong", second.findViewById<TextView>(R.id.tv_question).text.toString())
        second.findViewById<android.view.View>(R.id.cl_parent_layout).performClick()

        val answer = shadowOf(screen).nextStartedActivity
        assertEquals(HelpAnswerActivity::class.java.name, answer.component?.className)
        assertEquals(12, answer.getIntExtra("question_id", -1))
        assertEquals(order.id, answer.getIntExtra("orderId", -1))
        val parsed = Gson().fromJson(answer.getStringExtra("answer"), HelpQuestionsResponse.Answer::class.java)
        assertEquals(true, parsed.requestRefund)
    }
}
