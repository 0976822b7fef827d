/*
 * Lists the help questions of one category and decides, on a tap, where each question leads. Every
 * tap queues an analytics event with the question id, and then the order of the branches picks
 * exactly one outcome. The cancel-order question, questions with sub-questions and questions
 * without a stored answer go back to the host through GenericAdapterCallback, each with its own
 * calling ID. A question with a stored answer opens HelpAnswerActivity. Any order details given to
 * the constructor are forwarded only to that answer screen.
 */
package com.midelix.csautomation.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.csautomation.activities.HelpAnswerActivity
import com.midelix.csautomation.databinding.HelpQuestionItemBinding
import com.midelix.lib.constant.Constants
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.models.response.HelpQuestionsResponse

class HelpQuestionsAdapter(
    context: Context,
    orderId: Int? = null,
    orderCharged: Double = 0.0,
    orderStatus: Int = 0,
    val queries: List<HelpQuestionsResponse.Question>,
    categoryTitle: String,
    val helpCategoryId: Int,
    private val genericAdapterCallback: GenericAdapterCallback
) : RecyclerView.Adapter<HelpQuestionsAdapter.ViewHolder>() {

    private val mContext: Context = context
    /**
     * A null orderId means there is no order context, and the default charged and status values of
     * 0.0 and 0 then never reach the answer screen.
     */
    private val targetOrderId: Int? = orderId
    private val targetOrderCharged: Double = orderCharged
    private val targetOrderStatus: Int = orderStatus
    /**
     * Shared across the adapter and used only to turn an answer into a JSON string extra.
     */
    val gson = Gson()
    private val helpCategoryTitle: String = categoryTitle

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HelpQuestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return queries.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val question = queries[position]
        holder.binding.tvQuestion.text = question.question
        holder.binding.clParentLayout.setOnClickListener {
            eventsQueue.add(createEventWithAttributes(
                eventsHashMap[4802],
                hashMapOf("question_id" to question.id.toString())
            ))
            // question 3 is the cancel-order question, handled by the host screen
            if (question.id == Constants.CANCEL_ORDER_QUESTION_ID) {
                genericAdapterCallback.getClickedObject(queries[position], position, Constants.CANCEL_ORDER)
            } else if (!question.questions.isNullOrEmpty()) {
                genericAdapterCallback.getClickedObject(queries[position], position, Constants.HAS_SUB_QUESTIONS)
            } else if (question.answer!=null) {
                val intent = Intent(mContext, HelpAnswerActivity::class.java)
                // The three order extras are added together only when an order id exists, so the
                // answer screen receives all three or none of them.
                if (targetOrderId!=null) {
                    intent.putExtra("orderId", targetOrderId)
                    intent.putExtra("order_charged", targetOrderCharged)
                    intent.putExtra("order_status", targetOrderStatus)
                }
                intent.putExtra("title", helpCategoryTitle)
                intent.putExtra("question_text", question.question)
                intent.putExtra("answer", gson.toJson(question.answer))
                intent.putExtra("categoryId", helpCategoryId)
                intent.putExtra("question_id", question.id)
                mContext.startActivity(intent)
            }
            else {
                // Reached when the question is not the cancel question, its sub-questions are null
                // or empty, and its answer is null, so the host decides how to resolve it.
                genericAdapterCallback.getClickedObject(queries[position], position, Constants.GET_DYNAMIC_ANSWER)
            }
        }
    }

    inner class ViewHolder(val binding: HelpQuestionItemBinding) : RecyclerView.ViewHolder(binding.root)
}
