/*
 * Lists an order's add-ons, one row per CartItemAddon, showing the quantity with the name and a
 * price formatted to two decimals with a currency. The position of the quantity marker depends on
 * the app language.
 */
package com.midelix.order.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.midelix.configs.LanguageConfigs
import com.midelix.lib.utils.appendCurrency
import com.midelix.lib.utils.toTwoDecimal
import com.midelix.models.response.CartItemAddon
import com.midelix.order.databinding.OrderDetailsAddOnsLayoutBinding

class AddOnsAdapter(
    val addOns: ArrayList<CartItemAddon>
) : RecyclerView.Adapter<AddOnsAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: OrderDetailsAddOnsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            OrderDetailsAddOnsLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return addOns.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val addOn = addOns[position]

        // Arabic puts the "x" before the quantity, so quantity 2 of "Rice" reads "x2 Rice". Other
        // languages read "2x Rice".
        if (LanguageConfigs.isArabic())
            holder.binding.addOnsMealName.text = "x".plus(addOn.quantity).plus(" ")
                .plus(addOn.name)
        else holder.binding.addOnsMealName.text =
            addOn.quantity.toString().plus("x ").plus(addOn.name)

        // A null price skips both formatting calls and sets null text, leaving the price empty.
        holder.binding.addOnPrice.text =
            addOn.price?.toTwoDecimal()?.appendCurrency()
    }
}
