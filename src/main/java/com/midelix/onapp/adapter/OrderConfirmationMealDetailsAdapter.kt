/*
 * Binds order-confirmation rows, one per Items entry, into inflated meal-detail layouts.
 * onCreateViewHolder inflates each row, and ViewHolder looks up its six TextViews once.
 * onBindViewHolder then fills them from the mealsData entry at the same position, choosing the
 * quantity and add-on format from LanguageConfigs.isArabic(). The list's size sets the row count
 * and also decides whether every row shows the order and delivery line.
 */
package com.midelix.onapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.midelix.configs.LanguageConfigs
import com.midelix.lib.utils.appendCurrency
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.toTwoDecimal
import com.midelix.lib.utils.GeneralUtility
import com.midelix.models.response.Items
import com.midelix.onapp.R

class OrderConfirmationMealDetailsAdapter (val context: Context,private val mealsData: ArrayList<Items>) : RecyclerView.Adapter<OrderConfirmationMealDetailsAdapter.ViewHolder>()
    {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder
        {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.order_confirmation_meal_detail_item, parent, false)
            return ViewHolder(view)
        }
        override fun getItemCount(): Int
        {
             return mealsData.size
        }

        override fun onBindViewHolder(holder : ViewHolder, position : Int)
        {
            holder.restaurantName.text = mealsData[position].restaurantName
            // In Arabic the marker goes before the count with a leading space, so quantity 3 gives
            // " x3"; otherwise it gives "3x ".
            if (LanguageConfigs.isArabic())
            {
                holder.quantity.text = " x" + mealsData[position].quantity
            }
            else
            {
                holder.quantity.text = mealsData[position].quantity.toString() + "x "
            }
            holder.mealName.text = mealsData[position].name
            // A price at or below zero shows the free label, so such items never show a formatted
            // amount.
            if(mealsData[position].price.nonNullValue() <= 0.0)
            {
                holder.mealPrice.text = context.getString(R.string.free)
            }
            else
            {
                holder.mealPrice.text = appendCurrency(toTwoDecimal(mealsData[position].price.nonNullValue()).nonNullValue())
            }

            // Each add-on appends a leading space and "count name, ", using the same
            // language-dependent order as the quantity.
            var addOns = ""
            for(addOnsData in mealsData[position].addOns)
            {
                if(LanguageConfigs.isArabic())
                {
                    addOns = "$addOns x${addOnsData.quantity} ${addOnsData.name}, "
                }
                else
                {
                    addOns = "$addOns ${addOnsData.quantity}x ${addOnsData.name}, "
                }
            }
            // The non-empty check guards the two-character cut. For example, one add-on with
            // quantity 2 named Cheese builds " 2x Cheese, ", the cut leaves " 2x Cheese", and trim
            // gives "2x Cheese".
            if(addOns.isNotEmpty())
            {
                // drop the trailing ", "
                addOns = addOns.substring(0,addOns.length-2)
                holder.mealAddOns.visibility = View.VISIBLE
                holder.mealAddOns.text = addOns.trim()
            }
            else
            {
                // Hiding the view when there are no add-ons stops a recycled row from keeping
                // another row's add-on text.
                holder.mealAddOns.visibility = View.GONE
            }

            // The order and delivery line appears only when the confirmation holds more than one
            // item; with a single item it stays hidden.
            if(mealsData.size.nonNullValue() > 1)
            {
                holder.orderDeliversBy.visibility = View.VISIBLE
                // The string is HTML: the order id is wrapped in a bold tag and a font tag whose
                // color is the int value of the darkGrey resource.
                GeneralUtility.setHtmlTextToView(holder.orderDeliversBy, "${context.getString(R.string.order)} <b><font color=${ContextCompat.getColor(context, R.color.darkGrey)}>${mealsData[position].orderId}</font></b> - ${context.getString(R.string.deliver_by)} ${mealsData[position].deliversBy}")
            }
            else
            {
                holder.orderDeliversBy.visibility = View.GONE
            }


        }

        inner class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView)
        {
            val restaurantName: TextView = itemView.findViewById(R.id.restaurantName)
            val quantity: TextView = itemView.findViewById(R.id.quantity)
            val mealName: TextView = itemView.findViewById(R.id.mealName)
            val mealPrice: TextView = itemView.findViewById(R.id.mealPrice)
            val mealAddOns: TextView = itemView.findViewById(R.id.mealAddOns)
            val orderDeliversBy: TextView = itemView.findViewById(R.id.orderDeliversBy)
        }
    }
