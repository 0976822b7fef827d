package com.midelix.onapp.fragments.menu

import android.widget.TextView
import com.google.gson.Gson
import com.midelix.models.response.Meal
import com.midelix.onapp.R
import com.midelix.onapp.activities.MenuDetailsWithAddOnsActivity
import com.midelix.onapp.activities.MenuScreenTest
import com.midelix.order.row
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ListStyleMenuTest : MenuScreenTest() {

    // The list-style menu: list@'s carousal_menu flag is off, so its daily menu lists each restaurant
    // followed by its meals as rows; a tap on a meal row opens that meal's details.
    @Test
    fun withTheCarouselFlagOffTheMenuListsMealRowsThatOpenTheirDetails() {
        backendTimeIs("09:00")
        logIn("list@example.com")
        val dashboard = openDailyMenu()
        val list = menusList(dashboard)
        assertEquals(listOf("Olive Kitchen", "Grilled Chicken Bowl", "Falafel Wrap", "Spice Route", "Butter Chicken"),
            (0 until list.adapter!!.itemCount).map {
                list.row(it).run { findViewById<TextView>(R.id.restaurant_name) ?: findViewById(R.id.meal_name) }.text.toString()
            })

        val row = list.row(2)
        waitUntil { row.findViewById<TextView>(R.id.price).text.isNotEmpty() }
        tap(row)
        val started = shadowOf(dashboard).nextStartedActivity
        assertEquals(MenuDetailsWithAddOnsActivity::class.java.name, started.component!!.className)
        assertEquals("Falafel Wrap", Gson().fromJson(started.getStringExtra("meal"), Meal::class.java).name)
    }
}
