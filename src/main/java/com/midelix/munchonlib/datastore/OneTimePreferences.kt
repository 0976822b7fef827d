/*
 * Stores a few one-time UI flags and a tooltip date string in a Preferences DataStore, and exposes
 * them as blocking properties. Each getter blocks the caller on one snapshot read. Each setter
 * blocks on save, which writes inside an edit transaction. All access goes through the
 * Context.dataStore delegate in the companion, whose first use migrates a SharedPreferences file
 * of the same name.
 */
package com.midelix.munchonlib.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.midelix.configs.SingletonHolder
import com.midelix.lib.utils.nonNullValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class OneTimePreferences private constructor(val context: Context) {

    /**
     * Only Boolean and String values are written, each under a key of the matching type. A null,
     * or any other type, returns without touching the store.
     */
    private suspend fun save(key: String, value: Any?) {
        if (value is Boolean)
        {
            val dataStoreKey = booleanPreferencesKey(key)
            context.dataStore.edit { settings ->
                settings[dataStoreKey] = value
            }
        }
        if(value is String)
        {
            val dataStoreKey = stringPreferencesKey(key)
            context.dataStore.edit { settings ->
                settings[dataStoreKey] = value
            }
        }
    }

    private fun readBooleanKey(key: String): Boolean? {
        // The start value is always overwritten: preferences[dataStoreKey] yields null for a key
        // that was never saved, so a missing flag reaches nonNullValue as null.
        var value: Boolean? = false
        // runBlocking holds the calling thread until the read finishes. A main-thread caller still
        // waits for disk, even though the work runs on Dispatchers.Default.
        runBlocking {
            withContext(Dispatchers.Default) {
                val dataStoreKey = booleanPreferencesKey(key)
                // first() takes the current snapshot once and stops collecting, so later changes
                // are not observed.
                val preferences = context.dataStore.data.first()

                value = preferences[dataStoreKey]
            }
        }
        return value
    }

    /**
     * runBlocking throws InterruptedException if the waiting thread is interrupted. The annotation
     * declares this to Java callers.
     */
    @Throws(InterruptedException::class)
    private fun readStringKey(key: String): String? {
        // As in readBooleanKey, the start value is replaced by null when the key is absent.
        var value: String? = ""
        runBlocking {
            withContext(Dispatchers.Default) {
                val dataStoreKey = stringPreferencesKey(key)
                val preferences = context.dataStore.data.first()
                value = preferences[dataStoreKey]
            }
        }
        return value
    }

    var isCartServiceAdvisoryCrossBtnClicked: Boolean?
        get() = readBooleanKey(CART_SERVICE_ADVISORY_CLICK).nonNullValue()
        set(value) {
            // Assigning null reaches save, which writes nothing, so the stored flag keeps its
            // previous value.
            runBlocking {
                withContext(Dispatchers.Default) {
                    save(CART_SERVICE_ADVISORY_CLICK, value)
                }
            }
        }

    var isSubscriptionRenewalPopUpShownToUser: Boolean?
        get() = readBooleanKey(SUBSCRIPTION_RENEWAL_POPUP_SHOWN).nonNullValue()
        set(value) {
            runBlocking {
                withContext(Dispatchers.Default) {
                    save(SUBSCRIPTION_RENEWAL_POPUP_SHOWN, value)
                }
            }
        }

    var showPriceFAQContainer: Boolean?
        get() = readBooleanKey(SHOW_FAQ_PRICE_CONTAINER).nonNullValue()
        set(value) {
            runBlocking {
                withContext(Dispatchers.Default) {
                    save(SHOW_FAQ_PRICE_CONTAINER, value)
                }
            }
        }

    var clickedOnDineInToggle: Boolean?
        get() = readBooleanKey(CLICKED_ON_DINE_IN_TOGGLE).nonNullValue()
        set(value) {
            runBlocking {
                withContext(Dispatchers.Default) {
                    save(CLICKED_ON_DINE_IN_TOGGLE, value)
                }
            }
        }

    @get:Throws(InterruptedException::class)
    @set:Throws(InterruptedException::class)
    var tootleTipShownDate: String?
        get() = readStringKey(TOOLTIP_SHOW).nonNullValue()
        set(value) {
            // The date string is saved exactly as given. No parsing or formatting happens on
            // either side.
            runBlocking {
                withContext(Dispatchers.Default) {
                    save(TOOLTIP_SHOW, value)
                }
            }
        }


    fun clearOneTimePreferences() {
        runBlocking {
            withContext(Dispatchers.Default) {
                // clear() removes every key in the store, including any carried over by the
                // migration.
                context.dataStore.edit { it.clear() }
            }
        }
    }

    companion object :
        SingletonHolder<OneTimePreferences, Context>(::OneTimePreferences) {

        const val CART_SERVICE_ADVISORY_CLICK = "cart_service_advisory_clicked"
        const val SUBSCRIPTION_RENEWAL_POPUP_SHOWN = "subscription_renewal_popup"
        const val SHOW_FAQ_PRICE_CONTAINER = "show_faq_price_container"
        const val CLICKED_ON_DINE_IN_TOGGLE = "clicked_on_dine_in_toggle"
        const val TOOLTIP_SHOW = "tooltip_show"

        private const val PREF_KEY = "lunchOn_OneTimePreference"
        /**
         * The delegate keeps one DataStore for the file named PREF_KEY. Migrations run before the
         * first data is served, so the first read or edit may wait for them.
         */
        private val Context.dataStore by preferencesDataStore(
            name = PREF_KEY,
            produceMigrations = ::sharedPreferencesMigration
        )

        // Moves existing SharedPreferences stored under the same name into the DataStore.
        private fun sharedPreferencesMigration(context: Context): List<SharedPreferencesMigration<Preferences>> {
            return listOf(
                SharedPreferencesMigration(context = context, sharedPreferencesName = PREF_KEY)
            )
        }
    }
}
