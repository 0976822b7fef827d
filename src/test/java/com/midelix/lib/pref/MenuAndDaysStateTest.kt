/*
 * Exercises three preference-backed stores directly, without any screen: menu state, days state
 * and the flag session. The menu and days stores and Globals are singletons got from the
 * application. tearDown destroys all three after each test, so one test's values do not reach the
 * next. The days test works through Globals, whose days list saveAllDaysOfWeek reads to store the
 * week and pick today.
 */
package com.midelix.lib.pref

import com.google.gson.Gson
import com.midelix.lib.enums.LocationTypes
import com.midelix.lib.enums.MenuCategories
import com.midelix.lib.utils.Globals
import com.midelix.models.response.Day
import com.midelix.models.response.DaysInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.midelix.device.DeviceRunner
import org.robolectric.RuntimeEnvironment

@RunWith(DeviceRunner::class)
class MenuAndDaysStateTest {

    /**
     * A getter, not a stored value, so each access reads the application the runner set up for the
     * current test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        MenuState.destroyInstance()
        DaysState.destroyInstance()
        Globals.destroyInstance()
    }

    @Test
    fun menuStateKeepsChoiceAndDeliveryButNotTheAddressChangeOnPartialClear() {
        val state = MenuState.getInstance(context)
        // A fresh store starts on lunch, with -1 meaning no address change.
        assertEquals(MenuCategories.LUNCH.categoryId, state.menuChoice)
        assertEquals(-1, state.addressChanged)

        state.menuChoice = MenuCategories.DINNER.categoryId
        state.deliverLunchAtHome = true
        state.addressChanged = LocationTypes.HOME.id
        // The partial clear resets the address change but keeps the meal choice and the
        // home-delivery flag; the full clear below resets both.
        state.clearAllMenuStateWithoutMenuChoice()
        assertEquals(MenuCategories.DINNER.categoryId, state.menuChoice)
        assertTrue(state.deliverLunchAtHome)
        assertEquals(-1, state.addressChanged)

        state.clearAllMenuState()
        assertEquals(MenuCategories.LUNCH.categoryId, state.menuChoice)
        assertFalse(state.deliverLunchAtHome)
    }

    @Test
    fun daysStateStoresTheWeekAndFindsToday() {
        val globals = Globals.getInstance(context)
        val days = DaysState.getInstance(context)
        assertNull(days.daysInfo)
        // Before any week is saved, today's date reads as an empty string.
        assertEquals("", days.todayDate)

        // Gson builds the info from JSON; setting it to null afterwards shows the store clears it
        // too.
        days.daysInfo = Gson().fromJson("""{"dinnerScheduledThisWeek":true,"days":[]}""", DaysInfo::class.java)
        assertTrue(days.daysInfo!!.dinnerScheduledThisWeek)
        days.daysInfo = null
        assertNull(days.daysInfo)

        // Today is the day whose fourth argument is true, here the second of the two, and
        // saveAllDaysOfWeek takes its date.
        globals.days = arrayListOf(
            Day("17", "2026-12-17", "Dec", false, "Thu 17"),
            Day("18", "2026-12-18", "Dec", true, "Fri 18")
        )
        days.saveAllDaysOfWeek()
        assertEquals("2026-12-18", days.todayDate)
        assertEquals(2, days.getAllDaysOfWeek().size)
    }

    @Test
    fun flagsmithFlagsReadTheirDefaultsUntilSet() {
        val flags = FlagSmithTraitsSession(context)
        // With nothing stored, the pro variant reads "0" and favourite meals reads false.
        assertEquals("0", flags.proVariant)
        assertFalse(flags.showFavouriteMeals)
        flags.showFavouriteMeals = true
        flags.carousalMenuSpeed = null
        // A second session object on the same context sees the flag, so the value lives in
        // preferences, not in the object; a null speed reads back as an empty string.
        assertTrue(FlagSmithTraitsSession(context).showFavouriteMeals)
        assertEquals("", flags.carousalMenuSpeed)
    }
}
