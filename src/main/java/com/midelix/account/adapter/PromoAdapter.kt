/*
 * Fills promo rows with a description, a value and a detail line, plus a divider between rows. The
 * detail line depends on whether the promo is expired and on its category. onBindViewHolder works
 * out whether the row is the last one and hands that to populateCellView, which then writes the
 * views of the recycled holder.
 */
package com.midelix.account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.midelix.account.R
import com.midelix.account.databinding.PromoItemLayoutBinding
import com.midelix.models.response.Promo

class PromoAdapter(
    private val context: Context,
    private val promoList: ArrayList<Promo>
) : RecyclerView.Adapter<PromoAdapter.PromoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {
        val binding =
            PromoItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromoViewHolder(context, binding)
    }

    override fun getItemCount() = promoList.size

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        // The divider is shown on every row but the last; with three promos, positions 0 and 1 get
        // it and position 2 does not.
        holder.populateCellView(promoList[position], position != promoList.size - 1)
    }

    inner class PromoViewHolder(val context: Context, val binding: PromoItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populateCellView(promo: Promo, showDivider: Boolean) {
            binding.promoDescription.text = promo.description
            binding.promoValue.text = promo.promoValue
            // For Expired Promo, PromoDetail section should be shown as follows
            if (promo.isExpired) {
                binding.promoDetail.visibility = VISIBLE
                // The detail reads the expired_on text, a space, then endAtMobile as given.
                binding.promoDetail.text =
                    context.getString(R.string.expired_on) + " " + promo.endAtMobile
            }
            // For Active Promo
            else {
                // applicableFor is matched against the PromoCategories ids. A value that matches
                // neither leaves promoDetail with the text and visibility the holder already had.
                if (promo.applicableFor == PromoCategories.ORDER.id) {
                    binding.promoDetail.visibility = VISIBLE
                    binding.promoDetail.text = context.getString(
                        R.string.promo_detail,
                        promo.quantity.toString(),
                        promo.totalQuantity.toString()
                    )
                } else if (promo.applicableFor == PromoCategories.SUBSCRIPTION.id) {
                    // GONE takes the detail line out of the layout, so subscription rows are
                    // shorter than order rows.
                    binding.promoDetail.visibility = GONE
                }
            }
            if (showDivider)
                binding.divider.visibility = VISIBLE
            else
                binding.divider.visibility = INVISIBLE
        }
    }

    /**
     * These ids are compared with Promo.applicableFor in populateCellView; changing them changes
     * which branch a promo takes.
     */
    enum class PromoCategories(val id: Int) {
        ORDER(1),
        SUBSCRIPTION(2)
    }
}
