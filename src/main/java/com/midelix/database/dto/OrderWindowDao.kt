/*
 * Stores OrderWindows rows, fetches the windows of one menu on one date, and clears them per date
 * or per menu and date.
 */
package com.midelix.database.dto

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.midelix.database.OrderWindows

@Dao
interface OrderWindowDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(orderWindow: OrderWindows)

    @Query("SELECT * FROM orderwindows WHERE menuId = :menuId and date = :date")
    fun getOrderWindows(menuId: Int,date: String): List<OrderWindows>

    @Query("DELETE FROM orderwindows WHERE date = :date")
    fun deleteOrderWindow(date: String)

    /**
     * Dates are compared as text, so the past-day check only holds if dates are stored in a
     * sortable form such as year-month-day.
     */
    @Query("UPDATE orderwindows SET isCutoffTimeRemaining = 0 WHERE date < :dateString")
    fun updateCutOffTimeOfPastDays(dateString: String)

    @Query("DELETE FROM orderwindows WHERE  date = :date and menuId = :menuId")
    fun delete(date: String, menuId : Int)
}
