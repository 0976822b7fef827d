/*
 * Binds dine-in offers into list rows. Each row shows the offer name, a "restaurant - area" line
 * and an image that Glide loads from appendImageBaseURL(imageUrl), with a placeholder shown while
 * it loads. Tapping a row passes the offer and its position to genericAdapterCallback. An overlay
 * marks offers that cannot be redeemed, and the sold-out state takes priority over the daily-limit
 * state.
 */
package com.midelix.dinein.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestOptions
import com.midelix.dinein.R
import com.midelix.dinein.databinding.OffersChildViewBinding
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.appendImageBaseURL
import com.midelix.models.response.AllDineInOffers

class DineInAdapter(
    val context: Context,
    val list: ArrayList<AllDineInOffers>,
    val genericAdapterCallback: GenericAdapterCallback
) :
    RecyclerView.Adapter<DineInAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: OffersChildViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: OffersChildViewBinding =
            OffersChildViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.offerName.text = list[position].offerName
        holder.binding.restaurantName.text =
            "${list[position].restaurantName} - ${list[position].areaName}"
        // CenterInside scales the image to fit inside the view without cropping it.
        Glide.with(context)
            .load(appendImageBaseURL(list[position].imageUrl))
            .placeholder(R.drawable.meal_image_placeholder)
            .apply(RequestOptions().transform(CenterInside()))
            .into(holder.binding.offerImage)
        // A new listener is set on every bind, replacing the one a recycled holder kept from its
        // previous item.
        holder.binding.offerParent.setOnClickListener {
            genericAdapterCallback.getClickedObject(list[position], position)
        }
        // Sold out is checked first. With 50 redeemed against an overall limit of 50, the row
        // reads sold out even if the user's daily limit is also reached.
        if (list[position].totalRedeemedOffers >= list[position].overallLimit) {
            holder.binding.offerImageOverLay.visibility = View.VISIBLE
            holder.binding.overLayText.visibility = View.VISIBLE
            holder.binding.overLayText.text = context.getString(R.string.sold_out)
        } else if (list[position].userPerDayLimit <= list[position].userRedeemedOffersToday) {
            holder.binding.offerImageOverLay.visibility = View.VISIBLE
            holder.binding.overLayText.text =
                context.getString(R.string.limit_reached_dine_in)
            holder.binding.overLayText.visibility = View.VISIBLE
        } else {
            // Both overlay views are reset because holders are recycled. Without this, a row
            // reused from a sold-out offer would keep its overlay.
            holder.binding.offerImageOverLay.visibility = View.GONE
            holder.binding.overLayText.visibility = View.GONE
        }
    }
}
