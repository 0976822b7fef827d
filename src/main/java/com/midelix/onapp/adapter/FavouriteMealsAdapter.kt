/*
 * Builds the favourites screen as two fixed rows, each a title above a nested list driven by its
 * own FavouriteInnerMealsAdapter. Row 0 shows scheduledFavourites with listType 0, and row 1 shows
 * otherFavourites with listType 1. Both nested adapters share one GenericAdapterCallback, so taps
 * from either list reach the same receiver. A group with no items keeps its row but hides the
 * title and the list.
 */
package com.midelix.onapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.AllFavouriteMealsResponse
import com.midelix.onapp.R

class FavouriteMealsAdapter(
    private var context: Context,
    private var favouriteMealsData: AllFavouriteMealsResponse.FavouriteMealsBody?,
    private val genericAdapterCallback: GenericAdapterCallback?
) : RecyclerView.Adapter<FavouriteMealsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.favourite_meal_parent_view,
                        parent,
                        false
                )
        )
        return holder
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val favouriteMealRecyclerview: RecyclerView = itemView.findViewById(R.id.favouriteMealRecyclerview)
        val title: TextView = itemView.findViewById(R.id.title)
    }

    /**
     * The count stays 2 whatever the data holds; an empty group is hidden inside its row, not
     * removed.
     */
    override fun getItemCount() = 2

    // Row 0 holds this week's scheduled favourites, row 1 the other favourites.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With exactly two rows, else only ever handles position 1.
        when (position) {
            0 -> {
                // Example: three scheduled favourites give the title and a nested list of three
                // items stamped with listType 0; zero items show neither.
                if (favouriteMealsData?.scheduledFavourites?.size.nonNullValue() > 0) {
                    holder.title.text = context.getString(R.string.scheduled_this_week)
                    // A new inner adapter is built each time this row binds, and it replaces the
                    // nested list's previous adapter.
                    val favouriteInnerMealsAdapter = FavouriteInnerMealsAdapter(
                            context, favouriteMealsData?.scheduledFavourites,
                            genericAdapterCallback!!,0
                    )
                    holder.favouriteMealRecyclerview.adapter = favouriteInnerMealsAdapter
                    favouriteInnerMealsAdapter.notifyDataSetChanged()
                } else {
                    // GONE removes both views from layout, so an empty group takes no space.
                    holder.title.visibility = View.GONE
                    holder.favouriteMealRecyclerview.visibility = View.GONE
                }
            }
            else -> {
                if (favouriteMealsData?.otherFavourites?.size.nonNullValue() > 0) {
                    holder.title.text = context.getString(R.string.other_favourites)
                    val favouriteInnerMealsAdapter = FavouriteInnerMealsAdapter(
                            context, favouriteMealsData?.otherFavourites,
                            genericAdapterCallback, 1
                    )
                    holder.favouriteMealRecyclerview.adapter = favouriteInnerMealsAdapter
                    favouriteInnerMealsAdapter.notifyDataSetChanged()

                } else {
                    holder.title.visibility = View.GONE
                    holder.favouriteMealRecyclerview.visibility = View.GONE
                }
            }
        }
    }

    /**
     * One view type per position keeps row 0's holder, with any views it has hidden, from being
     * reused for row 1.
     */
    override fun getItemViewType(position: Int) = position

}
