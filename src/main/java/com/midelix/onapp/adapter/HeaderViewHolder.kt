/*
 * Binds one menu header row in a RecyclerView: the restaurant name, an optional emoji icon, either
 * the first restaurant tag or a colored average rating, and the ordering status for the menu's
 * date. populateCellView drives everything. Depending on the menu date and its order windows, it
 * fills the delivers-at list and a countdown, shows the list alone, or shows an ordering-ended
 * notice. The countdown path reads the shared server time from Globals and writes back into the
 * Menu: it stores the remaining time, drops expired windows from the list and clears
 * isCutoffTimeRemaining, so later binds of the same Menu see that state. When the last window
 * expires, it posts MenuRecyclerviewRefresh on the shared bus.
 */
package com.midelix.onapp.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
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
import com.midelix.lib.events.MenuRecyclerviewRefresh
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.Time
import com.midelix.models.response.Menu
import com.midelix.models.response.OrderWindow
import com.midelix.onapp.R
import java.util.Locale

/**
 * headerView is passed to RecyclerView.ViewHolder as itemView, so lookups through either name
 * search the same view tree.
 */
class HeaderViewHolder(headerView: View) : RecyclerView.ViewHolder(headerView) {

    private val restaurantName: TextView = headerView.findViewById(R.id.restaurant_name)
    private val restaurantTagImage: ImageView = itemView.findViewById(R.id.restaurantTagImage)
    private val restaurantRating: TextView = itemView.findViewById(R.id.restaurantRating)
    private val restaurantRatingContainer: LinearLayout =
        itemView.findViewById(R.id.restaurantRatingContainer)
    private val cutOffTime: TextView = headerView.findViewById(R.id.cut_off_time)
    private val restaurantTag: TextView = headerView.findViewById(R.id.restaurant_tag)
    private val deliverAtRecyclerView: RecyclerView =
        headerView.findViewById(R.id.deliverAtRecyclerView)
    private val remainingTimeCounter: TextView = headerView.findViewById(R.id.remainingTimeCounter)
    private val emojiName: ImageView = itemView.findViewById(R.id.emojiName)

    fun populateCellView(
        context: Context,
        menu: Menu, genericAdapterCallback: GenericAdapterCallback,
        position: Int
    ) {

        restaurantName.text = menu.restaurant.capitalize()

        val iconName = menu.emojiName

        if (!iconName.isNullOrEmpty()) {
            emojiName.visibility = View.VISIBLE

            // The icon URL is the CDN base plus static/emojis/, the emoji name and .png. With a
            // null placeholder the view stays empty until the image loads.
            Glide.with(context)
                .load("${URLs.getInstance().CDN_BASE_URL}static/emojis/${menu.emojiName}.png")
                .placeholder(null)
                .into(emojiName)
        } else {
            emojiName.visibility = View.GONE
        }
        val restaurantTags = menu.restaurantTags
        // Tags take priority over the rating, and only the first tag is shown. The rating box
        // appears only when there are no tags, the average is above zero, the user is logged in
        // and the flag allows it. That branch casts the container background to GradientDrawable
        // and runs avgRatingColor through Color.parseColor, which throws on a string it cannot
        // parse.
        if (!restaurantTags.isNullOrEmpty()) {
            restaurantTag.visibility = View.VISIBLE
            restaurantRatingContainer.visibility = View.GONE
            restaurantTag.text = restaurantTags[0]
        } else if (menu.avgRating.nonNullValue() > 0 && Globals.getInstance().session.loggedIn
            && Globals.getInstance().flagSmithTraitSession.showRestaurantRating
        ) {

            (restaurantRatingContainer.background as GradientDrawable).setStroke(
                3,
                Color.parseColor(
                    menu.avgRatingColor.nonNullValue()
                )
            )
            restaurantTag.visibility = View.GONE
            restaurantRatingContainer.visibility = View.VISIBLE
            restaurantRating.text = menu.avgRating.toString()

            restaurantRating.setTextColor(
                Color.parseColor(
                    menu.avgRatingColor.nonNullValue()
                )
            )
            restaurantTagImage.setColorFilter(
                Color.parseColor(menu.avgRatingColor.nonNullValue())
            )
        } else {
            restaurantTag.visibility = View.GONE
            restaurantRatingContainer.visibility = View.GONE
        }


        // For today's menu only the first window decides. If its cutoff is still ahead, the list
        // and countdown are shown. Otherwise, or with no windows at all, the ended notice is
        // shown.
        if (menu.menuDate == GeneralUtility.getCurrentDate()) {

            if (menu.orderWindows?.size.nonNullValue() > 0) {
                if (menu.orderWindows?.first()?.isCutoffTimeRemaining.nonNullValue()) {
                    populateDeliversAtList(menu.orderWindows)
                    calculateTimeDifference(context, menu)
                } else {
                    showOrderingEndedText(context, menu)
                }
            } else {
                showOrderingEndedText(context, menu)
            }
        } else if (GeneralUtility.checkTimeDifference(
                menu.menuDate, Globals.getInstance().currentServerDate,
                "yyyy-MM-dd"
            )
        ) {
            // For a date that checkTimeDifference accepts against the server date, the windows are
            // listed without a countdown.
            populateDeliversAtList(menu.orderWindows)
            remainingTimeCounter.visibility = View.GONE
        } else {
            showOrderingEndedText(context, menu)
        }
        // Height is only known after layout, so the report is posted to run once the view is
        // measured. Only the row at position 0 reports its height, with -1 as the second argument.
        itemView.post({
            kotlin.run {
                if (position == 0) {
                    genericAdapterCallback.getClickedObject(itemView.height, -1)
                }
            }
        })
    }

    private fun setTimerTextAndHandleTimerVisibility(
        context: Context,
        remainingTime: Time, cutOffTimeToShow: String
    ) {

        // The counter is visible only below REMAINING_MINUTES_TO_SHOW_TIMER minutes, but its text
        // is set either way.
        if (remainingTime.minute.toInt() < Constants.REMAINING_MINUTES_TO_SHOW_TIMER) {
            remainingTimeCounter.visibility = View.VISIBLE
        } else {
            remainingTimeCounter.visibility = View.GONE
        }

        // At 10 minutes or fewer, the whole sentence is red. Above that, the time and the delivery
        // time are green and the linking words grey. For example, 5 minutes with deliversBy "1:30
        // pm" gives one red line that contains "5 mins" and "1:30 PM".
        if (remainingTime.minute.toInt() <= 10) {
            remainingTimeCounter.text = HtmlCompat.fromHtml(
                "<font color=${ContextCompat.getColor(
                    context,
                    R.color.red5
                )}>" +
                        "${context.getString(R.string.time_left)} " +
                        "${appendTime(remainingTime, context)} " +
                        "${context.getString(
                            R.string.left_to_order_for
                        )} " +
                        "${cutOffTimeToShow.toUpperCase(Locale.ENGLISH)} " +
                        context.getString(
                            R.string.delivery
                        ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            remainingTimeCounter.text = HtmlCompat.fromHtml(
                "${context.getString(R.string.time_left)} <font color=${ContextCompat.getColor(
                    context, R.color.green5
                )}>${appendTime(remainingTime, context)} " +
                        "</font> <font color=${ContextCompat.getColor(
                            context,
                            R.color.grey6
                        )}>${context.getString(
                            R.string.left_to_order_for
                        )}</font> " +
                        " <font color=${ContextCompat.getColor(
                            context, R.color.green5
                        )}> ${cutOffTimeToShow.toUpperCase(Locale.ENGLISH)} </font>" +
                        " <font color=${ContextCompat.getColor(
                            context, R.color.grey6
                        )}> ${context.getString(R.string.delivery)}</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    private fun appendTime(remainingTime: Time, context: Context): String {

        // With a positive hour count, the text is the hours, the hours string, then a minutes part
        // built from minute minus 60. Otherwise only the minutes part is used. Either result ends
        // in a space.
        return if (remainingTime.hour > 0)
            remainingTime.hour.toString() + context.getString(R.string.hours) + " " +
                    getMinutesText(remainingTime.minute - 60, remainingTime.hour, context) + " "
        else {
            "${getMinutesText(remainingTime.minute, remainingTime.hour, context)} "
        }
    }

    private fun getMinutesText(remainingTime: Long, hour: Long, context: Context): String {

        // Outside Arabic with hours, 1 and 2 use the single_min and double_min strings with no
        // number, and other counts use the number with mins (0 gives "0 mins"). In Arabic with a
        // positive hour count, every count is written as the number plus single_min.
        return when (remainingTime.toInt()) {
            1 -> {
                if (hour > 0 && LanguageConfigs.isArabic())
                    "$remainingTime ${context.getString(R.string.single_min)}"
                else
                    context.getString(R.string.single_min)
            }
            2 -> {
                if (hour > 0 && LanguageConfigs.isArabic()) {
                    "$remainingTime ${context.getString(R.string.single_min)}"
                } else context.getString(R.string.double_min)
            }
            else -> {
                if (LanguageConfigs.isArabic() && hour > 0) {
                    "$remainingTime ${context.getString(R.string.single_min)}"
                } else "$remainingTime ${context.getString(R.string.mins)}"

            }
        }

    }

    private fun calculateTimeDifference(context: Context, menu: Menu) {

        val orderWindow = menu.orderWindows?.first()
        val cutOffTimeToShow = orderWindow?.cutOffTime

        // Minutes from the shared server time to the first window's cutoff. The result is stored
        // on the menu so the remaining time stays with the data.
        val timeUntilResumingOrders = GeneralUtility.getMinutesBetweenTwoTimes(
            Globals.getInstance().currentServerTime, cutOffTimeToShow.nonNullValue()
        )

        menu.remainingTimer = timeUntilResumingOrders

        // A positive remainder shows the countdown with the first window's deliversBy time.
        if (menu.remainingTimer.minute > 0) {

            setTimerTextAndHandleTimerVisibility(
                context,
                menu.remainingTimer, menu.orderWindows?.first()?.deliversBy.nonNullValue()
            )
        } else {

            // A null window list leaves the views unchanged.
            if (menu.orderWindows != null) {
                if (menu.orderWindows!!.size > 1) {
                    // Drop the expired window and check the next one
                    menu.orderWindows?.removeFirst()
                    // When called from populateCellView, populateDeliversAtList has already set
                    // this adapter, and it is redrawn after the window list shrinks.
                    deliverAtRecyclerView.adapter?.notifyDataSetChanged()
                    // Each pass removes one window, so the recursion ends after at most size minus
                    // one repeats.
                    calculateTimeDifference(context, menu)
                } else {
                    // Once the only remaining window has expired, it is marked closed, the ended
                    // notice replaces the countdown, and the bus event asks the menu list to
                    // refresh.
                    menu.orderWindows?.first()?.isCutoffTimeRemaining = false
                    showOrderingEndedText(context, menu)
                    Constants.BUS.post(MenuRecyclerviewRefresh())
                }
            }
        }
    }

    private fun showOrderingEndedText(context: Context, menu: Menu) {
        deliverAtRecyclerView.visibility = View.GONE
        cutOffTime.visibility = View.GONE
        // The notice quotes the last window's cutoff in upper case and marks that window closed.
        // With no windows, the list and cutoff label are still hidden but no notice is set.
        if (!menu.orderWindows.isNullOrEmpty()) {
            menu.orderWindows?.last()?.isCutoffTimeRemaining = false
            remainingTimeCounter.visibility = View.VISIBLE
            remainingTimeCounter.text = HtmlCompat.fromHtml(
                "<font color=${ContextCompat.getColor(
                    context, R.color.red4
                )}>${
                    context.getString(
                        R.string.ordering_ended_at,
                        menu.orderWindows?.last()?.cutOffTime?.toUpperCase(Locale.ENGLISH)
                    )
                }</font>", HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    private fun populateDeliversAtList(orderWindows: ArrayList<OrderWindow>?) {
        // A null list leaves the list and cutoff label as they were. Otherwise a new
        // DeliversAtAdapter is built on every bind.
        if (orderWindows != null) {
            deliverAtRecyclerView.visibility = View.VISIBLE
            cutOffTime.visibility = View.VISIBLE
            deliverAtRecyclerView.adapter = DeliversAtAdapter(orderWindows)
            deliverAtRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

}
