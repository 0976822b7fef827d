/*
 * Shows a list of UserCard objects as RecyclerView rows, one row per list entry, with the last
 * four digits, the expiry, a default tag and a brand image. onBindViewHolder hands each card to
 * its ViewHolder, which fills the inflated binding. Every row shares the one click listener passed
 * in, and the listener finds the clicked card in the row's tag.
 */
package com.midelix.card.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.midelix.card.databinding.CardItemLayoutBinding
import com.midelix.models.response.UserCard
import java.util.Locale

class CardAdapter(
    private val context: Context,
    private val cardList: ArrayList<UserCard>,
    private val listener: View.OnClickListener) : RecyclerView.Adapter<CardAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CardItemLayoutBinding.inflate(LayoutInflater.from(parent.context) , parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    override fun onBindViewHolder(holder: CardAdapter.ViewHolder, position: Int) {
        val current_card = cardList[position]
        holder.populateCellView(current_card)
    }

    inner class ViewHolder(val binding: CardItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun populateCellView(cardInfo: UserCard) {
            binding.cardLast4.text = cardInfo.last4
            binding.cardExpiry.text = cardInfo.expiry
            // INVISIBLE rather than GONE keeps the tag's space in the layout, so the row does not
            // shift between default and non-default cards.
            if (cardInfo.default) {
                binding.defaultTag.visibility = View.VISIBLE
            } else {
                binding.defaultTag.visibility = View.INVISIBLE
            }
            setItemClickListener(cardInfo)
            setCardInfoImage(cardInfo)
        }

        private fun setCardInfoImage(cardInfo: UserCard) {
            val res = context.resources
            // The drawable name comes from the card type, so a type of "VISA" looks up "visa_card"
            // among this app's drawables.
            val resourceId = res.getIdentifier(cardInfo.type.lowercase(Locale.getDefault()) + "_card", "drawable", context.packageName)
            binding.cardThumb.setImageResource(resourceId)
        }

        private fun setItemClickListener(cardInfo: UserCard) {
            // Each bind overwrites the tag, so a recycled row always hands the shared listener the
            // card it currently shows.
            binding.root.tag = cardInfo
            binding.root.setOnClickListener(listener)
        }
    }

}
