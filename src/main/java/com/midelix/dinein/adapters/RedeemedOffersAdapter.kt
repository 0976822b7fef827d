/*
 * Shows a list of redeemed offers, one row per Offers entry, with the offer name, redemption time,
 * code, and branch as restaurant and area joined by a hyphen. The row count follows the size of
 * the list passed in, so whoever changes that list must then notify the adapter.
 */
package com.midelix.dinein.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.midelix.dinein.databinding.RedeemedOffersChildViewBinding
import com.midelix.models.response.Offers

class RedeemedOffersAdapter(val context: Context, val list: ArrayList<Offers>) :
    RecyclerView.Adapter<RedeemedOffersAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RedeemedOffersChildViewBinding) : RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RedeemedOffersChildViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.offerName.text = list[position].offerName
        holder.binding.offerRedemptionDate.text = list[position].redeemedTime
        // Restaurant "Grill" in area "Downtown" is shown as "Grill - Downtown".
        holder.binding.branchName.text="${list[position].restaurantName} - ${list[position].areaName}"
        holder.binding.offerCode.text=list[position].code
    }
}
