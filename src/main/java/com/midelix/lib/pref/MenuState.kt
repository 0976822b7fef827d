/*
 * Persists the menu category choice, a home-delivery flag and an address-change marker in a
 * private preferences file, reached through the companion SingletonHolder because the constructor
 * is private. Setters commit synchronously through one shared editor.
 */
package com.midelix.lib.pref

import android.content.Context
import android.content.SharedPreferences
import com.midelix.configs.SingletonHolder
import com.midelix.lib.enums.MenuCategories

class MenuState private constructor(var context: Context) {

    companion object : SingletonHolder<MenuState, Context>(::MenuState) {
        private const val PREF_KEY = "menu_state_preferences"
        private const val MENU_CHOICE = "menu_choice"
        private const val DELIVER_AT_HOME = "deliver_at_home"
        private const val ADDRESS_CHANGED = "company_changed"
    }

    private val pref: SharedPreferences = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE)
    private val editor = pref.edit()

    var menuChoice: Int
        get() = pref.getInt(MENU_CHOICE, MenuCategories.LUNCH.categoryId)
        set(categoryId) {
            editor.putInt(MENU_CHOICE, categoryId)
            editor.commit()
        }

    var deliverLunchAtHome: Boolean
        get() = pref.getBoolean(DELIVER_AT_HOME, false)
        set(deliverAtHome) {
            editor.putBoolean(DELIVER_AT_HOME, deliverAtHome)
            editor.commit()
        }

    /**
     * -1 means no value has been stored yet.
     */
    var addressChanged: Int
        get() = pref.getInt(ADDRESS_CHANGED, -1)
        set(addressChanged) {
            editor.putInt(ADDRESS_CHANGED, addressChanged)
            editor.commit()
        }

    fun clearAllMenuState() {
        editor.clear()
        editor.commit()
    }

    fun clearAllMenuStateWithoutMenuChoice() {
        // Both values are captured before clear() wipes the file, then written back with two
        // further commits; addressChanged is not kept and reads -1 afterwards.
        val savedMenuChoice = menuChoice
        val savedDeliverLunchAtHome = deliverLunchAtHome
        editor.clear()
        editor.commit()
        menuChoice = savedMenuChoice
        deliverLunchAtHome = savedDeliverLunchAtHome
    }

}
