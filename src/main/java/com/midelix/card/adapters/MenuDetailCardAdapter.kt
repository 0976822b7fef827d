/*
 * Binds a list of UserCard objects to RecyclerView rows that show the last four digits, a checked
 * state for the default card and a brand image. Taps go through the optional
 * GenericAdapterCallback, which receives the tapped card itself. With no callback, rows still take
 * clicks but report nothing.
 */
package com.midelix.card.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.midelix.card.databinding.MenuDetailCardItemLayoutBinding
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.models.response.UserCard
import java.util.Locale

class MenuDetailCardAdapter(
    private val context: Context,
    private val cardList: ArrayList<UserCard>,
    private val listener: GenericAdapterCallback? = null) : RecyclerView.Adapter<MenuDetailCardAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MenuDetailCardItemLayoutBinding.inflate(LayoutInflater.from(parent.context) , parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    override fun onBindViewHolder(holder: MenuDetailCardAdapter.ViewHolder, position: Int) {
        val current_card = cardList[position]
        holder.populateCellView(current_card, listener)
    }

    inner class ViewHolder(val binding: MenuDetailCardItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun populateCellView(cardInfo: UserCard, listener: GenericAdapterCallback?) {
            binding.cardLast4.text = cardInfo.last4
            // This is set on every bind, to true or false, so a recycled row never keeps the
            // checked state of the card it showed before.
            binding.defaultIndicator.isChecked = cardInfo.default
            setItemClickListener(cardInfo, listener)
            setCardInfoImage(cardInfo)
        }

        private fun setCardInfoImage(cardInfo: UserCard) {
            val res = context.resources
            // A type such as "Mastercard" becomes "mastercard_card" and is looked up among the
            // drawables in this app's package.
            val resourceId = res.getIdentifier(
                cardInfo.type.lowercase(Locale.getDefault()) + "_card",
                "drawable",
                context.packageName
            )
            binding.cardThumb.setImageResource(resourceId)
        }

        private fun setItemClickListener(cardInfo: UserCard, listener: GenericAdapterCallback?) {
            binding.root.setOnClickListener {
                // The lambda captures this bind's card, and each bind replaces the previous
                // lambda. The second argument is always an empty string.
                listener?.getClickedObject(cardInfo, "")
            }
        }
    }
}
