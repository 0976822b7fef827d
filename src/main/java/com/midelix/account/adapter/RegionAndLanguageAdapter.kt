/*
 * Lists regions, each with a name, a flag looked up from that name and a checked state, and
 * forwards taps on a row to regionSelectedListener. The adapter never changes a selection itself:
 * the check mark comes from each item's isSelected, so whoever receives the tap must update the
 * list and refresh the adapter.
 */
package com.midelix.account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.midelix.account.databinding.ListViewForRegionAndLanguageBinding
import com.midelix.lib.interfaces.GenericCallback
import com.midelix.lib.utils.GeneralUtility
import com.midelix.models.RegionAndLanguage

class RegionAndLanguageAdapter(
    var data: ArrayList<RegionAndLanguage>, var context: Context,
    var regionSelectedListener: GenericCallback
) : RecyclerView.Adapter<RegionAndLanguageAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ListViewForRegionAndLanguageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListViewForRegionAndLanguageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.regionAndLanguageTitle.text = data[position].region
        holder.binding.regionAndLanguageFlag.setImageDrawable(
            GeneralUtility.getRequiredFlag(
                context,
                region = data[position].region
            )
        )
        // Set on every bind, so a recycled row never keeps the check mark of the row it showed
        // before.
        holder.binding.regionAndLanguageSelect.isChecked = data[position].isSelected

        // The binding exposes this view as nullable; when it is null, the row gets no click
        // handler.
        holder.binding.parentRegionAndLanguage?.setOnClickListener {
            // Sends the whole list together with the position, so the listener gets every item and
            // not just the tapped one.
            regionSelectedListener.getData(data, position, "Adapter For Regions And Language")
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
