/*
 * Checks pure helpers of GeneralUtility and the currency helpers that read the general config held
 * by Globals. The limit tests need no context. The price test needs the application, and only
 * after the config is stored do appendCurrency and getValueFromString have a currency to use.
 * tearDown destroys Globals so the stored config does not reach another test.
 */
package com.midelix.lib.utils

import android.app.Application
import com.google.gson.Gson
import com.midelix.models.response.GeneralConfigResponse
import com.midelix.models.response.MealLimitWithTimingId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.midelix.device.DeviceRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(DeviceRunner::class)
@Config(application = Application::class)
class GeneralUtilityTest {

    @After
    fun tearDown() = Globals.destroyInstance()

    @Test
    fun mealLimitIsCappedByTheOrderWindowLimit() {
        // The result is the smaller of the two numbers: 5 against a window limit of 3 gives 3, and
        // 2 gives 2.
        assertEquals(3, GeneralUtility.getMealLimit(5, 3))
        assertEquals(2, GeneralUtility.getMealLimit(2, 3))
        assertEquals(3, GeneralUtility.getMealLimit(3, 3))
    }

    @Test
    fun mealLimitEntryIsFoundByTimingId() {
        val limits = arrayListOf(MealLimitWithTimingId(4, 1), MealLimitWithTimingId(9, 2))
        // Returns the index of the entry whose first argument matches, so 9 is found at index 1;
        // an absent id and a null list both give -1.
        assertEquals(1, GeneralUtility.getTimingIdIndexFromMealLimitWithTimingIDList(9, limits))
        assertEquals(-1, GeneralUtility.getTimingIdIndexFromMealLimitWithTimingIDList(5, limits))
        assertEquals(-1, GeneralUtility.getTimingIdIndexFromMealLimitWithTimingIDList(9, null))
    }

    @Test
    fun pricesLoseTheirCurrencyAndGainTheConfiguredOne() {
        val context = RuntimeEnvironment.getApplication()
        // The currency code is stripped whether it comes before or after the number.
        assertEquals("12.50", GeneralUtility.extractPriceValueFromPriceString("AED", "AED 12.50", context))
        assertEquals("9", GeneralUtility.extractPriceValueFromPriceString("SAR", "9 SAR", context))

        // The general config is stored as JSON in preferences and read back on each access.
        Globals.getInstance(context).generalConfigs =
            Gson().fromJson("""{"currencyEn":"SAR","percentageVat":15}""", GeneralConfigResponse.GeneralConfig::class.java)
        assertEquals("SAR 12.50", appendCurrency("12.50"))
        assertEquals("- SAR 3.00", appendMinusSign(appendCurrency(toTwoDecimal(3.0))))
        // Parsing drops the configured currency and reads the rest, so "SAR 12.50" becomes 12.5.
        assertEquals(12.5, getValueFromString("SAR 12.50", context), 0.0)
        assertEquals(15, Globals.getInstance().generalConfigs.percentageVat)
    }
}
