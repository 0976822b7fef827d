/*
 * Shows each string of list as one row in a RecyclerView using the bulleted-text layout. The row
 * count is the list size, and each adapter position indexes the list directly.
 */
package com.midelix.dinein.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.midelix.dinein.databinding.BulletedTextChildViewBinding
import com.midelix.lib.utils.nonNullValue

class BulletTextAdapter(val context: Context, val list: ArrayList<String>) :
    RecyclerView.Adapter<BulletTextAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: BulletedTextChildViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: BulletedTextChildViewBinding =
            BulletedTextChildViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.termsText.text = list[position].nonNullValue()
    }

}
