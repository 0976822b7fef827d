/*
 * Runs the flag fetch against the stub backend held by BackendRule and checks the feature switches
 * stored in the flag session of Globals. setUp builds the singletons the fetch reads (Globals,
 * region settings, URLs) and gives the device an id. fetchFlags then starts the fetch and pumps
 * the main looper until its callback fires. One test seeds three flags; the other shuts the
 * backend down so the fetch gets no answer.
 */
package com.midelix.munchonlib

import android.app.Application
import android.os.Looper
import android.provider.Settings
import com.midelix.backend.BackendRule
import com.midelix.backend.SeedFlag
import com.midelix.configs.RegionConfigs
import com.midelix.configs.URLs
import com.midelix.lib.utils.Globals
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.midelix.device.DeviceRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The feature flags fetched from the Flagsmith stand-in set the gates the menu reads. */
@RunWith(DeviceRunner::class)
class FlagsmithUtilityTest {

    /**
     * The rule runs the stub backend around each test; its seed decides which flags the fetch
     * receives.
     */
    @get:Rule
    val backend = BackendRule()

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Globals.getInstance(app)
        // Constructed only for what construction sets up; the instance is not kept.
        RegionConfigs(app)
        URLs.getInstance(app)
        // A device always has an id; Robolectric leaves it unset.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-72")
    }

    @After
    fun tearDown() {
        URLs.destroyInstance()
    }

    private fun fetchFlags() {
        var done = false
        // The callback can land on the main looper, which Robolectric runs only when idled, so the
        // loop idles it every 20 ms for up to 5 seconds and then asserts the callback ran.
        getMenuABTestKey(app) { done = true }
        val deadline = System.currentTimeMillis() + 5000
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done)
    }

    @Test
    fun theFetchedFlagsSwitchTheMenuFeatures() {
        // The third flag carries a value as well as being on, and that value becomes the carousel
        // speed string.
        backend.backend.seed.flags = listOf(
            SeedFlag("show_cart_feature", true),
            SeedFlag("favourite_meals", false),
            SeedFlag("carousal_menu", true, "2500")
        )
        fetchFlags()

        val flags = Globals.getInstance().flagSmithTraitSession
        assertTrue(flags.showCartFeature)
        assertFalse(flags.showFavouriteMeals)
        assertTrue(flags.showCarousalMenuView)
        assertEquals("2500", flags.carousalMenuSpeed)
    }

    @Test
    fun noAnswerSwitchesTheFeaturesOff() {
        // The flag is switched on first, so the test shows the failed fetch turning it off rather
        // than a default that was already off.
        Globals.getInstance().flagSmithTraitSession.showCartFeature = true
        backend.backend.shutdown()
        fetchFlags()

        assertFalse(Globals.getInstance().flagSmithTraitSession.showCartFeature)
    }
}
