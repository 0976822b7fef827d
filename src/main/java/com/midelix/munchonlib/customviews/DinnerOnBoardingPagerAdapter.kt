package com.midelix.munchonlib.customviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DinnerOnBoardingPagerAdapter(
    private val context: Context,
    private val onBoardingDataList: ArrayList<Int>
) : RecyclerView.Adapter<DinnerOnBoardingPagerAdapter.ViewHolder>() {
    private lateinit var view: View
    /**
     * Layouts are picked by viewType, which is the layout resource for each position. Each bind
     * sets this counter to position + 1.
     */
    var currentPosition: Int = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // inflate the layout with new view
        view =
            inflater.inflate(viewType, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        currentPosition = position + 1
    }


    override fun getItemViewType(position: Int): Int {
        return onBoardingDataList[position]
    }

    override fun getItemCount(): Int {
        return onBoardingDataList.size;
    }

    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item)

}
