/*
 * Shows a flat list that mixes Menu headers and Meal rows, choosing each item's layout by its
 * runtime type. Meal rows get the restaurant name and delivery fee of the Menu header above them,
 * and the bind writes those values into the Meal object itself. The restaurantName, deliveryFee
 * and menu fields are scratch state that every bind overwrites.
 */
package com.midelix.onapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.models.response.Meal
import com.midelix.models.response.Menu
import com.midelix.models.response.MenuItem
import com.midelix.onapp.R

import java.util.ArrayList

/**
 * Every item that is not a Meal is treated as a header and cast to Menu, so the list may hold only
 * Meal and Menu instances.
 */
class MenuAdapter(private val mContext: Context, private val menus: ArrayList<MenuItem>,
                  val onClickListener: View.OnClickListener, val genericAdapterCallback: GenericAdapterCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private var restaurantName = ""
    private var deliveryFee:Double? = null
    private var TYPE_HEADER = 0
    private val TYPE_ITEM = 1
    private var menu: Menu? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.menu_item_layout, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.meal_item_layout, parent, false)
            ItemViewHolder(view,onClickListener)
        }
    }

    override fun getItemCount(): Int {
        return menus.size
    }

    /**
     * Meals take restaurantName and deliveryFee from the nearest Menu header before them in the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            menu = menus[position] as Menu
            restaurantName = menus[position].restaurant
            deliveryFee = menu?.deliveryFee
            menu?.let { holder.populateCellView(mContext, it, genericAdapterCallback, position) }
        } else if (holder is ItemViewHolder) {
            val meal = menus[position] as Meal
            // Scans backwards from the current position to the nearest Menu. For [Menu A, Meal,
            // Meal, Menu B, Meal], position 4 checks 4, then 3, and picks Menu B. A Meal with no
            // Menu before it gets an empty restaurant name. The scan gets longer the farther the
            // row is from its header.
            menu = (position downTo 0).firstOrNull { menus[it] is Menu }?.let { menus[it] as Menu }
            restaurantName = menu?.restaurant ?: ""
            deliveryFee = menu?.deliveryFee
            meal.restaurant=restaurantName
            // A null fee leaves the Meal's existing deliveryFee untouched rather than clearing it.
            deliveryFee?.let { meal.deliveryFee = it }
            holder.populateCellView(mContext, meal, menu)
        }
    }

    /**
     * Any non-Meal item maps to TYPE_HEADER, which onCreateViewHolder inflates with the header
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (menus[position] is Meal) {
            TYPE_ITEM
        } else TYPE_HEADER
    }
}
