/*
 * Binds one Meal into a list cell: its name, favourite or arrow icon, price, struck-through
 * original price, tag chips, sold-out overlay and rounded image. populateCellView does all the
 * binding in one pass. It also writes back into the Meal itself, setting orderWindow,
 * canPlaceOrder, the tag list and comesWith. On a click on the cell or anywhere on the tag list,
 * the Meal is stored in the clicked view's tag and that view is passed to the onClickListener
 * given at construction, so the listener reads the meal from view.tag. Only cell clicks also queue
 * an analytics event.
 */
package com.midelix.onapp.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.lib.enums.MenuCategories
import com.midelix.lib.interfaces.SingleClickListener
import com.midelix.lib.pref.MenuState
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.appendImageBaseURL
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.Meal
import com.midelix.models.response.Menu
import com.midelix.munchonlib.customviews.TouchyRecyclerView
import com.midelix.onapp.R

class ItemViewHolder(itemView: View, val onClickListener: View.OnClickListener) :
    RecyclerView.ViewHolder(itemView) {
    private val mealName: TextView = itemView.findViewById(R.id.meal_name)
    private val mealImage: ImageView = itemView.findViewById(R.id.meal_image)
    private val mealImageOverlay: ImageView = itemView.findViewById(R.id.meal_image_overlay)
    private val mealTagsRecyclerView: TouchyRecyclerView =
        itemView.findViewById(R.id.meal_tags_recycler_view)
    private val proTag: ImageView = itemView.findViewById(R.id.pro_tag)
    private val price: TextView = itemView.findViewById(R.id.price)
    private val originalPrice: TextView = itemView.findViewById(R.id.originalPrice)
    private val soldOutTag: TextView = itemView.findViewById(R.id.sold_out_tag)
    private val priceShimmer: ShimmerFrameLayout = itemView.findViewById(R.id.price_shimmer)
    private val priceTag: LinearLayout = itemView.findViewById(R.id.price_tags)
    private val favouriteIcon: ImageView = itemView.findViewById(R.id.favouriteIcon)
    private val arrowNext: ImageView = itemView.findViewById(R.id.arrowNext)
    /**
     * Run on every bind of a recycled cell, so each visibility and colour is set in both branches;
     * a state left from the previous meal would otherwise stay on screen.
     */
    fun populateCellView(context: Context, meal: Meal, menu: Menu?) {
        mealName.text = meal.name.trim()

        // Hide arrowNext icon & show favourite meal icon when the favourite meals flag is on
        if (Globals.getInstance().flagSmithTraitSession.showFavouriteMeals) {
            arrowNext.visibility = View.GONE
            if (meal.isMealFavourite) {
                favouriteIcon.visibility = View.VISIBLE
            } else {
                favouriteIcon.visibility = View.GONE
            }
        } else {
            favouriteIcon.visibility = View.GONE
            arrowNext.visibility = View.VISIBLE
        }

        // orderWindow is copied even when menu is null, but canPlaceOrder is only updated from the
        // first order window. With no windows the meal keeps whatever canPlaceOrder value it
        // already had.
        meal.orderWindow = menu?.orderWindows
        // The menu != null check lets menu be used below without safe calls.
        if (!menu?.orderWindows?.isEmpty().nonNullValue() && menu != null) {
            val orderWindow = menu.orderWindows?.first()
            if (orderWindow != null) {
                meal.canPlaceOrder = orderWindow.isCutoffTimeRemaining
            }
        }

        //check if meal is pro
        if (meal.isProPrice) proTag.visibility = View.VISIBLE else proTag.visibility = View.GONE

        //colour the price depending on whether the meal has a pro or promo price
        if (!meal.isProPrice && !meal.isPromoPrice) {
            price.setTextColor(ContextCompat.getColor(context, R.color.grey2))
        } else {
            price.setTextColor(ContextCompat.getColor(context, R.color.blue1))
        }

        var priceTemp = meal.price
        var originalPriceTemp = meal.originalPrice
        // Show the new-user pro price when it is cheaper than the regular price
        if (meal.price?.isNotEmpty() == true && meal.newUserProPrice?.isNotEmpty() == true && !Globals.getInstance().session.hasSelectedPrice && Globals.getInstance().session.user.lastSubscriptionStatus.nonNullValue() == -1) {
            // Both price strings are parsed with the configured currency. Example: regular 25 and
            // new-user 15 shows 15 in blue with the pro tag, and 25 as the struck-through
            // original. Equal or higher new-user prices leave the regular price and originalPrice
            // unchanged.
            val regularPriceInDouble = GeneralUtility.extractPriceValueFromPriceString(
                Globals.getInstance(context).generalConfigs.currency,
                meal.price!!,
                context
            ).toDouble()
            val newUserPriceInDouble = GeneralUtility.extractPriceValueFromPriceString(
                Globals.getInstance(context).generalConfigs.currency,
                meal.newUserProPrice!!,
                context
            ).toDouble()
            // The new-user price only applies when company pro is active and the menu choice is
            // lunch or dinner; in all other cases priceTemp stays meal.price.
            if (Globals.getInstance(context).session.user.isCompanyProActive && (MenuState.getInstance(
                    context
                ).menuChoice == MenuCategories.LUNCH.categoryId || MenuState.getInstance(context).menuChoice == MenuCategories.DINNER.categoryId)
            ) {
                if (regularPriceInDouble > newUserPriceInDouble) {
                    priceTemp = meal.newUserProPrice
                    originalPriceTemp = meal.price
                    proTag.visibility = View.VISIBLE
                    price.setTextColor(ContextCompat.getColor(context, R.color.blue1))
                } else {
                    priceTemp = meal.price
                    originalPriceTemp = meal.originalPrice
                }
            }
        }
        // The && short-circuits, so an empty price is never parsed. A parsed value of zero or less
        // shows the free string in blue instead of the amount.
        if (priceTemp.nonNullValue().isNotEmpty() && GeneralUtility.extractPriceValueFromPriceString(
                Globals.getInstance(context).generalConfigs.currency,
                priceTemp.nonNullValue(),
                context
            )
                .toDouble() <= 0.0
        ) {
            price.text = context.getString(R.string.free)
            price.setTextColor(ContextCompat.getColor(context, R.color.blue1))
        } else {
            price.text = priceTemp
        }
        originalPrice.text = originalPriceTemp

        // A cell without a price shows an animated shimmer placeholder in place of the price row.
        // The shimmer is stopped when a price exists, so a recycled cell does not keep animating.
        if (!priceTemp.isNullOrEmpty()) {

            priceTag.visibility = View.VISIBLE
            priceShimmer.visibility = View.GONE
            priceShimmer.stopShimmer()
        } else {
            priceTag.visibility = View.GONE
            priceShimmer.visibility = View.VISIBLE
            priceShimmer.startShimmer()
        }

        // A new layout manager is built on each bind; maxLine 2 limits the tag chips to two rows.
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.maxLine = 2
        // Clearing the adapter first means a meal with a null tag list shows none of the previous
        // meal's tags.
        mealTagsRecyclerView.adapter = null
        meal.mealTags?.tags?.let {
            // The rating is added as the first tag only when it is above zero, the rating flag is
            // on and the user is logged in.
            if (meal.avgRating > 0 && Globals.getInstance().flagSmithTraitSession.showMealRating && Globals.getInstance().session.loggedIn) {
                if (meal.mealTags?.tags?.size.nonNullValue() > 0) {
                    // The Meal's tag list is changed in place, so rebinding would prepend the
                    // rating again. Comparing the first tag prevents this: rating 4.5 adds "4.5"
                    // once, and later binds see "4.5" at index 0 and skip it.
                    if (meal.mealTags?.tags!![0] != meal.avgRating.toString()) {
                        meal.mealTags?.tags?.add(0, meal.avgRating.toString())
                    }
                } else {
                    meal.mealTags?.tags?.add(0, meal.avgRating.toString())
                }
            }

            mealTagsRecyclerView.layoutManager = flexboxLayoutManager
            // Only the first five tags, rating included, reach the adapter, which also receives
            // the rating string.
            mealTagsRecyclerView.adapter =
                MealTagsAdapter(context, it.take(5), null, meal.avgRating.toString())
        }

        if (!originalPriceTemp.isNullOrEmpty()) {
            originalPrice.visibility = View.VISIBLE
        } else {
            originalPrice.visibility = View.GONE
        }

        // While ordering is open, the overlay and sold-out tag follow soldOut. Once ordering is
        // closed, the overlay shows without the sold-out tag.
        if (meal.canPlaceOrder) {
            onMealCanPlaceOrder(meal)
        } else {
            mealImageOverlay.visibility = View.VISIBLE
            soldOutTag.visibility = View.GONE
        }

        // Strike-through is added to the other paint flags on originalPrice.
        originalPrice.paintFlags = originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        mealImage.scaleType = ImageView.ScaleType.CENTER_CROP
        GeneralUtility.loadRoundedImageWithGlide(
            context,
            meal.imageName.appendImageBaseURL(),
            mealImage
        )

        // The listener is replaced on each bind so that it captures the meal currently shown.
        itemView.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                val extraArguments = HashMap<String, String>()
                extraArguments["meal_id"] = meal.mealId.toString()
                extraArguments["menu_id"] = meal.menuId.toString()
                extraArguments["branch_id"] = meal.branchId.toString()
                extraArguments["menu_date"] = meal.date.toString()
                extraArguments["category"] =
                    GeneralUtility.getMealCategoryEnglishNameByCategory(MenuState.getInstance().menuChoice.nonNullValue())
                if (MenuState.getInstance().deliverLunchAtHome) extraArguments["location"] =
                    "home" else extraArguments["location"] = "office"
                // The event is taken from entry 3505 of eventsHashMap, with the meal, menu,
                // branch, date, category and delivery location as attributes, and queued before
                // the click is forwarded.
                eventsQueue.add(
                    createEventWithAttributes(
                        eventsHashMap[3505],
                        extraArguments
                    )
                )

                // Cells without a price (still loading) queue the event but are not forwarded.
                // comesWith is cut to its first 256 characters on the Meal before it is handed to
                // the listener.
                if (!meal.price.isNullOrEmpty()) {
                    if (meal.comesWith.length > 256) {
                        meal.comesWith = meal.comesWith.substring(0, 256)
                    }
                    itemView.tag = meal
                    onClickListener.onClick(itemView)
                }
            }
        })

        // Taps on the tag list go through onItemClick under the same price check; the child and
        // no-child callbacks do nothing.
        mealTagsRecyclerView.setAnywhereClickListener(object : TouchyRecyclerView.AnyWhereClickListener {
            override fun onClick() {
                if (!meal.price.isNullOrEmpty()) {
                    onItemClick(meal)
                }
            }

            override fun onNoChildClick() {

            }

            override fun onChildClick() {


            }
        })

    }

    /**
     * Only called while ordering is open; a sold-out meal gets both the overlay and the sold-out
     * tag, otherwise both are hidden.
     */
    private fun onMealCanPlaceOrder(meal: Meal) {
        if (meal.soldOut) {
            mealImageOverlay.visibility = View.VISIBLE
            soldOutTag.visibility = View.VISIBLE
        } else {
            mealImageOverlay.visibility = View.GONE
            soldOutTag.visibility = View.GONE
        }
    }

    /**
     * Unlike a cell click, this forwards mealTagsRecyclerView instead of itemView and queues no
     * event. The listener must therefore read the meal from the tag of whichever view it receives.
     */
    internal fun onItemClick(meal: Meal) {
        if (meal.comesWith.length > 256) {
            meal.comesWith = meal.comesWith.substring(0, 256)
        }
        mealTagsRecyclerView.tag = meal
        onClickListener.onClick(mealTagsRecyclerView)
    }


}
