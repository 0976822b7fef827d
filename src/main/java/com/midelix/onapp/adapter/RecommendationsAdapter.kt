/*
 * Lists recommended meals followed by one extra "view full meal" cell. getItemCount adds one to
 * the meal count. getItemViewType gives the meal type to positions inside the list and the
 * full-meal type to the last position, and onCreateViewHolder and onBindViewHolder branch on that
 * type. Every holder receives the same schedule, category, callback and delivery values that were
 * passed to the constructor.
 */
package com.midelix.onapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.models.response.RecommendMeal
import com.midelix.onapp.R

/**
 * As RecommendationsMainAdapter calls it, scheduleFor carries the dinner or lunch category name,
 * and deliverAtHome is the inverse of the category's office flag.
 */
class RecommendationsAdapter(private val mContext: Context, private val recommendationsList: List<RecommendMeal>, private val scheduleOn: String, private val scheduleFor: String, private val genericAdapterCallback: GenericAdapterCallback?, private val categoryId: Int, private val deliverAtHome: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Type 0 marks the trailing full-meal cell and type 1 marks each meal.
     */
    private var VIEW_FULL_MEAL = 0
    private val TYPE_ITEM = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder
    {
        val mViewHolder : RecyclerView.ViewHolder
        if(viewType == VIEW_FULL_MEAL)
        {
            mViewHolder = ViewFullMenuHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_full_meal_layout, parent, false))
        }
        else
        {
            mViewHolder = RecommendationsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recommendation_meal_item_layout, parent, false))
        }
        return mViewHolder
    }

    // one extra cell at the end for the "view full meal" item
    override fun getItemCount() : Int
    {
        return recommendationsList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        if(holder is ViewFullMenuHolder)
        {
            // The full-meal cell gets no meal, only the shared schedule, category, callback and
            // delivery values.
            holder.populateCellView(scheduleOn, scheduleFor, categoryId, genericAdapterCallback, deliverAtHome)
        }
        else if (holder is RecommendationsViewHolder)
        {
            // Only positions below the list size reach this branch, so the index stays in range.
            val mMeal = recommendationsList[position]
            holder.populateCellView(mContext, mMeal, scheduleOn, scheduleFor, categoryId, genericAdapterCallback, deliverAtHome)
        }
    }

    override fun getItemViewType(position: Int): Int
    {
        return if (position < recommendationsList.size)
        {
            TYPE_ITEM
        }
        else
        {
            VIEW_FULL_MEAL
        }
    }
}
