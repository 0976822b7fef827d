/*
 * Keeps one-time tutorial markers for a user in a Preferences DataStore that, on first access,
 * takes in the entries of a SharedPreferences file with the same name. The companion's holder
 * builds the single instance around a Context, and every read and write goes through the
 * Context.dataStore extension declared there. save is the only suspending writer; the blocking
 * wrappers and property setters call it inside runBlocking on Dispatchers.Default. The readers
 * block until the store's first snapshot arrives.
 */
package com.midelix.munchonlib.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.midelix.configs.SingletonHolder
import com.midelix.lib.utils.nonNullValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class UserOneTimePreferences private constructor(val context: Context) {

    /**
     * Picks a typed key from the runtime type of value, so the key's type follows whatever was
     * passed. Any other type, null included, matches no branch and writes nothing while the old
     * entry stays.
     */
    suspend fun save(key: String, value: Any?) {
        when (value) {
            is Boolean -> {
                val dataStoreKey = booleanPreferencesKey(key)
                context.dataStore.edit { preferences ->
                    preferences[dataStoreKey] = value
                }
            }

            is String -> {
                val dataStoreKey = stringPreferencesKey(key)
                context.dataStore.edit { preferences ->
                    preferences[dataStoreKey] = value
                }
            }

            is Int -> {
                val dataStoreKey = intPreferencesKey(key)
                context.dataStore.edit { preferences ->
                    preferences[dataStoreKey] = value
                }
            }
        }
    }

    /**
     * Blocks the calling thread until the read ends, then returns the stored flag, or default when
     * the key was never written (false unless given).
     */
    fun readBooleanKey(key: String, default: Boolean = false): Boolean {
        var element: Boolean? = null

        runBlocking {
            withContext(Dispatchers.Default) {

                val dataStoreKey = booleanPreferencesKey(key)
                // first() takes the current snapshot and stops collecting, so the call returns
                // instead of waiting for later edits.
                val preferences = context.dataStore.data.first()
                element = preferences[dataStoreKey]

            }
        }

        return element ?: default
    }

    /**
     * Same blocking read as readBooleanKey, but with an Int key; each tutorial getter passes 1 as
     * the fallback.
     */
    private fun readInt(key: String, default: Int): Int {
        var element: Int? = null

        runBlocking {
            withContext(Dispatchers.Default) {

                val dataStoreKey = intPreferencesKey(key)
                val preferences = context.dataStore.data.first()
                element = preferences[dataStoreKey]

            }
        }

        return element ?: default
    }

    /**
     * Blocking form of save: despite its name, default is the value stored, and values other than
     * Boolean, String or Int are dropped.
     */
    fun saveKey(key: String, default: Any) {
        runBlocking {
            withContext(Dispatchers.Default) {
                save(key, default)
            }
        }
    }

    fun clearOneTimePreferences() {
        runBlocking {
            withContext(Dispatchers.Default) {
                // Removes every key in this store, so each tutorial property reads back as 1
                // afterward.
                context.dataStore.edit { it.clear() }
            }
        }
    }

    /**
     * The constructor is private, so instances come only from this holder, which is given the
     * constructor reference.
     */
    companion object : SingletonHolder<UserOneTimePreferences, Context>(::UserOneTimePreferences) {
        /**
         * Names both the DataStore file and the SharedPreferences file it migrates from.
         */
        private const val PREF_KEY = "lunchOn_UserOneTimePreference"

        const val CUT_OFF_APP_TUTORIAL = "cut_off_app_tutorial"
        const val DAYS_APP_TUTORIALS = "days_app_tutorial"
        const val DINE_IN_APP_TUTORIAL = "dine_in_app_tutorial"

        const val DINNER_CUT_OFF_APP_TUTORIAL = "dinner_cut_off_app_tutorial"
        const val PRE_ORDERS_DAYS_APP_TUTORIALS = "pre_orders_days_app_tutorial"
        const val FAVORITE_MEAL_APP_TUTORIAL = "favourite_meal_app_tutorial"

        const val DELIVERS_BY_APP_TUTORIAL = "delivers_by_app_tutorial"

        /**
         * The preferencesDataStore delegate gives one DataStore per process for this name; a
         * second delegate with the same name would open the same file twice.
         */
        val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = PREF_KEY,
            produceMigrations = ::sharedPreferencesMigration
        )

        /**
         * Run when the store is first opened; the single migration copies the old
         * SharedPreferences entries into the new store.
         */
        private fun sharedPreferencesMigration(context: Context): List<DataMigration<Preferences>> {
            val migration: MutableList<DataMigration<Preferences>> = mutableListOf()
            migration.add(SharedPreferencesMigration(context = context, sharedPreferencesName = PREF_KEY))

            return migration
        }
    }

    /**
     * Reads as the stored Int, or 1 when unset; assigning null writes nothing, so the previous
     * value stays readable.
     */
    var cutOffAppTutorial: Int?
        get() = nonNullValue(readInt(CUT_OFF_APP_TUTORIAL, 1))
        set(value) {
            runBlocking {
                withContext(Dispatchers.Default) {
                    save(CUT_OFF_APP_TUTORIAL, value)
                }
            }
        }

    var dineInAppTutorial: Int?
        get() = nonNullValue(readInt(DINE_IN_APP_TUTORIAL, 1))
        set(value) {
            runBlocking {
                withContext(Dispatchers.Default) {
                    save(DINE_IN_APP_TUTORIAL, value)
                }
            }
        }

    var daysAppTutorial: Int?
        get() = nonNullValue(readInt(DAYS_APP_TUTORIALS, 1))
        set(value) {
            runBlocking {
                withContext(Dispatchers.Default) {
                    save(DAYS_APP_TUTORIALS, value)
                }
            }
        }

    var dinnerCutOffAppTutorial: Int?
        get() = nonNullValue(readInt(DINNER_CUT_OFF_APP_TUTORIAL, 1))
        set(value) {
            runBlocking {
                withContext(Dispatchers.Default) {
                    save(DINNER_CUT_OFF_APP_TUTORIAL, value)
                }
            }
        }

    /**
     * Same pattern as cutOffAppTutorial, keyed by PRE_ORDERS_DAYS_APP_TUTORIALS.
     */
    var preOrdersDaysAppTutorial: Int?
        get() = nonNullValue(readInt(PRE_ORDERS_DAYS_APP_TUTORIALS, 1))
        set(value) {
            runBlocking {
                withContext(Dispatchers.Default) {
                    save(PRE_ORDERS_DAYS_APP_TUTORIALS, value)
                }
            }
        }

    var deliversByAppTutorial: Int?
        get() = nonNullValue(readInt(DELIVERS_BY_APP_TUTORIAL, 1))
        set(value) {
            runBlocking {
                withContext(Dispatchers.Default) {
                    save(DELIVERS_BY_APP_TUTORIAL, value)
                }
            }
        }

    /**
     * Uses FAVORITE_MEAL_APP_TUTORIAL, whose stored name is spelled "favourite_meal_app_tutorial".
     */
    var favouriteMealAppTutorial: Int?
        get() = nonNullValue(readInt(FAVORITE_MEAL_APP_TUTORIAL, 1))
        set(value) {
            runBlocking {
                withContext(Dispatchers.Default) {
                    save(FAVORITE_MEAL_APP_TUTORIAL, value)
                }
            }
        }

}
