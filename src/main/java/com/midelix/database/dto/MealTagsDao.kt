/*
 * Caches MealTags rows that are looked up by menu, meal and date. Insert replaces conflicting
 * rows, and the deletes clear either a whole date or one meal's row for that date.
 */
package com.midelix.database.dto

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.midelix.database.MealTags

@Dao
interface MealTagsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tagMap: MealTags)

    /**
     * The arguments are ordered menu, date, meal, which differs from the delete overload.
     */
    @Query("SELECT * FROM MealTags WHERE menuId = :menuId AND mealId = :mealId AND date = :date")
    fun getMealTags(menuId: Int, date: String,mealId: Int): MealTags

    @Query("DELETE FROM MealTags WHERE date = :date")
    fun delete(date: String)

    @Query("DELETE FROM MealTags WHERE menuId = :menuId AND mealId = :mealId AND date = :date")
    fun delete(menuId: Int,mealId: Int,date: String)

}
