/*
 * Shows one group of favourite meals as rows of name, restaurant and rounded image, and passes
 * taps on a row's favourite icon to a GenericAdapterCallback with the tapped item and its
 * position. FavouriteMealsAdapter creates one instance per group, and the listType it passes in is
 * written onto each item as that item is bound.
 */
package com.midelix.onapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.appendImageBaseURL
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.AllFavouriteMealsResponse
import com.midelix.onapp.R

import java.util.ArrayList

class FavouriteInnerMealsAdapter(
    private var context: Context,
    private var list: ArrayList<AllFavouriteMealsResponse.Favourite>?,
    private val genericAdapterCallback: GenericAdapterCallback?,
    private val listType: Int
) : RecyclerView.Adapter<FavouriteInnerMealsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.favourite_meals_inner_view,
                        parent,
                        false
                )
        )
        return holder

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val favouriteMealName: TextView = itemView.findViewById(R.id.favouriteMealName)
        val favouriteMealRestaurantName: TextView = itemView.findViewById(R.id.favouriteMealRestaurantName)
        val favouriteIcon: ImageView = itemView.findViewById(R.id.favouriteIcon)
        val favouriteMealImage: ImageView = itemView.findViewById(R.id.favouriteMealImage)
    }

    override fun getItemCount() = list?.size.nonNullValue()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This is set on every bind, before a click can happen, so an item handed to
        // getClickedObject already carries this adapter's listType; the list element itself is
        // changed.
        list!![position].listType = listType
        holder.favouriteMealRestaurantName.text = list!![position].restaurant
        holder.favouriteMealName.text = list!![position].name

        // CenterCrop runs before RoundedCorners(12), so the corners are cut on the cropped bitmap
        // that fills the view; the placeholder shows until the load finishes.
        Glide.with(context)
                .load(list!![position].image.appendImageBaseURL())
                .placeholder(R.drawable.meal_image_placeholder)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(12)))
                .into(holder.favouriteMealImage)

        holder.favouriteIcon.setOnClickListener {
            // position is the value captured when the row was bound, so the item passed is the one
            // at that index at bind time.
            genericAdapterCallback?.getClickedObject(list!![position], position)
        }
    }

    /**
     * Using the position as the view type gives each row its own type, so RecyclerView only reuses
     * a holder for the same position.
     */
    override fun getItemViewType(position: Int) = position

}
