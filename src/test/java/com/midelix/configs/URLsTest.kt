/*
 * Checks how the URLs singleton builds its service addresses from RegionConfigs.selectedRegion.
 * getInstance reads the region when the instance is created, and init reads it again for the
 * region endpoints on the same instance. tearDown destroys the singleton and sets the region back
 * to Dubai, since both are process-wide and would otherwise carry into later tests.
 */
package com.midelix.configs

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.midelix.device.DeviceRunner
import org.robolectric.RuntimeEnvironment

@RunWith(DeviceRunner::class)
class URLsTest {

    @After
    fun tearDown() {
        URLs.destroyInstance()
        RegionConfigs.selectedRegion = RegionConfigs.Region.DUBAI
    }

    @Test
    fun endpointsFollowTheSelectedRegionWhileReferUrlStaysAtConstruction() {
        val context = RuntimeEnvironment.getApplication()
        // The singleton is destroyed first, so getInstance builds a new object with the region set
        // below rather than returning an earlier one.
        URLs.destroyInstance()
        RegionConfigs.selectedRegion = RegionConfigs.Region.PAKSITAN
        val urls = URLs.getInstance(context)
        assertEquals("http://127.0.0.1:8787/pk/user/", urls.USER_MS_BASE_URL)
        assertEquals("http://127.0.0.1:8787/pk/web/refer/", urls.REFER_URL)

        RegionConfigs.selectedRegion = RegionConfigs.Region.SAUDI_ARABIA
        // After init, the order and terms addresses move to the sa path. REFER_URL keeps the pk
        // value from construction, and the event logging address has no region segment at all.
        urls.init(context)
        assertEquals("http://127.0.0.1:8787/sa/order/", urls.ORDER_MS_BASE_URL)
        assertEquals("http://127.0.0.1:8787/sa/web/legal?section=terms", urls.TERMS_OF_USE_URL)
        assertEquals("http://127.0.0.1:8787/pk/web/refer/", urls.REFER_URL)
        assertEquals("http://127.0.0.1:8787/event/", urls.BASE_AUTO_EVENT_LOGGING_URL)
    }

    @Test
    fun aRegionNeverStoredReadsAsSaudiArabia() {
        // Constructing RegionConfigs with no stored region sets selectedRegion to Saudi Arabia as
        // a side effect.
        RegionConfigs(RuntimeEnvironment.getApplication())
        assertEquals(RegionConfigs.Region.SAUDI_ARABIA, RegionConfigs.selectedRegion)
    }

    @Test
    fun eachRegionReadsItsOwnServiceUrlsFromTheStrings() {
        val context = RuntimeEnvironment.getApplication()
        RegionConfigs.selectedRegion = RegionConfigs.Region.SAUDI_ARABIA
        val urls = URLs.getInstance(context)
        assertEquals("http://127.0.0.1:8787/sa/menu/", urls.MENU_MS_BASE_URL)
        assertEquals("http://127.0.0.1:8787/sa/csautomation/", urls.CSAUTOMATION_MS_BASE_URL)
        assertEquals("http://127.0.0.1:8787/sa/image/", urls.LARGE_IMAGE_BASE_URL)

        RegionConfigs.selectedRegion = RegionConfigs.Region.DUBAI
        // Each init reads the region again, so one instance serves all three regions in turn. For
        // example, Dubai gives the uae path segment.
        urls.init(context)
        assertEquals("http://127.0.0.1:8787/uae/order/", urls.ORDER_MS_BASE_URL)
        assertEquals("http://127.0.0.1:8787/uae/base/", urls.BASE_URL)

        RegionConfigs.selectedRegion = RegionConfigs.Region.PAKSITAN
        urls.init(context)
        assertEquals("http://127.0.0.1:8787/pk/payment/", urls.PAYMENT_MS_BASE_URL)
        assertEquals("http://127.0.0.1:8787/pk/java/", urls.BASE_URL_JAVA)
    }
}
