/*
 * Shows cities as selectable rows in which one is highlighted. selectedPosition tracks the
 * highlighted row, and cityId holds the id of the last row bound as selected, which getCity
 * returns. A tap moves the selection, rebinds every row so only the new row is highlighted, and
 * then reports the city through genericAdapterCallback.
 */
package com.midelix.dinein.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.midelix.dinein.R
import com.midelix.dinein.databinding.CityChildViewBinding
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.City

class DineInCitiesAdapter(
    val context: Context,
    val list: ArrayList<City>,
    val genericAdapterCallback: GenericAdapterCallback
) :
    RecyclerView.Adapter<DineInCitiesAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: CityChildViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * -1 means no row is selected. After clearSelectedPosition, the next bind adopts the first
     * city whose isSelected is true.
     */
    var selectedPosition: Int = -1
    /**
     * This stays -1 until a row has been bound in the selected style.
     */
    var cityId = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: CityChildViewBinding =
            CityChildViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun clearSelectedPosition() {
        selectedPosition = -1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.cityName.text = list[position].getName()

        // Only the first isSelected city bound while selectedPosition is -1 is adopted. Later
        // flagged cities are drawn unselected.
        if (list[position].isSelected && selectedPosition == -1) {
            selectedPosition = position
        }

        // A single city is always drawn as selected. With a list size of 1, cityId is set even
        // though the user never tapped it.
        if (selectedPosition == position || list.size.nonNullValue() == 1) {
            // cityId is assigned during binding, so getCity reflects a new selection only once
            // that row has been rebound.
            cityId = list[position].id
            holder.binding.cityName.background =
                ContextCompat.getDrawable(context, R.drawable.dine_in_blue_rounded_bg)
            holder.binding.cityName.setTextColor(ContextCompat.getColor(context, R.color.white))
            val font = ResourcesCompat.getFont(context, R.font.gotham_medium)
            holder.binding.cityName.typeface = font
            holder.binding.cityName.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            val font = ResourcesCompat.getFont(context, R.font.gotham_book)
            holder.binding.cityName.typeface = font
            holder.binding.cityName.background = null
            holder.binding.cityName.setTextColor(ContextCompat.getColor(context, R.color.darkGrey))
        }

        // notifyDataSetChanged rebinds every row, which clears the old highlight. The callback
        // runs after selectedPosition has been updated.
        holder.binding.cityNameParentContainer.setOnClickListener {
            selectedPosition = position
            notifyDataSetChanged()
            genericAdapterCallback.getClickedObject(list[position], position)
        }

    }

    public fun getCity(): Int {
        return cityId
    }


}
