/*
 * Stores the chosen app language in a preferences DataStore, migrated from shared preferences of
 * the same name. It mirrors that choice in the companion's selectedLanguage so other code can
 * check it without I/O. Building an instance reads the stored code synchronously into that field.
 * Setting language updates the field at once and writes the code in the background.
 * initializeLocale applies selectedLanguage and the selected region to the default locale and the
 * context's resources, so it should run after the language has been loaded.
 */
package com.midelix.configs

import android.content.Context
import android.content.res.Configuration

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class LanguageConfigs(val context: Context) {

    enum class Language constructor(val languageName: String, val languageCode: String) {

        ENGLISH("English", "en"),
        ARABIC("Arabic", "ar");
    }

    private suspend fun save(key: String, value: String) {
        val dataStoreKey = stringPreferencesKey(key)
        context.dataStore.edit { pref ->
            pref[dataStoreKey] = value
        }
    }

    /**
     * Blocks the calling thread until the first DataStore snapshot arrives. The result is null
     * when the key has never been saved, because the lookup replaces the initial "".
     */
    private fun readKey(key: String): String? {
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

    var language: Language
        @JvmName("readLanguage") get() = getLanguage()
        @JvmName("writeLanguage") set(value) = setLanguage(value)

    /**
     * Only a stored code equal to "ar", ignoring case, gives ARABIC. For example, "AR" gives
     * ARABIC, while "fr", empty or missing give ENGLISH.
     */
    fun getLanguage(): Language {
        readKey(SELECTED_LANGUAGE_CODE).also {
            return if (it.isNullOrEmpty()) {
                Language.ENGLISH
            } else if (it.equals(Language.ARABIC.languageCode, ignoreCase = true)) {
                Language.ARABIC
            } else {
                Language.ENGLISH
            }
        }
    }

    /**
     * The in-memory value changes before the background save finishes, so a getLanguage call made
     * right after can still read the previous stored code.
     */
    fun setLanguage(value: Language) {
        selectedLanguage = value
        GlobalScope.launch {
            save(SELECTED_LANGUAGE_CODE, value.languageCode)
        }
    }

    /**
     * Every new instance overwrites the shared companion value with the stored language.
     */
    init {
        selectedLanguage = getLanguage()
    }

    companion object {

        private const val PREF_KEY = "lunchOn_language_configs"
        private const val SELECTED_LANGUAGE_CODE = "selectedLanguageCode"

        // Preferences data store, migrated from the shared preferences of the same name
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = PREF_KEY,
            produceMigrations = ::sharedPreferencesMigration,
        )

        private fun sharedPreferencesMigration(context: Context) =
            listOf(SharedPreferencesMigration(context, PREF_KEY))

        @get:JvmName("selectedLanguageValue")
        var selectedLanguage: LanguageConfigs.Language = Language.ENGLISH

        fun getSelectedLanguage() = selectedLanguage

        fun isArabic(): Boolean {
            return selectedLanguage == Language.ARABIC
        }

        fun initializeLocale(context: Context) {
            // The region part comes from RegionConfigs.selectedRegion, so that value is used as it
            // stands at call time.
            val locale: Locale = Locale(selectedLanguage.languageCode, RegionConfigs.selectedRegion.regionCode)
            Locale.setDefault(locale)
            val config = Configuration(context.resources.configuration)
            config.setLocale(locale)
            context.resources.updateConfiguration(
                config, context.resources.displayMetrics
            )
            context.createConfigurationContext(config)
        }

    }

}
