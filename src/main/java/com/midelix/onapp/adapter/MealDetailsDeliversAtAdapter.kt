/*
 * Shows a meal's delivery time windows as tappable chips, each styled as disabled, selected or
 * available. For each row, the window's timingId is looked up in the meal-limit list through
 * GeneralUtility, and the index found feeds both the limit check and the click callback. Selection
 * lives in the isSelected flag of the shared OrderWindow objects. A tap clears every flag, sets
 * one, rebinds all rows, and then reports the chosen window to the callback.
 */
package com.midelix.onapp.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bugsnag.android.Bugsnag
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.MealLimitWithTimingId
import com.midelix.models.response.OrderWindow
import com.midelix.onapp.R

import java.util.ArrayList
import java.util.Locale

/**
 * mealId is used only to build the error report sent when a window's timingId has no matching
 * entry in the meal-limit list.
 */
class MealDetailsDeliversAtAdapter(
    private val context: Context,
    private val deliversAt: ArrayList<OrderWindow>,
    private val genericAdapterCallback: GenericAdapterCallback,
    private val mealLimitWithTimingIdList: ArrayList<MealLimitWithTimingId>?,
    private val mealId: Int = 0
) : RecyclerView.Adapter<MealDetailsDeliversAtAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.meal_detail_delivers_at_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return deliversAt.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Uppercasing with Locale.ENGLISH keeps the result the same whatever the device language
        // is, for example on a Turkish locale with its dotted and dotless i.
        holder.deliverAtTime.text = deliversAt[position].userDeliveryTime.uppercase(Locale.ENGLISH)
        // timingId is a String that Integer.parseInt turns into an int, so a non-numeric value
        // throws NumberFormatException here and stops the bind. An index of -1 is treated below as
        // no matching entry.
        val index = GeneralUtility.getTimingIdIndexFromMealLimitWithTimingIDList(
            Integer.parseInt(deliversAt[position].timingId).nonNullValue(), mealLimitWithTimingIdList
        )
        // Stays 0 when no entry matched, which on its own is enough to disable the row below.
        var mealLimitBooked = 0
        if (index != -1) {
            mealLimitBooked = GeneralUtility.getMealLimit(
                deliversAt[position].mealLimit.nonNullValue(),
                mealLimitWithTimingIdList?.get(index)?.mealLimitForCutOff.nonNullValue()
            )
        } else {
            // A missing entry is reported to Bugsnag as a non-fatal error, with the meal id and
            // the window's timingId formatted into the message. The row still renders, in the
            // disabled style.
            Bugsnag.notify(Throwable(context.getString(R.string.meal_id_with_orderWindow_timing_id_not_found_in_mealLimitForCutOff_list,
                mealId.nonNullValue().toString(), deliversAt[position].timingId.nonNullValue())))
        }
        // The row is disabled when any of three conditions holds: no matching entry, a computed
        // limit of 0 or less, or isCutoffTimeRemaining being false. The click listener is cleared
        // because the holder may still carry one from an earlier bind.
        if (index == -1 || mealLimitBooked <= 0 || deliversAt[position].isCutoffTimeRemaining.not()) {
            holder.deliverAtTimeParent.background =
                ContextCompat.getDrawable(context, R.drawable.button_border_disable_inactive_screens)
            holder.deliverAtTime.setTextColor(ContextCompat.getColor(context, R.color.grey6))
            holder.deliverAtTime.setTypeface(ResourcesCompat.getFont(context, R.font.gotham_book), Typeface.NORMAL)
            holder.deliverAtTimeParent.setOnClickListener(null)
        } else {
            if (deliversAt[position].isSelected) {
                holder.deliverAtTimeParent.background =
                    ContextCompat.getDrawable(context, R.drawable.selected_order_window)
                holder.deliverAtTime.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.deliverAtTime.setTypeface(
                    ResourcesCompat.getFont(context, R.font.gotham_bold), Typeface.BOLD)
            } else {
                holder.deliverAtTimeParent.background =
                    ContextCompat.getDrawable(context, R.drawable.edittext_background_blue)
                holder.deliverAtTime.setTextColor(ContextCompat.getColor(context, R.color.blue1))
                holder.deliverAtTime.setTypeface(
                    ResourcesCompat.getFont(context, R.font.gotham_book), Typeface.NORMAL)
            }
            // position and index are captured from this bind. notifyDataSetChanged rebinds every
            // row, so each chip restyles from its updated isSelected flag and only the tapped one
            // shows as selected.
            holder.deliverAtTimeParent.setOnClickListener {
                for (item in deliversAt) {
                    item.isSelected = false
                }
                deliversAt[position].isSelected = true
                this.notifyDataSetChanged()
                // The index passed here is the position in mealLimitWithTimingIdList, not the
                // adapter position.
                genericAdapterCallback.getClickedObject(
                    deliversAt[position],
                    index,
                    "deliver_at_time"
                )
            }
        }
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses a
     * holder from one position for a different position. onCreateViewHolder ignores viewType and
     * always inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deliverAtTime =
            itemView.findViewById<TextView>(R.id.deliverAtTime)
        val deliverAtTimeParent =
            itemView.findViewById<ConstraintLayout>(R.id.deliverAtTimeParent)
    }
}
