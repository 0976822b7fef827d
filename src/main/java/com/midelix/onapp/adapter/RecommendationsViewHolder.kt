/*
 * Binds one recommended meal to a recycled list cell. It loads the image with Glide, shows the
 * name, builds a Flexbox row of up to five tags, chooses which price to show and which to strike
 * through, and sets a click that logs an event and passes a SelectedMealRecommendation to the
 * caller's callback. The fields filled at construction hold the layout's default visibility, text
 * color and paint flags. Each populateCellView call resets those four properties first, so changes
 * made for the previous meal are undone. The price state is built in stages that overwrite one
 * another, and the last stage decides what is visible.
 */
package com.midelix.onapp.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.lib.enums.MenuCategories
import com.midelix.lib.events.SelectedMealRecommendation
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.interfaces.SingleClickListener
import com.midelix.lib.pref.MenuState
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.appendImageBaseURL
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.RecommendMeal
import com.midelix.munchonlib.customviews.TouchyRecyclerView
import com.midelix.onapp.R

class RecommendationsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val mealName = itemView.findViewById<TextView>(R.id.meal_name)
    private val mealImage = itemView.findViewById<ImageView>(R.id.meal_image)
    private val proIcon = itemView.findViewById<ImageView>(R.id.pro_icon)
    private val mealTags = itemView.findViewById<TouchyRecyclerView>(R.id.meal_tags_recycler_view)
    private val proMealPrice = itemView.findViewById<TextView>(R.id.pro_meal_price)
    private val originalPrice = itemView.findViewById<TextView>(R.id.default_price)
    /**
     * Read once, while the views still hold their XML state. populateCellView restores these
     * before every bind because the holder is reused for other meals.
     */
    private val defaultProIconVisibility = proIcon.visibility
    private val defaultProMealPriceVisibility = proMealPrice.visibility
    private val defaultProMealPriceColors = proMealPrice.textColors
    private val defaultOriginalPricePaintFlags = originalPrice.paintFlags

    fun populateCellView(
            context: Context,
            meal: RecommendMeal,
            date: String,
            type: String,
            categoryId: Int,
            genericAdapterCallback: GenericAdapterCallback?,
            deliverAtHome: Boolean) {
        Glide.with(context).load(meal.imageName.appendImageBaseURL()).placeholder(R.drawable.meal_image_placeholder).into(mealImage)
        mealName.text = meal.name
        // A new Flexbox manager is made on each bind. It lays the tags left to right and wraps
        // them onto at most two lines.
        val taggsLayoutManager = FlexboxLayoutManager(context)
        taggsLayoutManager.flexDirection = FlexDirection.ROW
        taggsLayoutManager.justifyContent = JustifyContent.FLEX_START
        taggsLayoutManager.maxLine = 2
        // If the meal has no tag list, the tag recycler is left with no adapter.
        mealTags.adapter = null
        meal.mealTags?.tags?.let {
            // The rating is added only when it is above zero, the showMealRating flag is on, and
            // the list does not already start with the rating string.
            if (meal.avgRating.toDouble() > 0 && Globals.getInstance().flagSmithTraitSession.showMealRating && it.firstOrNull() != meal.avgRating.toString()) {
                // The rating goes in at index 0, so take(5) below always keeps it. This adds to
                // the meal's own tag list; checking index 0 first stops a rebind adding it twice.
                it.add(0, meal.avgRating.toString())
            }
            mealTags.layoutManager = taggsLayoutManager
            mealTags.adapter = MealTagsAdapter(context, it.take(5), avgRating = meal.avgRating.toString())
        }
        originalPrice.text = meal.originalPrice
        // Undo the changes made for the last meal bound to this holder before applying this meal's
        // price state.
        proIcon.visibility = defaultProIconVisibility
        proMealPrice.visibility = defaultProMealPriceVisibility
        proMealPrice.setTextColor(defaultProMealPriceColors)
        originalPrice.paintFlags = defaultOriginalPricePaintFlags
        // A pro price shows the price and strikes the original; otherwise the pro icon is hidden.
        // proMealPrice text is set again below, so only the strike and the icon outlast this step.
        if (meal.isProPrice) {
            proMealPrice.text = meal.price
            originalPrice.paintFlags = originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }else{
            proIcon.visibility = View.GONE
        }

        var finalPrice = meal.price
        var finalOriginalPrice = meal.originalPrice

        // New-user pricing is considered only when both price strings are present and non-empty.
        // Both are parsed to numbers using the configured currency.
        if (meal.price != null && meal.newUserProPrice != null && meal.price.nonNullValue().isNotEmpty() && meal.newUserProPrice.nonNullValue().isNotEmpty()) {
            val currentPrice = GeneralUtility.extractPriceValueFromPriceString(Globals.getInstance(context).generalConfigs.currency, meal.price, context).toDouble()
            val newUserProPrice = GeneralUtility.extractPriceValueFromPriceString(Globals.getInstance(context).generalConfigs.currency, meal.newUserProPrice, context).toDouble()
            // Applies only to a user who has never ordered, whose company pro is active, while the
            // menu choice is lunch or dinner. For example, with price 12 and new-user price 8, the
            // 8 is shown in blue with the pro icon and the 12 becomes the struck original. If the
            // new-user price is not lower, the meal's own prices stay.
            if (!Globals.getInstance().session.user.orderPlacedEver && Globals.getInstance(context).session.user.isCompanyProActive && (MenuState.getInstance(context).menuChoice == MenuCategories.LUNCH.categoryId || MenuState.getInstance(context).menuChoice == MenuCategories.DINNER.categoryId)) {
                if (currentPrice > newUserProPrice) {
                    finalPrice = meal.newUserProPrice
                    finalOriginalPrice = meal.price
                    proIcon.visibility = View.VISIBLE
                    proMealPrice.setTextColor(ContextCompat.getColor(context, R.color.blue1))
                } else {
                    finalPrice = meal.price
                    finalOriginalPrice = meal.originalPrice
                }
            }
        }
        // A final price that parses to zero or less, such as 0, is shown as the free string in
        // blue instead of a number.
        if (finalPrice.nonNullValue().isNotEmpty() && GeneralUtility.extractPriceValueFromPriceString(Globals.getInstance(context).generalConfigs.currency, finalPrice.nonNullValue(), context).toDouble() <= 0) {
            proMealPrice.text = context.getString(R.string.free)
            proMealPrice.setTextColor(ContextCompat.getColor(context, R.color.blue1))
        } else {
            proMealPrice.text = finalPrice
        }
        originalPrice.text = finalOriginalPrice

        // With a final price, the original price is struck through. With none, the pro icon and
        // pro price are hidden and only the original price shows.
        if(!finalPrice.isNullOrEmpty()){
            originalPrice.paintFlags = originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }else{
            proIcon.visibility = View.GONE
            proMealPrice.visibility = View.GONE
        }


        // Set on every bind, so a click reports the meal and arguments of the current bind. With a
        // null callback, only the event is queued.
        itemView.setOnClickListener(object :SingleClickListener(){
            override fun performClick(v: View) {
                eventsQueue.add(createEvent(eventsHashMap[3703]))
                genericAdapterCallback?.getClickedObject(SelectedMealRecommendation(type, date, meal, categoryId, deliverAtHome), "")
            }
        })
    }
}
