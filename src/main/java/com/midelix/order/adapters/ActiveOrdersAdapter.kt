/*
 * Shows current orders in a RecyclerView, binding each order's restaurant name, meal image,
 * schedule text, favourite heart and a status tag into one inflated row. Each bind also sets two
 * click handlers. The heart sends the order, its position and the "currentOrders" tag to the
 * supplied callback. The row opens a screen chosen by comingFromHelpFlow, the order status and
 * feature flags. The orders list is only read by index and is never changed here, so item count
 * and positions follow the list the caller passes.
 */
package com.midelix.order.adapters

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.RegionConfigs
import com.midelix.csautomation.activities.QuestionsActivity
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.ReOpenDashboardActivity
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.onapp.models.Orders
import com.midelix.order.R
import com.midelix.order.activities.OrderDetailsActivity
import com.midelix.order.activities.OrderTrackingActivity
import com.midelix.order.databinding.ActiveOrderItemLayoutBinding
import java.util.Locale

/**
 * mContext serves both for resources and, cast to Activity, for starting screens, so row clicks
 * need an Activity context or the cast throws. comingFromHelpFlow switches the whole row-click
 * path between normal navigation and the help questions flow.
 */
class ActiveOrdersAdapter(
    val mContext: Context,
    val fragment: Fragment,
    val orders: List<Orders.OrderDetails>,
    val comingFromHelpFlow: Boolean,
    val genericAdapterCallback: GenericAdapterCallback
) : RecyclerView.Adapter<ActiveOrdersAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ActiveOrderItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; parent is still passed
     * so the root's layout params are applied.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ActiveOrderItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    /**
     * Runs whenever a row comes into view, often on a holder reused from another position, so any
     * view state not set here can carry over from the earlier order.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = orders[position]
        holder.binding.mealName.text = order.restaurantName.trim()
        holder.binding.mealImage.scaleType = ImageView.ScaleType.CENTER_CROP
        GeneralUtility.loadRoundedImageWithGlide(
            mContext,
            order.mealImageUrl,
            holder.binding.mealImage
        )
        holder.binding.orderDate.text = order.displayScheduleOn.trim()

        // The heart is shown only while the showFavouriteMeals flag is on. It is filled when
        // isFavourite is true and unfilled otherwise.
        if (Globals.getInstance().flagSmithTraitSession.showFavouriteMeals) {
            if (order.isFavourite)
                holder.binding.favouriteIcon.setImageResource(R.drawable.filled_heart)
            else
                holder.binding.favouriteIcon.setImageResource(R.drawable.unfilled_heart)
        } else
            holder.binding.favouriteIcon.visibility = View.GONE

        // Clearing first matters on a recycled holder: if this order has no icon or no matching
        // drawable, the previous order's tag would otherwise stay visible.
        holder.binding.orderStatus.setImageDrawable(null)
        // A null result means this status has no tag, and the row is left with the cleared image.
        val orderStatusIcon = Constants.getOrderStatusIcon(order.status)
        if (orderStatusIcon != null) {
            // Builds the drawable name from the status icon name plus "_active_tag". getIdentifier
            // returns 0 when no drawable has that name, and resources may be null, so both cases
            // leave the status image empty.
            val resId = mContext.resources?.getIdentifier(
                "${orderStatusIcon.lowercase(Locale.getDefault())}_active_tag",
                "drawable",
                mContext.packageName
            )
            // Example: an icon name "AbC" is looked up as the drawable "abc_active_tag",
            // lowercased with the device's default locale.
            if (resId != 0 && resId != null)
                holder.binding.orderStatus.setImageResource(resId)
        }
        // Only the last row hides its divider. INVISIBLE keeps the divider's space, so every row
        // keeps the same height. Both branches set visibility, so recycled rows get the right
        // state.
        if (position == orders.size - 1)
            holder.binding.divider.visibility = View.INVISIBLE
        else
            holder.binding.divider.visibility = View.VISIBLE



        // The "currentOrders" tag lets the shared callback tell this list's clicks from the past
        // list's, and the order and position are the ones captured at this bind.
        holder.binding.favouriteIcon.setOnClickListener {
            genericAdapterCallback.getClickedObject(order, position, "currentOrders")
        }



            holder.itemView.setOnClickListener {
            //Click on an active order opens its tracking, details or help screen
                if (!comingFromHelpFlow) {
                    // Queues the event stored under key 2802 before any navigation, so it is
                    // recorded whichever screen opens next.
                    eventsQueue.add(createEvent(eventsHashMap[2802]))
                    // Tracking opens only when the status is none of 6, CANCELLED_ORDER_STATUS or
                    // 7 and the showOrderTrackingFeature flag is on. Any other case falls back to
                    // details. Example: status 6 with the flag on goes to OrderDetailsActivity.
                    if (order.status != 6
                        && order.status != Constants.CANCELLED_ORDER_STATUS
                        && order.status != 7
                        && Globals.getInstance().flagSmithTraitSession.showOrderTrackingFeature
                    ) {
                        // The tracking screen gets both the tracking id and the order id, and
                        // coming_from_my_orders marks where it was opened from.
                        val intent = Intent(mContext, OrderTrackingActivity::class.java)
                        intent.putExtra("orderTrackingId", order.orderTrackingId)
                        intent.putExtra("orderId", order.id)
                        intent.putExtra("coming_from_my_orders", true)
                        (mContext as Activity).startActivity(intent)
                    } else {
                        // The details screen gets the tracking id and the favourite state but no
                        // orderId.
                        val intent = Intent(mContext, OrderDetailsActivity::class.java)
                        intent.putExtra("orderTrackingId", order.orderTrackingId)
                        intent.putExtra("isMealFavourite", order.isFavourite)
                        (mContext as Activity).startActivity(intent)
                    }
                } else {
                    // In the help flow, a cancelled order shows a dialog instead of questions only
                    // when isDubaiRegion is true. In other regions, cancelled orders reach
                    // QuestionsActivity like any other order.
                    if (order.status == Constants.CANCELLED_ORDER_STATUS && RegionConfigs.isDubaiRegion()) {
                        AlertAndDialogUtility.showDialogWithPositiveAndNegativeButtons(
                            mContext,
                            "",
                            mContext.getString(R.string.cancelled_order_help_error),
                            mContext.getString(R.string.back_to_daily_menu),
                            mContext.getString(R.string.cancel),
                            { dialogInterface: DialogInterface, _: Int ->
                                Constants.BUS.post(ReOpenDashboardActivity())
                                // The positive button first posts ReOpenDashboardActivity on
                                // Constants.BUS and then dismisses; the negative button only
                                // dismisses.
                                dialogInterface.dismiss()
                            },
                            { dialogInterface: DialogInterface, _: Int ->
                                dialogInterface.dismiss()
                            },
                            0,
                            0,
                            true
                        )
                    } else {
                        val intent =  Intent(mContext, QuestionsActivity::class.java)
                        intent.putExtra("orderId", order.id)
                        // prices and charged are read through safe calls, so a missing price block
                        // does not throw while the extra is built.
                        intent.putExtra("order_charged", order.prices?.charged?.toDouble().nonNullValue())
                        intent.putExtra("order_status", order.status)
                        intent.putExtra(
                            "title",
                            "Order Help"
                        )
                        // The questions screen opens on the ORDER_HELP_ID category with the fixed
                        // title "Order Help", plus the order id, charged amount and status.
                        intent.putExtra("help_category_id", Constants.ORDER_HELP_ID)
                        (mContext as Activity).startActivity(intent)
                    }
                }
            }
        }
        }
