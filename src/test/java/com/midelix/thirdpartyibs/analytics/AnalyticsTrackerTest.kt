/*
 * Fixes the region and session start, initialises AnalyticsTracker and clears WebEngage's recorded
 * events before each test. logEvent is expected to add the session fields into the caller's own
 * Bundle and send the same values to WebEngage. When logged out, the user fields are empty strings
 * and -1.
 */
package com.midelix.thirdpartyibs.analytics

import android.os.Bundle
import com.midelix.configs.RegionConfigs
import com.midelix.device.DeviceRunner
import com.midelix.lib.utils.Globals
import com.midelix.models.response.UserObject
import com.webengage.sdk.android.WebEngage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(DeviceRunner::class)
class AnalyticsTrackerTest {

    /**
     * Lazy so that Globals is built with the application only once the runner has made it.
     */
    private val globals by lazy { Globals.getInstance(RuntimeEnvironment.getApplication()) }

    @Before
    fun setUp() {
        RegionConfigs.selectedRegion = RegionConfigs.Region.SAUDI_ARABIA
        globals.session.sessionStartTime = 1700000000000L
        AnalyticsTracker.initialize(RuntimeEnvironment.getApplication())
        // Cleared after initialize so that only events logged by the test are counted.
        WebEngage.get().analytics().trackedEvents.clear()
    }

    @Test
    fun anEventReachesEveryTrackerWithTheSessionFieldsOfTheLoggedInUser() {
        globals.session.loggedIn = true
        globals.session.user = UserObject(userId = 42)
        // setUserId runs after the user is set, so the ids below come from userId 42.
        AnalyticsTracker.setUserId()

        val eventData = Bundle()
        eventData.putInt("meal_id", 7)
        AnalyticsTracker.logEvent("meal_shared", eventData)

        // The bundle is the one handed to Firebase and Facebook; WebEngage gets the same values.
        val expected = mapOf<String, Any?>(
            "meal_id" to 7,
            "user_id" to "42_" + RegionConfigs.selectedRegion.regionIdentifier,
            "user_ID" to "42_" + RegionConfigs.selectedRegion.regionIdentifier,
            "session_id" to 1700000000000L,
            "country" to RegionConfigs.selectedRegion.regionIdentifier,
            "id_user" to 42
        )
        // Comparing whole maps means any extra or missing key fails the test.
        assertEquals(expected, eventData.keySet().associateWith { eventData.get(it) })
        assertEquals(listOf("meal_shared" to expected), WebEngage.get().analytics().trackedEvents)
    }

    @Test
    fun aLoggedOutEventCarriesNoUser() {
        globals.session.loggedIn = false
        AnalyticsTracker.logEvent("menu_opened")

        val (name, attributes) = WebEngage.get().analytics().trackedEvents.single()
        assertEquals("menu_opened", name)
        assertEquals("", attributes["user_id"])
        assertEquals("", attributes["user_ID"])
        assertEquals(-1, attributes["id_user"])
    }
}
