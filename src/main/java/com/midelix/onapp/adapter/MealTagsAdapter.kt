/*
 * Renders a meal's tags as a row of labels, each with an optional icon and a divider before it.
 * Each tag is checked in order, first against the average-rating string and then against localized
 * tag strings from resources; the first match picks the icon and text color. comingFrom switches
 * the color palette for the carousal and menu-details screens. Because holders are recycled, every
 * bind resets icon visibility and divider state instead of relying on the layout's defaults.
 */
package com.midelix.onapp.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.midelix.onapp.R

/**
 * comingFrom is compared only with CarousalMeal and MenuDetails, so any other value, including
 * null, gets the default colors.
 */
class MealTagsAdapter(
    private val mContext: Context,
    private val mealTags: List<String>,
    val comingFrom: String? = "",
    val avgRating: String = ""
) : RecyclerView.Adapter<MealTagsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.meal_tag_layout, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mealTags.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mealTag = mealTags[position]
        // Visibility is reset first because the calories and fallback branches set the icon to
        // GONE, and a recycled holder would otherwise keep it hidden.
        holder.tagImage.visibility = View.VISIBLE
        // Branches are tried top to bottom and only the first match runs, so a tag equal to
        // avgRating gets the star icon even if it also matches a named tag.
        when {
            // This is an exact, case-sensitive match, unlike the resource-based checks below,
            // which ignore case.
            mealTag == avgRating -> {
                    holder.tagName.setTextColor(ContextCompat.getColor(mContext,R.color.green7))
                    holder.tagImage.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.meal_rating_star))
            }
            // The popular, new and highly-rated branches share the same colors, green6 on the
            // carousal screen and green1 elsewhere; only the icon differs between them.
            mealTag.equals(mContext.getString(R.string.tag_popular),true) -> {
                if (comingFrom == "CarousalMeal") {
                    holder.tagName.setTextColor(ContextCompat.getColor(mContext,R.color.green6))
                }else {
                    holder.tagName.setTextColor(ContextCompat.getColor(mContext,R.color.green1))
                }
                holder.tagImage.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.tag_popular))
            }

            mealTag.equals(mContext.getString(R.string.tag_new),true) -> {
                if (comingFrom == "CarousalMeal") {
                    holder.tagName.setTextColor(ContextCompat.getColor(mContext,R.color.green6))
                }else {
                    holder.tagName.setTextColor(ContextCompat.getColor(mContext,R.color.green1))
                }
                holder.tagImage.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.tag_new))
            }

            mealTag.equals(mContext.getString(R.string.tag_highly_rated),true) -> {
                if (comingFrom == "CarousalMeal") {
                    holder.tagName.setTextColor(ContextCompat.getColor(mContext,R.color.green6))
                }else {
                    holder.tagName.setTextColor(ContextCompat.getColor(mContext,R.color.green1))
                }
                holder.tagImage.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.tag_highly_rated))
            }

            // The spicy and calories branches use the red4 and colorPrimary pair instead of the
            // greens.
            mealTag.equals(mContext.getString(R.string.tag_spicy),true) -> {
                if (comingFrom == "CarousalMeal") {
                    holder.tagName.setTextColor(ContextCompat.getColor(mContext,R.color.red4))

                }else {
                    holder.tagName.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary))

                }
                holder.tagImage.setImageResource(R.drawable.tag_spicy)
            }

            // contains is used rather than equals, so any tag holding the calories text anywhere,
            // in any case, lands here. These tags show text only, with no icon.
            mealTag.contains(mContext.getString(R.string.tag_calories),true) -> {
                if (comingFrom == "CarousalMeal") {
                    holder.tagName.setTextColor(ContextCompat.getColor(mContext,R.color.red4))
                }else {
                    holder.tagName.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary))
                }
                holder.tagImage.visibility = View.GONE

            }
            else -> {
                // Unrecognized tags get no icon. MenuDetails, CarousalMeal and every other caller
                // each get their own text color.
                if (comingFrom == "MenuDetails") {
                    holder.tagName.setTextColor(ContextCompat.getColor(mContext,R.color.grey6))
                } else if (comingFrom == "CarousalMeal") {
                    holder.tagName.setTextColor(ContextCompat.getColor(mContext,R.color.backdrop))
                }else {
                    holder.tagName.setTextColor(ContextCompat.getColor(mContext,R.color.grey3))
                }
                holder.tagImage.visibility = View.GONE
            }
        }
        // The first tag has no divider in front of it and every later tag shows one, so dividers
        // appear only between tags.
        if (position == 0) {
            holder.divider.visibility = View.GONE
        } else {
            holder.divider.visibility = View.VISIBLE
            holder.divider.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_tag_divider))
        }
        // The cast requires the divider's parent in meal_tag_layout to be a LinearLayout;
        // otherwise it throws ClassCastException. Gravity is set again on each bind to keep the
        // divider at the bottom of the row.
        val lp: LinearLayout.LayoutParams = holder.divider.layoutParams as LinearLayout.LayoutParams
        lp.gravity = Gravity.BOTTOM
        holder.divider.layoutParams = lp
        // capitalize changes only the first character and leaves the rest of the tag's case as it
        // was. The matching above uses the tag's original text.
        holder.tagName.text = mealTag.capitalize()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tagName: TextView = itemView.findViewById(R.id.tag_name)
        val divider: ImageView = itemView.findViewById(R.id.divider)
        val tagImage: ImageView = itemView.findViewById(R.id.tag_image)
    }
}
