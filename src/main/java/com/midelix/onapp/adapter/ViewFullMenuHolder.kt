/*
 * Binds a RecyclerView row so that a tap sends the bound date, type, category and delivery flag to
 * the optional callback, tagged "FullMenuView".
 */
package com.midelix.onapp.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.midelix.lib.events.SelectedMealRecommendation
import com.midelix.lib.interfaces.GenericAdapterCallback

class ViewFullMenuHolder(headerView: View) : RecyclerView.ViewHolder(headerView) {
    var view = headerView

    fun populateCellView(date: String,
                         type: String,
                         categoryId: Int,
                         genericAdapterCallback: GenericAdapterCallback?,
                         deliverAtHome: Boolean) {
        // Each bind replaces the listener, so a recycled row reports only its latest values.
        view.setOnClickListener {
            genericAdapterCallback?.getClickedObject(SelectedMealRecommendation(type, date, null, categoryId, deliverAtHome), "", "FullMenuView")
        }
    }
}
