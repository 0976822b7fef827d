package com.midelix.configs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * This class is used to store the region
 * configuration of the application
 */
class RegionConfigs(val context: Context) {

    /**
     * Initialize the selected region from the stored configuration
     */
    init {
        // Overwrites the companion's DUBAI default with the stored region, blocking the
        // constructing thread until the store is read.
        selectedRegion = getRegion()
    }

    /**
     * This method is used to update the data
     * in data store preferences
     */
    private suspend fun save(
        key: String,
        value: String
    ) {
        val dataStoreKey = stringPreferencesKey(key)
        context.dataStore.edit {
            it[dataStoreKey] = value
        }
    }

    /**
     * This method is used to get the stored data
     * from data store preference
     */
    private fun readKey(key: String): String? {
        // Replaced by the stored string, or by null when the key was never saved.
        var value: String? = ""
        // Blocks the caller until the first snapshot is read; the first read also runs the
        // shared-preferences migration.
        runBlocking() {
            withContext(Dispatchers.Default) {
                val dataStoreKey = stringPreferencesKey(key)
                value = context.dataStore.data.first()
                    .let { preferences ->
                        preferences[dataStoreKey]
                    }
            }
        }
        return value
    }

    var region: Region
        @JvmName("readRegion") get() = getRegion()
        @JvmName("writeRegion") set(value) = setRegion(value)

    /**  This method is used to get the current selected region
     */
    fun getRegion(): Region {

        val code = readKey(SELECTED_REGION_CODE)

        // A missing or empty code yields SAUDI_ARABIA, not the companion's DUBAI default.
        return if (code.isNullOrEmpty()) {
            Region.SAUDI_ARABIA
        } else {
            // Codes match ignoring case, so "ae" gives DUBAI; any unknown code falls back to
            // SAUDI_ARABIA.
            when {
                code.equals(Region.DUBAI.regionCode, true) -> {
                    Region.DUBAI
                }

                code.equals(Region.PAKSITAN.regionCode, true) -> {
                    Region.PAKSITAN
                }

                else -> {
                    Region.SAUDI_ARABIA
                }
            }
        }
    }

    /**
     * This method is used to set the region
     */
    fun setRegion(
        value: Region
    ) {
        // The in-memory region changes at once but the write finishes later, so an immediate
        // getRegion() may return the old value.
        selectedRegion = value
        // Runs outside any lifecycle scope, so the write continues after the caller is gone.
        GlobalScope.launch {
            save(
                key = SELECTED_REGION_CODE,
                value = value.regionCode
            )
        }
    }

    /**
     * This enum class contains
     * the region configurations
     */
    enum class Region(
        val regionName: String,
        val regionCode: String,
        val regionIdentifier: String
    ) {

        DUBAI(
            regionName = "Dubai",
            regionCode = "AE",
            regionIdentifier = "UAE"
        ),
        SAUDI_ARABIA(
            regionName = "Saudi Arabia",
            regionCode = "SA",
            regionIdentifier = "KSA"
        ),
        PAKSITAN(
            regionName = "Pakistan",
            regionCode = "PK",
            regionIdentifier = "PAK"
        ),

    }

    /**
     * Defining the companion object
     * for global region configurations
     */
    companion object {

        /**
         * This space contains
         * the defined constants
         */
        private const val PREF_KEY = "lunchOn_region_configs"
        private const val SELECTED_REGION_CODE = "selectedRegionCode"

        /**
         * Holds DUBAI until a RegionConfigs instance is constructed; the checks below read only
         * this field.
         */
        @get:JvmName("selectedRegionValue")
        var selectedRegion: Region = Region.DUBAI

        fun getSelectedRegion() = selectedRegion

        /**
         * Defining the accesses of application preference
         */
        private val Context.dataStore by preferencesDataStore(
            name = PREF_KEY,
            produceMigrations = ::sharedPreferencesMigration
        )

        /**
         * Migrating the data from old shared preference
         * to new one
         */
        private fun sharedPreferencesMigration(context: Context): List<SharedPreferencesMigration<Preferences>> {
            // Copies the keys from the shared preferences file named PREF_KEY into this store on
            // first read.
            return listOf(SharedPreferencesMigration(context, PREF_KEY))
        }

        /**
         * This space contains the methods that are
         * used to check the region configurations.
         */

        fun isDubaiRegion(): Boolean {
            return selectedRegion == Region.DUBAI
        }

        fun isSaudiRegion(): Boolean {
            return selectedRegion == Region.SAUDI_ARABIA
        }

        fun isPakistanRegion(): Boolean {
            return selectedRegion == Region.PAKSITAN
        }

        /**
         * Matches the same region as isSaudiRegion(), since each region has a distinct code.
         */
        fun isSaudiRegionCode(): Boolean{
            return selectedRegion.regionCode.equals(
                Region.SAUDI_ARABIA.regionCode,
                true
            )
        }

        fun isDubaiRegionIdentifier(): Boolean{
            return selectedRegion.regionIdentifier.equals(
                Region.DUBAI.regionIdentifier,
                true
            )
        }
        fun isPakistanRegionIdentifier(): Boolean{
            return selectedRegion.regionIdentifier.equals(
                Region.PAKSITAN.regionIdentifier,
                true
            )
        }
        fun isSaudiRegionIdentifier(): Boolean{
            return selectedRegion.regionIdentifier.equals(
                Region.SAUDI_ARABIA.regionIdentifier,
                true
            )
        }
    }
}
