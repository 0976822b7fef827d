/*
 * Keeps day-of-week data in a private preferences file so it outlives the in-memory lists held by
 * Globals. Save methods copy from Globals (one date string, or a whole day list serialized to JSON
 * with Gson), and the matching getters read it back, falling back to an empty string, empty list
 * or null when nothing is stored. Instances come from the companion SingletonHolder because the
 * constructor is private, and every write is committed synchronously through one shared editor.
 */
package com.midelix.lib.pref

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.midelix.configs.SingletonHolder
import com.midelix.lib.utils.Globals
import com.midelix.models.response.Day
import com.midelix.models.response.DaysInfo

class DaysState private constructor(val context: Context) {

    companion object : SingletonHolder<DaysState, Context>(::DaysState) {
        private const val PREF_KEY = "days_state_preferences"
        private const val LAST_DAY_OF_WEEK = "last_day_of_week"
        private const val BUILDING_LAST_DAY_OF_WEEK = "building_last_day_of_week"
        private const val ALL_DAYS_OF_WEEK = "all_days_of_week"
        private const val ALL_BUILDING_DAYS_OF_WEEK = "all_building_days_of_week"
        private const val WEEK_CHANGED = "week_changed"
        private const val DAYS_INFO = "days_info"
    }

    private val pref: SharedPreferences = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE)
    /**
     * One editor is reused for the object's lifetime; each mutator puts its value and calls
     * commit() before returning, so reads through pref see it at once.
     */
    private val editor = pref.edit()
    private val globals = Globals.getInstance()

    fun saveLastDayOfTheWeek() {
        // Takes the entry at index 4, the fifth day, not the list's last entry; days needs at
        // least five elements or this throws.
        editor.putString(LAST_DAY_OF_WEEK, globals.days[4].dateString)
        editor.commit()
    }

    fun saveBuildingLastDayOfTheWeek() {
        // Uses the last building day; an empty buildingDays list gives index -1 and throws.
        editor.putString(BUILDING_LAST_DAY_OF_WEEK, globals.buildingDays[globals.buildingDays.lastIndex].dateString)
        editor.commit()
    }

    val buildingLastDayOfWeek: String
        get() {
            return pref.getString(BUILDING_LAST_DAY_OF_WEEK, "")!!
        }

    val lastDayOfWeek: String
        get() {
            return pref.getString(LAST_DAY_OF_WEEK, "")!!
        }

    fun saveAllDaysOfWeek() {
        val jsonString = Gson().toJson(globals.days)
        editor.putString(ALL_DAYS_OF_WEEK, jsonString)
        editor.commit()
    }

    fun saveAllBuildingDaysOfWeek() {
        val jsonString = Gson().toJson(globals.buildingDays)
        editor.putString(ALL_BUILDING_DAYS_OF_WEEK, jsonString)
        editor.commit()
    }

    fun getAllDaysOfWeek(): ArrayList<Day> {
        val jsonString = pref.getString(ALL_DAYS_OF_WEEK, "")!!
        // An empty string means the key was never saved or was cleared, so a fresh empty list is
        // returned instead of parsing.
        return if(jsonString.isEmpty())
            arrayListOf()
        else {
            // The TypeToken keeps the generic Day element type; Gson builds an ArrayList for a
            // List type, which matches the declared return type.
            val type = object : TypeToken<List<Day>>() {}.type
            Gson().fromJson(jsonString, type)
        }
    }

    fun getAllBuildingDaysOfWeek(): ArrayList<Day> {
        val jsonString = pref.getString(ALL_BUILDING_DAYS_OF_WEEK, "")!!
        return if(jsonString.isEmpty())
            arrayListOf()
        else {
            val type = object : TypeToken<List<Day>>() {}.type
            Gson().fromJson(jsonString, type)
        }
    }

    fun setWeekChanged(value: Boolean) {
        editor.putBoolean(WEEK_CHANGED, value)
        editor.commit()
    }

    fun getWeekChanged(): Boolean {
        return pref.getBoolean(WEEK_CHANGED, false)
    }

    fun clearDaysState() {
        editor.clear()
        editor.commit()
    }

    fun clearDaysStateWithoutWeekChange() {
        // Read before clear() because clear wipes every key in the file; the flag is written back
        // afterwards in a second commit.
        val isWeekChanged = getWeekChanged()
        editor.clear()
        editor.commit()
        setWeekChanged(isWeekChanged)
    }

    val todayDate: String
        get() {
            // Stays empty if no stored day is flagged today; if several are, the last one in the
            // list wins.
            var todayDate = ""
            for (item in getAllDaysOfWeek())
                if (item.today)
                    todayDate = item.dateString

            return todayDate
        }

    var daysInfo: DaysInfo?
        get() {
            val jsonString = pref.getString(DAYS_INFO, "")!!
            return if(jsonString.isEmpty())
                null
            else
                Gson().fromJson(jsonString, DaysInfo::class.java)
        }
        set(daysInfo) {
            // A null daysInfo is stored as the JSON text "null", which the getter turns back into
            // null.
            val jsonString = Gson().toJson(daysInfo)
            editor.putString(DAYS_INFO, jsonString)
            editor.commit()
        }

}
