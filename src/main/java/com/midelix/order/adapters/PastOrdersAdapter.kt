/*
 * Shows past orders in a RecyclerView: restaurant name, schedule text, a status tag and a
 * favourite heart, with no meal image or divider handling. A heart click sends the order, position
 * and the "pastOrders" tag to the callback. Outside the help flow, a row click always opens
 * OrderDetailsActivity, with no tracking branch. In the help flow it shows either a dialog for
 * cancelled orders or the questions screen. The list is only read by index.
 */
package com.midelix.order.adapters

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.onapp.models.Orders
import com.midelix.order.R
import com.midelix.order.activities.OrderDetailsActivity
import com.midelix.order.databinding.PastOrderItemLayoutBinding
import java.util.Locale

/**
 * mContext must be an Activity, since row clicks cast it to start screens. comingFromHelpFlow
 * decides which click path every row uses.
 */
class PastOrdersAdapter(
    val mContext: Context,
    val fragment: Fragment,
    val orders: List<Orders.OrderDetails>,
    val comingFromHelpFlow: Boolean,
    val genericAdapterCallback: GenericAdapterCallback
) : RecyclerView.Adapter<PastOrdersAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: PastOrderItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            PastOrderItemLayoutBinding.inflate(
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
     * Runs whenever a row comes into view, often on a holder reused from another position, so
     * views not set here keep the earlier order's state.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = orders[position]
        holder.binding.mealName.text = order.restaurantName.trim()
        holder.binding.orderDate.text = order.displayScheduleOn.trim()
        val orderStatusIcon = Constants.getOrderStatusIcon(order.status)
        // Cleared before the lookup, so a recycled row never keeps the previous order's tag when
        // this status has no icon or drawable.
        holder.binding.orderStatus.setImageDrawable(null)
        if (orderStatusIcon != null) {
            // Uses the "_history_tag" suffix, so the icon name "AbC" resolves to the drawable
            // "abc_history_tag". A zero id or null resources leaves the image empty.
            val resId = mContext.resources?.getIdentifier(
                "${orderStatusIcon.lowercase(Locale.getDefault())}_history_tag",
                "drawable",
                mContext.packageName
            )
            if (resId != 0 && resId != null)
                holder.binding.orderStatus.setImageResource(resId)
        }

        // The heart is shown only while showFavouriteMeals is on, filled for favourites and
        // unfilled otherwise.
        if (Globals.getInstance().flagSmithTraitSession.showFavouriteMeals) {
            if (order.isFavourite)
                holder.binding.favouriteIcon.setImageResource(R.drawable.filled_heart)
            else
                holder.binding.favouriteIcon.setImageResource(R.drawable.unfilled_heart)
        } else
            holder.binding.favouriteIcon.visibility = View.GONE

        holder.binding.favouriteIcon.setOnClickListener {
            // The "pastOrders" tag tells the shared callback that the click came from this list.
            genericAdapterCallback.getClickedObject(order, position, "pastOrders")
        }

        holder.itemView.setOnClickListener {
            if (!comingFromHelpFlow) {
                // Queues the event stored under key 2803 before opening details.
                eventsQueue.add(createEvent(eventsHashMap[2803]))
                // Every non-help click opens details with the tracking id and favourite state,
                // whatever the order status.
                val intent = Intent(mContext, OrderDetailsActivity::class.java)
                intent.putExtra("orderTrackingId", order.orderTrackingId)
                intent.putExtra("isMealFavourite", order.isFavourite)
                (mContext as Activity).startActivity(intent)
            } else {
                // A dialog appears only for a cancelled order while isDubaiRegion is true. Every
                // other help-flow click opens the questions screen.
                if (order.status == Constants.CANCELLED_ORDER_STATUS && RegionConfigs.isDubaiRegion()) {
                    AlertAndDialogUtility.showDialogWithPositiveAndNegativeButtons(
                        mContext,
                        "",
                        mContext.getString(R.string.cancelled_order_help_error),
                        mContext.getString(R.string.back_to_daily_menu),
                        mContext.getString(R.string.cancel),
                        { dialogInterface: DialogInterface, _: Int ->
                            Constants.BUS.post(ReOpenDashboardActivity())
                            // The positive button posts ReOpenDashboardActivity on Constants.BUS
                            // and then dismisses; the negative button just dismisses.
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
                    val intent = Intent(mContext, QuestionsActivity::class.java)
                    intent.putExtra("orderId", order.id)
                    intent.putExtra("order_charged", order.prices?.charged.nonNullValue())
                    intent.putExtra("order_status", order.status)
                    intent.putExtra(
                        "title",
                        "Order Help"
                    )
                    // Opens questions on the ORDER_HELP_ID category with the fixed "Order Help"
                    // title.
                    intent.putExtra("help_category_id", Constants.ORDER_HELP_ID)
                    (mContext as Activity).startActivity(intent)
                }
            }
        }
    }
}
