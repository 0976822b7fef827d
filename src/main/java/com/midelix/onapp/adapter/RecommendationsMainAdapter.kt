/*
 * Builds one section per recommended-meal category, each with a header and a nested list of meals.
 * onBindViewHolder casts the category at its position to RecommendedMeals. It picks a header
 * string by comparing scheduleOn with globals.mealRecommendation.today, by calling isTomorrowDate,
 * and by looking up day names in the day lists held by globals. It then attaches a scroll listener
 * and a new RecommendationsAdapter to the nested RecyclerView. The helper methods only parse date
 * strings and look up names, and none of them keeps state between calls.
 */
package com.midelix.onapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midelix.configs.LanguageConfigs
import com.midelix.lib.enums.MenuCategories
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.Globals
import com.midelix.models.response.Day
import com.midelix.models.response.Recommendations
import com.midelix.munchonlib.scrollListener
import com.midelix.onapp.R
import java.util.Calendar
import java.util.GregorianCalendar

class RecommendationsMainAdapter (
    private val mContext: Context, private val recommendations: Recommendations.Body,
    val genericAdapterCallback: GenericAdapterCallback?,val globals: Globals
) : RecyclerView.Adapter<RecommendationsMainAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.recommendations_layout, parent, false)
        )
    }

    // dates are expected as yyyy-MM-dd
    private fun isTomorrowDate(scheduleDate: String, todayDate: String): Boolean {
        // Both inputs must be yyyy-MM-dd text of at least eight characters. Only empty strings are
        // screened, so shorter text makes substring throw and non-digit parts make toInt throw.
        var isTomorrowDate = false
        if (scheduleDate.isNotEmpty() && todayDate.isNotEmpty())
        {
            val scheduleDateStr = scheduleDate.substring(8)
            val todayDateStr = todayDate.substring(8)

            val scheduleMonthStr = scheduleDate.substring(5, 7)
            val todayMonthStr = todayDate.substring(5, 7)

            val scheduleYearStr = scheduleDate.substring(0, 4)
            val todayYearStr = todayDate.substring(0, 4)

            // In the same year and month, today day 14 with schedule day 15 gives true. Across a
            // month boundary, today day 31 of month 01 with schedule day 01 of month 02 passes,
            // because month 01 becomes the zero-based GregorianCalendar month 0, whose
            // getActualMaximum is 31. The same check follows leap-year February.
            isTomorrowDate = if (todayYearStr == scheduleYearStr && todayMonthStr == scheduleMonthStr)
            {
                todayDateStr.toInt() + 1 == scheduleDateStr.toInt()
            }
            else if (todayYearStr == scheduleYearStr)
            {
                // The check passes only when today is the last day of its month and the schedule
                // is day 1 of the next month in the same year.
                todayMonthStr.toInt() + 1 == scheduleMonthStr.toInt() && scheduleDateStr.toInt() == 1 &&
                        todayDateStr.toInt() == GregorianCalendar(todayYearStr.toInt(), todayMonthStr.toInt() - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
            } else
            {
                false
            }
        }
        return isTomorrowDate
    }

    private fun getNameOfDayOfWeek(scheduleDate: String, daysList: ArrayList<Day>): String
    {
        // Returns an empty string when no entry matches, and callers then fall back to the generic
        // header. The loop keeps going after a match, so if dateStrings repeat, the last match
        // wins.
        var nameOfDayOfWeek = ""
        val listSize = daysList.size
        if (listSize > 0)
        {
            var index = 0
            while (index < listSize)
            {
                if (scheduleDate == daysList[index].dateString)
                {
                    nameOfDayOfWeek = if (LanguageConfigs.isArabic())
                    {
                        daysList[index].day
                    }
                    else
                    {
                        // English adds "'s" to the weekday, so display text starting "Monday,"
                        // gives "Monday's"; Arabic uses day exactly as given.
                        getFullNameOfDayOfWeek(daysList[index].dateToDisplay) + "'s"
                    }
                }
                index++
            }
        }

        return nameOfDayOfWeek
    }

    private fun getFullNameOfDayOfWeek(fullDate: String): String
    {
        // fullDate must contain a comma, because indexOf returns -1 without one and substring then
        // throws; everything before the first comma is kept.
        return fullDate.substring(0, fullDate.indexOf(","))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        // Every entry of categories must be a RecommendedMeals, or each cast here throws. Dinner
        // headers test today first, then tomorrow, then a weekday name from globals.buildingDays,
        // and finally a generic dinner label.
        if ((recommendations.categories[position] as Recommendations.Body.RecommendedMeals).categoryId == MenuCategories.DINNER.categoryId)
        {
            when
            {
                (recommendations.categories[position] as Recommendations.Body.RecommendedMeals).scheduleOn == globals.mealRecommendation.today ->
                {
                    holder.recommendationHeader.text = mContext.getString(R.string.recommend_tonight_dinner)
                }
                isTomorrowDate((recommendations.categories[position] as Recommendations.Body.RecommendedMeals).scheduleOn, globals.mealRecommendation.today) ->
                {
                    holder.recommendationHeader.text = mContext.getString(R.string.recommend_tomorrow_dinner)
                }
                else -> {
                    val nameOfDayOfWeek =
                            getNameOfDayOfWeek((recommendations.categories[position] as Recommendations.Body.RecommendedMeals).scheduleOn, globals.buildingDays)
                    if (nameOfDayOfWeek.isNotEmpty())
                    {
                        holder.recommendationHeader.text = mContext.getString(R.string.recommend_week_day_dinner, nameOfDayOfWeek)
                    }
                    else
                    {
                        holder.recommendationHeader.text = mContext.getString(R.string.recommended_for_dinner)
                    }
                }
            }
        }
        else
        {
            // Office lunch tests tomorrow before today and looks names up in globals.days rather
            // than buildingDays. The name lookup runs even when the today branch is the one that
            // wins.
            if ((recommendations.categories[position] as Recommendations.Body.RecommendedMeals).isOffice)
            {
                if (isTomorrowDate((recommendations.categories[position] as Recommendations.Body.RecommendedMeals).scheduleOn, globals.mealRecommendation.today))
                {
                    holder.recommendationHeader.text = mContext.getString(R.string.recommend_tomorrow_lunch_office)
                }
                else
                {
                    val nameOfDayOfWeek = getNameOfDayOfWeek((recommendations.categories[position] as Recommendations.Body.RecommendedMeals).scheduleOn,globals.days)
                    if((recommendations.categories[position] as Recommendations.Body.RecommendedMeals).scheduleOn == globals.mealRecommendation.today)
                    {
                        holder.recommendationHeader.text = mContext.getString(R.string.recommend_today_lunch_office)
                    }
                    else if (nameOfDayOfWeek.isEmpty())
                    {
                        holder.recommendationHeader.text = mContext.getString(R.string.recommended_for_lunch_office)
                    }
                    else
                    {
                        holder.recommendationHeader.text = mContext.getString(R.string.recommend_week_day_lunch_office, nameOfDayOfWeek)
                    }
                }

            }
            else if(!(recommendations.categories[position] as Recommendations.Body.RecommendedMeals).isOffice)
            {
                // This branch is reached only when isOffice is false, so it is the home-lunch
                // path: tomorrow, then today, then a weekday name from globals.buildingDays, then
                // the generic home label.
                when
                {
                    isTomorrowDate((recommendations.categories[position] as Recommendations.Body.RecommendedMeals).scheduleOn, globals.mealRecommendation.today) ->
                    {
                        holder.recommendationHeader.text = mContext.getString(R.string.recommend_tomorrow_lunch_home)
                    }
                    else ->
                    {
                        val nameOfDayOfWeek = getNameOfDayOfWeek((recommendations.categories[position] as Recommendations.Body.RecommendedMeals).scheduleOn,globals.buildingDays)
                        when
                        {
                            (recommendations.categories[position] as Recommendations.Body.RecommendedMeals).scheduleOn==globals.mealRecommendation.today ->
                            {
                                holder.recommendationHeader.text = mContext.getString(R.string.recommend_today_lunch_home)
                            }
                            nameOfDayOfWeek.isNotEmpty() ->
                            {
                                holder.recommendationHeader.text =
                                mContext.getString(R.string.recommend_week_day_lunch_home, nameOfDayOfWeek)
                            }
                            else ->
                            {
                                holder.recommendationHeader.text = mContext.getString(R.string.recommend_for_lunch_home)
                            }
                        }
                    }
                }
            }
        }
        // Each bind attaches the listener and replaces the nested adapter with one built from this
        // position's category, so a recycled holder never shows another category's meals.
        scrollListener(holder.recommendationsRecyclerView, 3706)
        // The schedule-for argument gets the dinner category name only when categoryId is dinner,
        // and the lunch name for any other id. The delivery flag passed is the inverse of
        // isOffice.
        holder.recommendationsRecyclerView.adapter = RecommendationsAdapter(
                mContext,
                (recommendations.categories[position] as Recommendations.Body.RecommendedMeals).meals,
                (recommendations.categories[position] as Recommendations.Body.RecommendedMeals).scheduleOn,
                if ((recommendations.categories[position] as Recommendations.Body.RecommendedMeals).categoryId == MenuCategories.DINNER.categoryId)
                {
                    MenuCategories.DINNER.categoryName
                }
                else
                {
                    MenuCategories.LUNCH.categoryName
                },
                genericAdapterCallback,
                (recommendations.categories[position] as Recommendations.Body.RecommendedMeals).categoryId,
                !(recommendations.categories[position] as Recommendations.Body.RecommendedMeals).isOffice
        )

    }

    override fun getItemCount(): Int {
        return recommendations.categories.size
    }

    /**
     * Each position is its own view type, so RecyclerView never hands one section's holder to a
     * different position. onCreateViewHolder ignores the type and inflates the same layout for all
     * of them.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recommendationHeader: TextView = itemView.findViewById(R.id.recommendationHeader)
        val recommendationsRecyclerView: RecyclerView = itemView.findViewById(R.id.recommendationsRecyclerView)
    }
}
