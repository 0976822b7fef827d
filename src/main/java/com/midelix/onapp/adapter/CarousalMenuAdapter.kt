/*
 * Binds restaurant menus to carousel rows, each showing the restaurant name, an optional emoji, a
 * tag or rating badge, a horizontal meal carousel and the ordering-window state. onBindViewHolder
 * picks the ordering state from the menu date and its order windows. For today's menus,
 * calculateTimeDifference counts down to the first window's cutoff, and setTimerText, appendTime
 * and getMinutesText build the countdown text. The menu's orderWindows list is handed by reference
 * to DeliversAtAdapter and CarousalMealAdapter, so removing or flagging a window here changes what
 * those adapters show after they are notified.
 */
package com.midelix.onapp.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.URLs
import com.midelix.lib.constant.Constants
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.Time
import com.midelix.models.response.Menu
import com.midelix.models.response.OrderWindow
import com.midelix.munchonlib.CarousalRecyclerviewUtility.GravityPagerSnapHelper
import com.midelix.munchonlib.scrollListener
import com.midelix.onapp.R
import java.util.ArrayList
import java.util.Locale

/**
 * menus is read by position on every bind, and entries in its order-window lists are removed or
 * flagged in place while binding.
 */
class CarousalMenuAdapter(
    private val mContext: Context,
    private val menus: ArrayList<Menu>,
    private val onClickListener: View.OnClickListener,
    private val genericAdapterCallback: GenericAdapterCallback
) :
    RecyclerView.Adapter<CarousalMenuAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.carousal_menu_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return menus.size
    }

    /**
     * There are three ordering states: today with a window still open shows the delivery list and
     * countdown; another date that passes the checkTimeDifference test shows the list without a
     * countdown; anything else shows an ended message or hides the section.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.restaurantName.text = menus[position].restaurant
        // The emoji image is loaded from the CDN path built from emojiName, and only when a name
        // is present.
        if (!menus[position].emojiName.isNullOrEmpty()) {
            holder.emojiName.visibility = View.VISIBLE
            Glide.with(mContext)
                .load(URLs.getInstance().CDN_BASE_URL+"static/emojis/" + menus[position].emojiName + ".png")
                .placeholder(null)
                .into(holder.emojiName)
        }
        // For today's menu, only the first window's isCutoffTimeRemaining decides between starting
        // the countdown and showing the ended text, which uses the last window's cutoff.
        if (menus[position].menuDate == GeneralUtility.getCurrentDate()) {
            if (!menus[position].orderWindows.isNullOrEmpty()
                && nonNullValue(menus[position].orderWindows?.first()?.isCutoffTimeRemaining)) {
                populateDeliversAtList(holder,menus[position].orderWindows)
                calculateTimeDifference(position, holder)
            } else {
                showOrderingEndedText(mContext, holder, menus[position].orderWindows?.lastOrNull()?.cutOffTime)
            }
        } else {
            // Here the menu date is compared with the server date, both read in yyyy-MM-dd form.
            if (GeneralUtility.checkTimeDifference(
                    menus[position].menuDate,
                    Globals.getInstance().currentServerDate,
                    "yyyy-MM-dd"
                )
            ) {
                populateDeliversAtList(holder, menus[position].orderWindows)
                holder.remainingTimeCounter.visibility = View.GONE
            } else {
                // With no windows at all, the delivery list, cutoff label and counter are all
                // hidden rather than showing an ended message.
                if (menus[position].orderWindows.isNullOrEmpty()) {
                    holder.deliverAtRecyclerView.visibility = View.GONE
                    holder.cutOffTime.visibility = View.GONE
                    holder.remainingTimeCounter.visibility = View.GONE
                } else {
                    // This flags the last window as closed in the shared list, so adapters that
                    // hold the same list see the change.
                    menus[position].orderWindows?.last()?.isCutoffTimeRemaining = false
                    showOrderingEndedText(mContext, holder, menus[position].orderWindows?.last()?.cutOffTime)
                }
            }
        }
        // A restaurant tag takes priority: only its first entry is shown and the rating badge is
        // hidden.
        if (!menus[position].restaurantTags.isNullOrEmpty()) {
            holder.restaurantTag.visibility = View.VISIBLE
            holder.restaurantTag.text = menus[position].restaurantTags!![0]

            holder.restaurantRatingContainer.visibility = View.GONE

        } else if (nonNullValue(menus[position].avgRating) > 0 && Globals.getInstance().session.loggedIn
            && Globals.getInstance()
                .flagSmithTraitSession.showRestaurantRating
        ) {
            holder.restaurantTag.visibility = View.GONE
            // The cast needs the container background to be a GradientDrawable; Color.parseColor
            // throws IllegalArgumentException on a string it cannot parse.
            val drawable: GradientDrawable =
                holder.restaurantRatingContainer.background as GradientDrawable
            drawable.setStroke(3, Color.parseColor(
                nonNullValue(
                    menus[position].avgRatingColor)))          // Setting the stroke width and color
            holder.restaurantRatingContainer.visibility = View.VISIBLE
            holder.restaurantRating.text = menus[position].avgRating.toString()
            holder.restaurantRating.setTextColor(Color.parseColor(nonNullValue(
                menus[position].avgRatingColor)))
            holder.restaurantTagImage.setColorFilter(Color.parseColor(nonNullValue(
                menus[position].avgRatingColor)))
        }
        holder.carousalMenuMeals.apply {
            scrollListener(this, 3515)
            // SnapHelper.attachToRecyclerView throws IllegalStateException if a fling listener is
            // already set, so it is cleared first.
            if (nonNullValue(Globals.getInstance().flagSmithTraitSession.carousalMenuSpeed?.contains("1"))) {
                holder.carousalMenuMeals.onFlingListener = null
                GravityPagerSnapHelper(Gravity.START).attachToRecyclerView(this)
            }

            // Each row holder builds its meal adapter once with this menu's lists, and later binds
            // only ask it to refresh.
            if (adapter == null) {
                adapter = CarousalMealAdapter(
                    this@CarousalMenuAdapter.mContext,
                    menus[position].meals,
                    onClickListener,
                    menus[position].restaurant,
                    menus[position].deliveryFee,
                    menus[position].orderWindows
                )
            } else {
                adapter?.notifyDataSetChanged()
            }
        }
        // The last row gets a bottom margin of 10 pixels, because setMargins takes pixel values.
        if (position == menus.size - 1) {
            val params = holder.carousalMenuMealsParent.layoutParams as RecyclerView.LayoutParams
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin,
                10
            )
        }
        // Heights are zero until layout has run, so the measurement is posted; for the first row
        // the callback gets the row height minus the carousel height, and -1 as its second
        // argument.
        holder.itemView.post {
            if (position == 0) {
                genericAdapterCallback.getClickedObject(
                    holder.itemView.height - holder.carousalMenuMeals.height,
                    -1
                )
            }
        }

    }

    /**
     * The remaining time runs from the current server time to the first window's cutoff. If at
     * least one minute is left, the countdown is shown. Otherwise a closed first window is dropped
     * and the check repeats against the next one, ending when one window is left. For example,
     * with windows A and B and A's cutoff reached, A is removed, both child adapters refresh, and
     * B is checked.
     */
    private fun calculateTimeDifference(position: Int, holder: ViewHolder) {
        if (!menus[position].orderWindows.isNullOrEmpty()) {
            menus[position].remainingTimer = GeneralUtility.getMinutesBetweenTwoTimes(
                Globals.getInstance().currentServerTime,
                nonNullValue(menus[position].orderWindows?.first()?.cutOffTime)
            )
            if (menus[position].remainingTimer.minute >= 1) {
                setTimerText(
                    mContext,
                    menus[position].remainingTimer,
                    nonNullValue(menus[position].orderWindows?.first()?.deliversBy),
                    holder
                )
            } else {
                // removeFirst changes the list that both child adapters hold, so both are notified
                // before the next check.
                if (menus[position].orderWindows!!.size > 1) {
                    menus[position].orderWindows?.removeFirst()
                    holder.deliverAtRecyclerView.adapter?.notifyDataSetChanged()
                    holder.carousalMenuMeals.adapter?.notifyDataSetChanged()
                    calculateTimeDifference(position, holder)
                } else if (menus[position].orderWindows != null) {
                    menus[position].orderWindows?.first()?.isCutoffTimeRemaining = false
                    showOrderingEndedText(
                        mContext,
                        holder, menus[position].orderWindows?.last()?.cutOffTime
                    )
                }
            }
        }
    }

    /**
     * The counter is visible only below Constants.REMAINING_MINUTES_TO_SHOW_TIMER minutes. At ten
     * minutes or fewer the whole line is wrapped in red5. Above that, the time and delivery time
     * are in green5 and the linking words in grey6. For example, 8 minutes gives the red line.
     */
    private fun setTimerText(context: Context, remainingTime: Time, cutOffTimeToShow: String, holder: ViewHolder) {
        if(remainingTime.minute<Constants.REMAINING_MINUTES_TO_SHOW_TIMER) {
            holder.remainingTimeCounter.visibility = View.VISIBLE
        }
        else {
            holder.remainingTimeCounter.visibility = View.GONE
        }
        if (remainingTime.minute <= 10) {
            holder.remainingTimeCounter.text = HtmlCompat.fromHtml(
                "<font color=${ContextCompat.getColor(context, R.color.red5)}> ${
                    context.getString(
                        R.string.time_left
                    )
                } ${appendTime(remainingTime, context)} ${
                    context.getString(
                        R.string.left_to_order_for
                    )
                } ${cutOffTimeToShow.uppercase(Locale.ENGLISH)} ${context.getString(R.string.delivery)}",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            holder.remainingTimeCounter.text = HtmlCompat.fromHtml(
                "${context.getString(R.string.time_left)} <font color=${ContextCompat.getColor(context, R.color.green5)}>${
                    appendTime(
                        remainingTime,
                        context
                    )
                } </font> <font color=${ContextCompat.getColor(context, R.color.grey6)}>${context.getString(R.string.left_to_order_for)}</font> <font color=${
                    ContextCompat.getColor(
                        context,
                        R.color.green5
                    )
                }> ${cutOffTimeToShow.uppercase(Locale.ENGLISH)}</font> <font color=${
                    ContextCompat.getColor(
                        context,
                        R.color.grey6
                    )
                }> ${
                    context
                        .getString(R.string.delivery)
                }</font>", HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    /**
     * When hour is positive, the hours and the word from R.string.hours come first, followed by a
     * minutes text built from time.minute minus 60.
     */
    private fun appendTime(time: Time, context: Context): String {
        return if (time.hour > 0) {
            "${time.hour}${context.getString(R.string.hours)} ${
                getMinutesText(
                    time.minute - 60,
                    time.hour,
                    context
                )
            } "
        } else {
            "${getMinutesText(time.minute, time.hour, context)} "
        }
    }

    /**
     * A value of 1 or 2 uses the single_min or double_min word alone. In Arabic with hours
     * present, the number is written with single_min instead. Other values print the number
     * followed by mins, except Arabic with hours, which uses single_min.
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
     * Hides the delivery list and cutoff label and shows the counter in red4 with
     * ordering_ended_at, filled with the cutoff in upper case, or null when no cutoff is known.
     */
    private fun showOrderingEndedText(context: Context, holder: ViewHolder, cutOffTime: String?) {
        holder.deliverAtRecyclerView.visibility = View.GONE
        holder.cutOffTime.visibility = View.GONE
        holder.remainingTimeCounter.visibility = View.VISIBLE
        holder.remainingTimeCounter.text = HtmlCompat.fromHtml(
            "<font color=${
                ContextCompat.getColor(
                    context,
                    R.color.red4
                )
            }>${context.getString(R.string.ordering_ended_at, cutOffTime?.uppercase(Locale.ENGLISH))}</font>",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

    }

    /**
     * The list and label become visible even when orderWindows is null; the adapter is only
     * replaced when there is a list, and it wraps that same list.
     */
    private fun populateDeliversAtList(holder: ViewHolder, orderWindows: ArrayList<OrderWindow>?) {
        holder.deliverAtRecyclerView.visibility = View.VISIBLE
        holder.cutOffTime.visibility = View.VISIBLE
        if (orderWindows != null) {
            holder.deliverAtRecyclerView.adapter = DeliversAtAdapter(orderWindows)
            holder.deliverAtRecyclerView.adapter?.notifyDataSetChanged()
        }
    }



    /**
     * Every position is its own view type, so RecyclerView only reuses a holder for the same
     * position, and the meal adapter created for that holder stays tied to that menu.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Each view is looked up once when the holder is created, and onBindViewHolder uses these
     * fields instead of searching again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val restaurantName = itemView.findViewById<TextView>(R.id.restaurant_name)
        val carousalMenuMeals = itemView.findViewById<RecyclerView>(R.id.carousalMenuMeals)
        val carousalMenuMealsParent = itemView.findViewById<LinearLayout>(R.id.carousalMenuMealsParent)
        val restaurantTag = itemView.findViewById<TextView>(R.id.restaurant_tag)
        val deliverAtRecyclerView = itemView.findViewById<RecyclerView>(R.id.deliverAtRecyclerView)
        val remainingTimeCounter = itemView.findViewById<TextView>(R.id.remainingTimeCounter)
        val cutOffTime = itemView.findViewById<TextView>(R.id.cut_off_time)
        val restaurantRating = itemView.findViewById<TextView>(R.id.restaurantRating)
        val restaurantTagImage = itemView.findViewById<ImageView>(R.id.restaurantTagImage)
        val restaurantRatingContainer = itemView.findViewById<LinearLayout>(R.id.restaurantRatingContainer)
        val emojiName = itemView.findViewById<ImageView>(R.id.emojiName)

    }
}
