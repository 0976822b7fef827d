/*
 * Lists one block per OrderSummary, each with a day heading and a nested list of that day's items
 * shown through OrderConfirmationMealDetailsAdapter.
 */
package com.midelix.onapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midelix.models.response.OrderSummary
import com.midelix.onapp.R
import java.util.ArrayList

class ConfirmOrderAddOnAdapter(
    val context: Context,
    private val orderSummary: ArrayList<OrderSummary>
) :
    RecyclerView.Adapter<ConfirmOrderAddOnAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val orderDate: TextView = itemView.findViewById(R.id.orderDate)
        val orderMealDetails: RecyclerView = itemView.findViewById(R.id.orderMealDetails)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.order_confirmation_meal_details_container,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return orderSummary.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // When several days are listed every heading shows; with a single day the heading appears
        // only if that day has more than one item, so a one-item order shows no date.
        if (orderSummary.size > 1) {
            holder.orderDate.visibility = VISIBLE
            holder.orderDate.text = orderSummary[position].day
        } else {
            if (orderSummary.isNotEmpty()) {
                if (orderSummary[position].items.size == 1)
                    holder.orderDate.visibility = GONE
                else {
                    holder.orderDate.text = orderSummary[position].day
                    holder.orderDate.visibility = VISIBLE
                }
            }
        }
        // A new nested adapter is created on every bind, so a recycled holder never keeps the
        // previous day's items.
        OrderConfirmationMealDetailsAdapter(
            context,
            orderSummary[position].items
        ).apply {
            holder.orderMealDetails.adapter = this
            notifyDataSetChanged()
        }
    }

}
