package com.midelix.configs

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.midelix.device.DeviceRunner
import org.robolectric.RuntimeEnvironment

@RunWith(DeviceRunner::class)
class LanguageConfigsTest {

    private val defaultLocale = Locale.getDefault()

    @After
    fun tearDown() {
        // The stored choice outlasts the test in this process (the next app reads it): English again, stored.
        val context = RuntimeEnvironment.getApplication()
        LanguageConfigs(context).language = LanguageConfigs.Language.ENGLISH
        storedLanguage(LanguageConfigs.Language.ENGLISH)
        LanguageConfigs.selectedLanguage = LanguageConfigs.Language.ENGLISH
        RegionConfigs.selectedRegion = RegionConfigs.Region.DUBAI
        Locale.setDefault(defaultLocale)
    }

    @Test
    fun arabicIsStoredAndSwitchesTextsAndLocale() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Lunch", arabicVersion("Lunch", "غداء"))

        LanguageConfigs(context).language = LanguageConfigs.Language.ARABIC
        assertTrue(LanguageConfigs.isArabic())
        assertEquals("غداء", arabicVersion("Lunch", "غداء"))
        // Blank Arabic text falls back to the English text.
        assertEquals("Lunch", arabicVersion("Lunch", " "))

        RegionConfigs.selectedRegion = RegionConfigs.Region.SAUDI_ARABIA
        LanguageConfigs.initializeLocale(context)
        assertEquals(Locale("ar", "SA"), context.resources.configuration.locales[0])

        assertEquals(LanguageConfigs.Language.ARABIC, storedLanguage(LanguageConfigs.Language.ARABIC))
    }

    /** The choice is written to the store in the background: what a new instance reads back once it is [expected]. */
    private fun storedLanguage(expected: LanguageConfigs.Language): LanguageConfigs.Language {
        val deadline = System.currentTimeMillis() + 5000
        var stored = LanguageConfigs(RuntimeEnvironment.getApplication()).language
        while (stored != expected && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            stored = LanguageConfigs(RuntimeEnvironment.getApplication()).language
        }
        return stored
    }
}
