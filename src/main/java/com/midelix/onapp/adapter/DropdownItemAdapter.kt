/*
 * Turns DropdownItem entries into dropdown rows. The ArrayAdapter superclass holds the list and
 * resolves positions, while getView fills each row's two text views.
 */
package com.midelix.onapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.midelix.models.response.DropdownItem
import com.midelix.onapp.databinding.DropdownItemBinding

/**
 * Rows of a dropdown list: each item's name with its description below.
 */
class DropdownItemAdapter(context: Context, items: ArrayList<DropdownItem>) :
    ArrayAdapter<DropdownItem>(context, 0, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = DropdownItemBinding.inflate(LayoutInflater.from(context), parent, false)
        val item = getItem(position)
        // getItem may return null; the safe calls then give null text, which leaves both TextViews
        // empty.
        binding.tvName.text = item?.name
        binding.tvDesc.text = item?.desc
        return binding.root
    }
}
