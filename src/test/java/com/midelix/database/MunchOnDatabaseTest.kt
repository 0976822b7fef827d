/*
 * Writes rows through MunchOnDatabase's menu, order-window and meal-tag DAOs into an in-memory
 * Room database and reads them back. The tests check query filters by date, category and home
 * delivery, a bulk update and a delete keyed by date, and that list fields such as tags and their
 * Arabic versions survive storage. JUnit makes a new instance for each test, so each test gets its
 * own empty database from the property initializer, and the database is closed after the test.
 */
package com.midelix.database

import android.app.Application
import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.midelix.device.DeviceRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The hand-kept MunchOnDatabase_Impl and DAO _Impl classes against Robolectric's SQLite.
 */
@RunWith(DeviceRunner::class)
@Config(application = Application::class)
class MunchOnDatabaseTest {

    /**
     * Room otherwise rejects queries on the main thread, and under Robolectric that is the thread
     * the test's DAO calls run on.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MunchOnDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    @Test
    fun menusAreStoredAndReadBackPerDayCategoryAndDelivery() {
        val menu = Menu(menuId = 7, restaurant = "Grill House", restaurantTags = listOf("Grill", "Rice"), branchId = 3,
            deliveryFee = 5.0, restaurantAr = null, restaurantTagsAr = listOf("مشاوي"), categoryId = 2,
            deliverAtHome = false, emojiName = "", date = "2026-12-17", avgRating = 4.5, avgRatingColor = "#00AA00")
        db.getMenuDao().insert(menu)
        // The copy keeps the same day and category but delivers at home, so the office query below
        // must return only menu 7.
        db.getMenuDao().insert(menu.copy(menuId = 8, deliverAtHome = true))

        val office = db.getMenuDao().getSavedMenu("2026-12-17", 2, false)
        assertEquals(listOf(7), office.map { it.menuId })
        assertEquals(listOf("Grill", "Rice"), office[0].restaurantTags)
        // Another date with the same category and delivery returns nothing, so the date is part of
        // the filter.
        assertTrue(db.getMenuDao().getSavedMenu("2026-12-18", 2, false).isEmpty())

        db.getMenuDao().deleteMenu("2026-12-17")
        // Querying home delivery after the delete shows that menu 8 is gone too, so deleteMenu
        // removes every menu of that date.
        assertTrue(db.getMenuDao().getSavedMenu("2026-12-17", 2, true).isEmpty())
    }

    @Test
    fun orderWindowsAndMealTagsRoundTrip() {
        val window = OrderWindows(menuId = 7, date = "2026-12-17", timingId = "3", isCutoffTimeRemaining = true,
            cutOffTime = "10:30 AM", deliversBy = "12:30 PM", userDeliveryTime = "12:30 PM", userDeliveryTimeAr = "١٢:٣٠",
            cutOffColorId = 1, mealLimit = 2)
        db.getOrderWindows().insert(window)
        val stored = db.getOrderWindows().getOrderWindows(7, "2026-12-17")
        assertEquals(1, stored.size)
        assertEquals(2, stored[0].mealLimit)
        assertTrue(stored[0].isCutoffTimeRemaining)

        // With the 18th as the given day, the stored window of the 17th loses its remaining
        // cut-off flag, as asserted next.
        db.getOrderWindows().updateCutOffTimeOfPastDays("2026-12-18")
        assertFalse(db.getOrderWindows().getOrderWindows(7, "2026-12-17")[0].isCutoffTimeRemaining)

        db.getMealTagDao().insert(MealTags(mealId = 11, menuId = 7, date = "2026-12-17", priorityTag = 1,
            tags = listOf("Spicy", "Vegan"), tagsAr = listOf("حار")))
        // The lookup is by menu, date and meal, so it returns the single row inserted above.
        val tags = db.getMealTagDao().getMealTags(7, "2026-12-17", 11)
        // Both tag lists come back in order and at full length, two English tags and one Arabic.
        assertEquals(listOf("Spicy", "Vegan"), tags.tags)
        assertEquals(listOf("حار"), tags.tagsAr)
    }
}
