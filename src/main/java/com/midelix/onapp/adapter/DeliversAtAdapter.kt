/*
 * Shows each order window's deliversBy text, uppercased with Locale.ENGLISH so the result does not
 * depend on the device language, with a separator under every row except the last.
 */
package com.midelix.onapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midelix.models.response.OrderWindow
import com.midelix.onapp.R
import java.util.ArrayList
import java.util.Locale

class DeliversAtAdapter(private val orderWindows: ArrayList<OrderWindow>) : RecyclerView.Adapter<DeliversAtAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deliverAt: TextView = itemView.findViewById(R.id.deliverAt)
        val separator: View = itemView.findViewById(R.id.separator)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.delivers_at_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return orderWindows.size
    }

    /**
     * Giving every position its own view type means a holder is never reused at another position,
     * which is why the separator is only ever set to GONE for the last row and never reset to
     * visible.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.deliverAt.text = orderWindows[position].deliversBy.toUpperCase(Locale.ENGLISH)
        if (position == orderWindows.size - 1) {
            holder.separator.visibility = GONE
        }
    }

}
