/*
 * Shows a list of text points as RecyclerView rows, one row per string. When the list sits inside
 * a subscription tile, tapping any row reports the tile's parent item and position through the
 * callback with the TILE_SELECTED tag. That makes every row act as a tap on the tile itself.
 */
package com.midelix.munchonlib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.midelix.lib.constant.Constants
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.models.response.MultipleSubscriptionsResponse
import com.midelix.munchonlib.databinding.MembershipDetailItemBinding

class BlueBulletPointsAdapter(context : Context, val points: List<String>, val parentPosition:Int?, val comingFromTiles : Boolean,
                              val parentItem: MultipleSubscriptionsResponse.AvailableSubscription?,
                              private val genericAdapterCallback: GenericAdapterCallback?): RecyclerView.Adapter<BlueBulletPointsAdapter.ViewHolder>(){
    private val mContext = context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MembershipDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return points.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = points[position]
        holder.binding.tvDetail.text = data

        // comingFromTiles is fixed for the adapter's lifetime, so recycled holders either all get
        // the tile listener or none do.
        if(comingFromTiles){
            holder.binding.clParentLayout.setOnClickListener {
                // With a null callback the tap is silently ignored; the point's own text is never
                // passed, only the parent subscription.
                genericAdapterCallback?.getClickedObject(parentItem, parentPosition, Constants.TILE_SELECTED)
            }
        }

    }

    inner class ViewHolder(val binding: MembershipDetailItemBinding)  : RecyclerView.ViewHolder(binding.root) {

    }
}
