/*
 * Shows a list of add-on meals as cards, each with a name, price, optional image and an add button
 * whose look depends on the state chosen: main meal sold out, add-on sold out, limit reached or
 * addable. Binding picks the state from the constructor flag and each item's fields. A click on an
 * item below its limit reports the item to the shared callback and starts a timed animation on
 * that row. The item's isAnimationWorking flag links the two: while it is set, binding leaves the
 * row untouched, and the timer clears it and rebinds every row when done.
 */
package com.midelix.onapp.adapter

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.midelix.configs.URLs
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.changeTextColor
import com.midelix.models.response.AddOn
import com.midelix.onapp.R

class AddOnItemsAdapter(
    context: Context,
    var list: ArrayList<AddOn>,
    private val genericAdapterCallback: GenericAdapterCallback,
    private val mainMealSoldOut: Boolean
) : RecyclerView.Adapter<AddOnItemsAdapter.ViewHolder>() {

    /**
     * Context kept for string, color and drawable lookups in every bind and in the timer
     * callbacks.
     */
    val mContext: Context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.add_more_item_layout, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // While a row's timer is running, the whole bind is skipped so a rebind cannot overwrite
        // the visibility changes the timer is making.
        if (!list[position].isAnimationWorking) {
            holder.addMoreMealTitle.text = list[position].name
            // Price text is the configured currency, a space, then the raw price, so currency "X"
            // and price 3 give "X 3".
            holder.addMoreMealPrice.text =
                Globals.getInstance().generalConfigs.currency + " " + list[position].price
            // A sold-out main meal takes precedence over every add-on state, and in that case no
            // image is loaded and no click listener is set.
            if (mainMealSoldOut) {
                handleMainMealSoldOut(holder)
            } else {
                loadImage(position, holder)
                if (list[position].soldOut) {
                    handleAddOnMealSoldOut(holder)
                } else {
                    // The limit is reached once the counter has caught up, so limit 2 with counter
                    // 2 shows the limit-reached state, while counter 1 is still addable.
                    if (list[position].mealLimit <= list[position].addedMealCounter) {
                        handleAddOnMealLimitReached(holder)
                    } else {
                        holder.addMoreMealBtn.text = mContext.getString(R.string.add)
                        holder.addMoreMealBtn.textSize = 14f
                        holder.addMoreMealTitle.changeTextColor(mContext, R.color.darkGrey)
                        holder.addMoreMealPrice.changeTextColor(mContext, R.color.darkGrey)
                        holder.addMoreMealBtn.changeTextColor(
                            mContext,
                            R.color.add_more_items_blue_color
                        )
                        holder.addOnCardView.background =
                            ContextCompat.getDrawable(mContext, R.drawable.add_more_enable_background)
                        holder.addIcon.visibility = View.VISIBLE
                    }
                    // The listener is also set on limit-reached rows, but the click handler checks
                    // the limit again, so tapping them does nothing.
                    holder.addMoreMealBtn.setOnClickListener { handleAddOnMealItemClick(holder, position) }
                }
            }
        }

    }

    private fun handleAddOnMealItemClick(
        holder: ViewHolder,
        position: Int
    ) {
        // The adapter never changes addedMealCounter itself, so this guard only blocks further
        // adds once the list data passed in reflects the new count.
        if (list[position].mealLimit > list[position].addedMealCounter) {
            // The button stays disabled until the timer's onFinish re-enables it, which blocks
            // repeat taps during the animation.
            holder.addMoreMealBtn.isEnabled = false
            list[position].isAnimationWorking = true
            // The "addOns" tag is passed along with the item and its position so the callback
            // receiver can tell where the click came from.
            genericAdapterCallback.getClickedObject(list[position], position, "addOns")
            handleAddedAnimation(holder, position)
        }
    }

    // Alternates between the progress bar and the "added" label, then restores the button state.
    private fun handleAddedAnimation(
        holder: ViewHolder,
        position: Int
    ) {
        // The timer runs for 4000 ms with a 2000 ms tick. If the progress bar starts out hidden,
        // the first tick shows it and hides the button container, and the next tick swaps to the
        // added label before onFinish restores the row.
        object : CountDownTimer(4000, 2000) {
            override fun onTick(millisUntilFinished: Long) {
                if (holder.progressBar.visibility == View.VISIBLE) {
                    holder.progressBar.visibility = View.GONE
                    holder.addBtnContainer.visibility = View.VISIBLE
                    holder.mealItemAdded.visibility = View.VISIBLE
                    holder.addMoreMealBtn.visibility = View.GONE
                    holder.addIcon.visibility = View.GONE
                } else {
                    holder.progressBar.visibility = View.VISIBLE
                    holder.addBtnContainer.visibility = View.GONE
                }
            }

            override fun onFinish() {
                holder.addMoreMealBtn.isEnabled = true
                holder.progressBar.visibility = View.GONE
                holder.addBtnContainer.visibility = View.VISIBLE
                holder.mealItemAdded.visibility = View.GONE
                holder.addMoreMealBtn.visibility = View.VISIBLE
                val text = holder.addMoreMealBtn.text
                // The icon choice reads the button text set at the last bind, so rows showing the
                // limit-reached or sold-out label keep the add icon hidden.
                if (text == mContext.getString(R.string.limit_reached) || text == mContext.getString(
                        R.string.sold_out
                    )
                ) {
                    holder.addIcon.visibility = View.GONE
                } else {
                    holder.addIcon.visibility = View.VISIBLE
                }
                // The flag must be cleared before notifying, or onBindViewHolder would skip this
                // row and leave its old state on screen.
                list[position].isAnimationWorking = false
                notifyDataSetChanged()
            }
        }.start()
    }

    /**
     * Used when the counter has reached mealLimit. It styles the row as disabled with the limit
     * label in red at a smaller text size.
     */
    private fun handleAddOnMealLimitReached(holder: ViewHolder) {
        holder.addMoreMealTitle.changeTextColor(mContext, R.color.darkGrey)
        holder.addMoreMealPrice.changeTextColor(mContext, R.color.darkGrey)
        holder.addMoreMealBtn.changeTextColor(mContext, R.color.red5)
        holder.addMoreMealBtn.textSize = 12f
        holder.addMoreMealBtn.text = mContext.getString(R.string.limit_reached)
        holder.addIcon.visibility = View.GONE
        holder.addOnCardView.background =
            ContextCompat.getDrawable(mContext, R.drawable.add_more_disable_background)
    }

    /**
     * Same disabled styling as the limit case, but with the sold-out label.
     */
    private fun handleAddOnMealSoldOut(holder: ViewHolder) {
        holder.addMoreMealTitle.changeTextColor(mContext, R.color.darkGrey)
        holder.addMoreMealPrice.changeTextColor(mContext, R.color.darkGrey)
        holder.addMoreMealBtn.changeTextColor(mContext, R.color.red5)
        holder.addMoreMealBtn.textSize = 12f
        holder.addMoreMealBtn.text = mContext.getString(R.string.sold_out)
        holder.addIcon.visibility = View.GONE
        holder.addOnCardView.background =
            ContextCompat.getDrawable(mContext, R.drawable.add_more_disable_background)
    }

    private fun loadImage(
        position: Int,
        holder: ViewHolder
    ) {
        // A null or empty image name hides the image view instead of requesting a URL built from
        // the base address alone.
        if (!list[position].image.isNullOrEmpty())
            GeneralUtility.loadRoundedImageWithGlide(
                mContext,
                URLs.getInstance().LARGE_IMAGE_BASE_URL + list[position].image,
                holder.addMoreMealImage
            )
        else
            holder.addMoreMealImage.visibility = View.GONE
    }

    /**
     * Hides the whole button container and the image, so a row in this state offers no add action.
     */
    private fun handleMainMealSoldOut(holder: ViewHolder) {
        holder.addMoreMealTitle.changeTextColor(mContext, R.color.darkGrey)
        holder.addMoreMealPrice.changeTextColor(mContext, R.color.darkGrey)
        holder.addBtnContainer.visibility = View.GONE
        holder.addMoreMealImage.visibility = View.GONE
        holder.addOnCardView.background =
            ContextCompat.getDrawable(mContext, R.drawable.add_more_disable_background)
    }

    /**
     * Looks up all child views once per holder. Each position has its own view type, so every
     * holder is inflated for and bound to a single position.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val addMoreMealTitle: TextView = itemView.findViewById(R.id.add_more_meal_title)
        val addMoreMealPrice: TextView = itemView.findViewById(R.id.add_more_meal_price)
        val addMoreMealBtn: TextView = itemView.findViewById(R.id.add_more_meal_btn)
        val addMoreMealImage: ImageView = itemView.findViewById(R.id.add_on_meal_image)
        val addIcon: ImageView = itemView.findViewById(R.id.add_icon)
        val addOnCardView: ConstraintLayout = itemView.findViewById(R.id.add_on_card)
        val progressBar: ProgressBar = itemView.findViewById(R.id.add_more_item_progress_bar)
        val addBtnContainer: LinearLayout = itemView.findViewById(R.id.add_btn_container)
        val mealItemAdded: TextView = itemView.findViewById(R.id.add_more_meal_added)

    }

    // Each position gets its own view type so holders are never reused across items.
    override fun getItemViewType(position: Int): Int {
        // Because the view type equals the position, onCreateViewHolder inflates a fresh layout
        // for every position; a list of 5 items uses types 0 to 4.
        return position
    }
}
