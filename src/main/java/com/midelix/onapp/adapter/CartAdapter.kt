/*
 * Shows one row per cart day with its heading, a cut-off countdown for the day matching Globals'
 * current server date, and a nested list of that day's meals. onBindViewHolder picks the first
 * meal still before its cut-off and passes its remaining time to setTimerText, which formats it as
 * coloured HTML through appendTime and getMinutesText. The nested list reads meals from Globals'
 * userCartDetails at the same position, not from menus, so both must keep the same day order. The
 * updateInnerData flag controls whether a bind refreshes that nested list.
 */
package com.midelix.onapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.midelix.configs.LanguageConfigs
import com.midelix.lib.constant.Constants
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.Time
import com.midelix.models.response.AllCartItemsResponse
import com.midelix.onapp.R
import java.util.ArrayList
import java.util.Locale

class CartAdapter(
    private val context: Context,
    private val menus: ArrayList<AllCartItemsResponse.Body.Day>?,
    private val genericAdapterCallback: GenericAdapterCallback
) :
    RecyclerView.Adapter<CartAdapter.ViewHolder>() {

    /**
     * Starts true and is set back to true whenever a meal expires during a bind; only
     * updateInnerData(false) turns nested refreshes off.
     */
    var updateInnerData = true

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val orderDate: TextView = itemView.findViewById(R.id.orderDate)
        val orderReceiveBy: TextView = itemView.findViewById(R.id.orderReceiveBy)
        val cartInnerItem: RecyclerView = itemView.findViewById(R.id.cartInnerItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cart_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // The nullable menus list passes through nonNullValue so a null list still yields a count.
        return menus?.size.nonNullValue()
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the same value for every position, so all rows share one view type and holders
        // are recycled between days.
        return menus?.size.nonNullValue()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.orderDate.text = menus?.get(position)?.day
        // Only the row dated today by the server clock can show the countdown; all other rows hide
        // it.
        if (Globals.getInstance().currentServerDate == menus?.get(position)?.date) {
            holder.orderReceiveBy.visibility = VISIBLE
            val allMeals = menus!![position].meals
            // The flag tested here is also cleared below, so a meal that has expired is skipped on
            // later binds.
            val orders = allMeals.filter { it.isCutOffTimeRemaining }
            if (orders.isNotEmpty()) {
                // Show the first meal whose cut-off time has not passed yet
                val iterator = orders.iterator()
                while (iterator.hasNext()) {
                    val meal = iterator.next()
                    // The raw cut-off time is shown first; setTimerText replaces it when the meal
                    // has at least one minute left.
                    holder.orderReceiveBy.text = meal.cutOffTime
                    val remainingTime = GeneralUtility.getMinutesBetweenTwoTimes(
                        Globals.getInstance().currentServerTime,
                        meal.cutOffTime
                    )
                    if (remainingTime.minute >= 1) {
                        setTimerText(context, remainingTime, meal.cutOffTime.nonNullValue(), holder)
                        break
                    } else {
                        // Marks the meal as expired so the filter drops it next time, hides the
                        // label in case no later meal qualifies, and forces a nested refresh.
                        meal.isCutOffTimeRemaining = false
                        holder.orderReceiveBy.visibility = GONE
                        updateInnerData = true
                    }
                }
            } else {
                holder.orderReceiveBy.visibility = GONE
            }
        } else {
            holder.orderReceiveBy.visibility = GONE
        }

        if (updateInnerData) {

            // A new holder gets its own CartItemAdapter; a recycled holder keeps its adapter and
            // only swaps the list through updateList, which is why the cast below holds.
            if (holder.cartInnerItem.adapter == null) {
                val cartItemAdapter = CartItemAdapter(
                    context,
                    Globals.getInstance().userCartDetails?.days?.get(position)?.meals!!,
                    genericAdapterCallback
                )
                holder.cartInnerItem.adapter = cartItemAdapter
                cartItemAdapter.notifyDataSetChanged()
            } else {
                val adapter = holder.cartInnerItem.adapter as CartItemAdapter
                adapter.updateList(
                    Globals.getInstance().userCartDetails?.days?.get(position)?.meals!!
                )
                holder.cartInnerItem.adapter?.notifyDataSetChanged()
            }


        }


    }

    /**
     * Visibility and style are decided separately: the label shows only below
     * Constants.REMAINING_MINUTES_TO_SHOW_TIMER minutes, while ten minutes or fewer gives an
     * all-red message and more than ten uses green for time and cut-off with grey linking words.
     * Colour ints are joined into font tags and parsed in legacy HTML mode.
     */
    private fun setTimerText(context: Context, remainingTime: Time, cutOffTimeToShow: String, holder: ViewHolder) {
        if (remainingTime.minute.toInt() < Constants.REMAINING_MINUTES_TO_SHOW_TIMER) {
            holder.orderReceiveBy.visibility = VISIBLE
        } else {
            holder.orderReceiveBy.visibility = GONE
        }
        if (remainingTime.minute.toInt() <= 10) {
            holder.orderReceiveBy.text = HtmlCompat.fromHtml(
                "<font color=" + ContextCompat.getColor(context, R.color.red5) + "> " +
                        "${context.getString(R.string.time_left)} ${appendTime(remainingTime, context)} ${context.getString(R.string.left_to_order_for)} ${cutOffTimeToShow.toUpperCase(
                            Locale.ENGLISH
                        )} ${context.getString(R.string.delivery)}",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            holder.orderReceiveBy.text = HtmlCompat.fromHtml(
                "${context.getString(R.string.time_left)} <font color=" + ContextCompat.getColor(context, R.color.green5) + ">${appendTime(remainingTime, context)} </font> <font color=" + ContextCompat.getColor(
                    context,
                    R.color.grey6
                ) + ">${context.getString(R.string.left_to_order_for)}</font> <font color=" + ContextCompat.getColor(
                    context,
                    R.color.green5
                ) + "> ${cutOffTimeToShow.toUpperCase(
                    Locale.ENGLISH
                )}</font> <font color=" + ContextCompat.getColor(
                    context,
                    R.color.grey6
                ) + "> ${context.getString(R.string.delivery)}</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    /**
     * With a positive hour the output is the hour, the hours label, then the minutes text for
     * minute minus 60; hour 1 and minute 75 therefore format 15 minutes. A trailing space is
     * always added.
     */
    private fun appendTime(time: Time, context: Context): String {
        val builder = StringBuilder()
        if (time.hour > 0) {
            builder.append("${time.hour}${context.getString(R.string.hours)}")
            builder.append(" ")
            builder.append(getMinutesText(time.minute - 60, time.hour, context))
        } else {
            builder.append(getMinutesText(time.minute, time.hour, context))
        }

        builder.append(" ")
        return builder.toString()
    }

    /**
     * One and two minutes use the single_min and double_min strings alone, with no number, unless
     * the language is Arabic and hours are present. Other counts give the number plus mins, or
     * single_min in Arabic with hours; 5 minutes with no hours gives "5" plus the mins string.
     */
    private fun getMinutesText(remainingMinutes: Long, hours: Long, context: Context): String {

        return when (remainingMinutes.toInt()) {
            1 -> {
                if (hours > 0 && LanguageConfigs.isArabic()) {
                    "$remainingMinutes ${context.getString(R.string.single_min)}"
                } else {
                    context.getString(R.string.single_min)
                }
            }
            2 -> {
                if (hours > 0 && LanguageConfigs.isArabic()) {
                    "$remainingMinutes ${context.getString(R.string.single_min)}"
                } else {
                    context.getString(R.string.double_min)
                }
            }
            else -> {
                if (LanguageConfigs.isArabic()) {
                    if (hours > 0) {
                        "${remainingMinutes.toInt()} ${context.getString(R.string.single_min)}"
                    } else {
                        "${remainingMinutes.toInt()} ${context.getString(R.string.mins)}"
                    }
                } else {
                    "${remainingMinutes.toInt()} ${context.getString(R.string.mins)}"
                }
            }
        }
    }

    /**
     * A bare call turns nested refreshes back on; passing false keeps the inner lists unchanged on
     * later binds.
     */
    fun updateInnerData(_updateInnerData: Boolean = true) {
        updateInnerData = _updateInnerData
    }
}
