/*
 * Shows subscription tiles in a RecyclerView, one row per entry of availableSubscription, and
 * reports a tile tap through the shared GenericAdapterCallback with Constants.TILE_SELECTED.
 * Entries whose uiStatus is false are not removed from the list. Instead their row is hidden and
 * shrunk to zero size, so adapter positions still match list indices. A visible tile gets price
 * text, a currency-per-duration line, a subheading, a nested bullet-point list and an optional
 * coloured top banner. The ViewHolder keeps the row's inflated layout params so a recycled row
 * that was collapsed can be restored.
 */
package com.midelix.pro.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midelix.lib.constant.Constants
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.models.response.MultipleSubscriptionsResponse
import com.midelix.munchonlib.adapter.BlueBulletPointsAdapter
import com.midelix.pro.R
import com.midelix.pro.databinding.SubscriptionTileItemBinding
import java.util.Locale

class SubscriptionTilesAdapter(
    context: Context,
    val availableSubscription: List<MultipleSubscriptionsResponse.AvailableSubscription>,
    private val genericAdapterCallback: GenericAdapterCallback
) :
    RecyclerView.Adapter<SubscriptionTilesAdapter.ViewHolder>() {
    /**
     * Set from the constructor's context in init and used for strings, price formatting and the
     * nested list, instead of parent.context.
     */
    private val mContext: Context
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: SubscriptionTileItemBinding =
            SubscriptionTileItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return availableSubscription.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val availableSub = availableSubscription[position]
        // Rows are recycled, so both branches set visibility and layout params; otherwise a row
        // collapsed for a hidden entry would stay zero-sized when reused for a shown one.
        if (availableSub.uiStatus) {
            holder.itemView.visibility = View.VISIBLE
            holder.shownLayoutParams?.let {
                // Reassigns only when the params differ, since setting layout params asks for a
                // new layout pass.
                if (holder.itemView.layoutParams !== it) holder.itemView.layoutParams = it
            }
            holder.binding.tvProPrice.text = GeneralUtility.extractPriceValueFromPriceString(
                Globals.getInstance().generalConfigs.currency,
                availableSub.proPrice,
                mContext
            )
            // Fills the format's two arguments in order with the upper-cased currency and
            // durationText, e.g. "usd" becomes "USD"; Locale.ROOT keeps the upper-casing the same
            // on every device locale.
            holder.binding.tvCurrencyDuration.text = String.format(
                mContext.getString(R.string.currency_per_month),
                Globals.getInstance().generalConfigs.currency.uppercase(Locale.ROOT),
                availableSub.durationText
            )
            holder.binding.tvDescription.text = availableSub.tileSubheading
            // A new layout manager and adapter are made on every bind, so the nested list always
            // shows this entry's membershipDetails even in a recycled row.
            val llm = LinearLayoutManager(mContext)
            holder.binding.rvBulletPoints.layoutManager = llm
            holder.binding.rvBulletPoints.adapter = BlueBulletPointsAdapter(
                mContext,
                availableSub.membershipDetails,
                position,
                true,
                availableSubscription[position],
                genericAdapterCallback
            )
            holder.binding.rvBulletPoints?.adapter?.notifyDataSetChanged()
            // The listener captures the position at bind time and sends the entry at that index.
            holder.binding.cvSubscriptionTile.setOnClickListener { openSubscriptionDetails(position) }

            if (availableSub.bannerDetails != null) {
                holder.binding.llTopBanner.visibility = View.VISIBLE
                holder.binding.tvBannerText.text = availableSub.bannerDetails?.text
                // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws on a
                // string it cannot parse, so both banner colours must be valid whenever
                // bannerDetails is present.
                holder.binding.llTopBanner.setBackgroundColor(Color.parseColor(availableSub.bannerDetails?.backgroundColor))
                holder.binding.tvBannerText.setTextColor(Color.parseColor(availableSub.bannerDetails?.textColor))
            } else {
                holder.binding.llTopBanner.visibility = View.GONE
            }


        } else {
            holder.itemView.visibility = View.GONE
            // A 0 by 0 RecyclerView.LayoutParams makes the row take no space; shownLayoutParams
            // puts the original back when the row is shown again.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        }


    }


    /**
     * The same callback is also handed to BlueBulletPointsAdapter, so TILE_SELECTED lets the
     * receiver tell a tile tap apart from other clicks.
     */
    private fun openSubscriptionDetails(position: Int) {
        genericAdapterCallback.getClickedObject(
            availableSubscription[position],
            position,
            Constants.TILE_SELECTED
        )

    }

    inner class ViewHolder(val binding: SubscriptionTileItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Layout params the row was inflated with, put back when a collapsed row is shown again.
        val shownLayoutParams: ViewGroup.LayoutParams? = binding.root.layoutParams
    }

    init {
        mContext = context
    }
}
