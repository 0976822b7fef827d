/*
 * Clears cached menu data from the local database off the main thread. Each deletion starts its
 * own coroutine on Dispatchers.IO, so callers return at once and get no signal when the rows are
 * gone. clearAvailableMenuState finds today's entry in the two day lists held in Globals and
 * passes its date string to deleteMenu.
 */
package com.midelix.munchonlib

import android.content.Context
import com.midelix.database.MunchOnDatabase
import com.midelix.lib.utils.Globals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DatabaseAdapter {
    fun deleteAllMenu(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            MunchOnDatabase.getInstance(context).clearAllTables()
        }
    }

    fun clearAvailableMenuState(context: Context, globals: Globals?) {
        clearDaysData(context, globals)
    }

    /**
     * Each list is scanned on its own and only its first day marked today is used; if both lists
     * mark the same date, that date is deleted twice. A null globals or a null list deletes
     * nothing.
     */
    private fun clearDaysData(context: Context, globals: Globals?) {
        if (globals != null) {
            for (day in globals.days.orEmpty()) {
                if (day.today) {
                    deleteMenu(context, day.dateString)
                    break
                }
            }
        }
        if (globals != null) {
            for (day in globals.buildingDays.orEmpty()) {
                if (day.today) {
                    deleteMenu(context, day.dateString)
                    break
                }
            }
        }
    }

    /**
     * The four deletions run one after another inside a single coroutine, all keyed by the same
     * date string.
     */
    fun deleteMenu(context: Context, date: String) {
        CoroutineScope(Dispatchers.IO).launch {
            MunchOnDatabase.getInstance(context).menuDao.deleteMenu(date)
            MunchOnDatabase.getInstance(context).orderWindows.deleteOrderWindow(date)
            MunchOnDatabase.getInstance(context).mealDao.deleteMeals(date)
            MunchOnDatabase.getInstance(context).mealTagDao.delete(date)
        }
    }
}
