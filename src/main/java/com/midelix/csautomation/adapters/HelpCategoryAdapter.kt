/*
 * Shows help categories in a RecyclerView, where each row displays the category name and acts on a
 * tap. A tap first queues an analytics event tagged with the category id. It then either hands the
 * category back to the host through GenericAdapterCallback with Constants.ORDER_HELP, or opens
 * QuestionsActivity for that category. The adapter holds the list by reference, so a caller that
 * changes the list must notify the adapter.
 */
package com.midelix.csautomation.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.csautomation.activities.QuestionsActivity
import com.midelix.csautomation.databinding.HelpCategoryItemBinding
import com.midelix.lib.constant.Constants
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.models.response.HelpCategory

class HelpCategoryAdapter(
    context: Context,
    val categories: List<HelpCategory>,
    private val genericAdapterCallback: GenericAdapterCallback
) : RecyclerView.Adapter<HelpCategoryAdapter.ViewHolder>() {

    private val mContext: Context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HelpCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        holder.binding.tvCategory.text = category.getName()

        // The listener captures the category bound at this position, and the event is queued
        // before routing, so both branches log it.
        holder.binding.clParentLayout.setOnClickListener {
            eventsQueue.add(
                createEventWithAttributes(
                    eventsHashMap[4702],
                    hashMapOf("category_id" to category.id.toString())
                )
            )
            // category 1 is order help, which is handled by the host screen
            if (category.id == 1) {
                genericAdapterCallback.getClickedObject(categories[position], position, Constants.ORDER_HELP)
            } else {
                // startActivity is called without FLAG_ACTIVITY_NEW_TASK, so mContext has to be an
                // Activity, as the fragment in this document passes through requireActivity.
                val intent = Intent(mContext, QuestionsActivity::class.java)
                intent.putExtra("title", category.getName())
                intent.putExtra("help_category_id", category.id)
                mContext.startActivity(intent)
            }
        }
    }

    inner class ViewHolder(val binding: HelpCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
