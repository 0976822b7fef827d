/*
 * Caches menu rows by creation date, category and delivery mode. Reads return them in ascending
 * defaultSortOrder, and the deletes clear either a whole date or one menu within a category and
 * delivery mode.
 */
package com.midelix.database.dto

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.midelix.database.Menu

@Dao
interface MenuDao {

    /**
     * Overwrites any row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(key: Menu)

    @Query("SELECT * FROM menu WHERE createdDate = :dateString and categoryId = :category and deliverLunchAtHome = :deliverAtHome order by defaultSortOrder ASC")
    fun getSavedMenu(dateString: String,category: Int,deliverAtHome: Boolean): List<Menu>

    @Query("DELETE FROM menu WHERE createdDate = :dateString")
    fun deleteMenu(dateString: String)

    @Query("DELETE FROM menu WHERE createdDate = :dateString and categoryId = :category and deliverLunchAtHome = :deliverAtHome and menuId = :menuId")
    fun deleteMenu(dateString: String,category: Int,deliverAtHome: Boolean,menuId: Int)
}
