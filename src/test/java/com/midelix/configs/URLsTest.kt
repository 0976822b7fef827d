package com.midelix.configs

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class URLsTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        URLs.destroyInstance()
        RegionConfigs.selectedRegion = RegionConfigs.Region.DUBAI
    }

    @Test
    fun eachRegionReadsItsOwnServiceUrlsFromTheStrings() {
        RegionConfigs.selectedRegion = RegionConfigs.Region.SAUDI_ARABIA
        val urls = URLs.getInstance(context)
        assertEquals("http://127.0.0.1:8787/sa/user/", urls.USER_MS_BASE_URL)
        assertEquals("http://127.0.0.1:8787/sa/menu/", urls.MENU_MS_BASE_URL)
        assertEquals("http://127.0.0.1:8787/sa/csautomation/", urls.CSAUTOMATION_MS_BASE_URL)
        assertEquals("http://127.0.0.1:8787/sa/image/", urls.LARGE_IMAGE_BASE_URL)

        RegionConfigs.selectedRegion = RegionConfigs.Region.DUBAI
        urls.init(context)
        assertEquals("http://127.0.0.1:8787/uae/order/", urls.ORDER_MS_BASE_URL)
        assertEquals("http://127.0.0.1:8787/uae/base/", urls.BASE_URL)

        RegionConfigs.selectedRegion = RegionConfigs.Region.PAKSITAN
        urls.init(context)
        assertEquals("http://127.0.0.1:8787/pk/payment/", urls.PAYMENT_MS_BASE_URL)
        assertEquals("http://127.0.0.1:8787/pk/java/", urls.BASE_URL_JAVA)
        // The event URL has no regional variant.
        assertEquals(context.getString(R.string.automatic_event_base_url), urls.BASE_AUTO_EVENT_LOGGING_URL)
    }

    @Test
    fun referUrlKeepsTheRegionOfConstructionWhileLegalUrlsFollowInit() {
        RegionConfigs.selectedRegion = RegionConfigs.Region.SAUDI_ARABIA
        val urls = URLs.getInstance(context)
        RegionConfigs.selectedRegion = RegionConfigs.Region.DUBAI
        urls.init(context)

        assertEquals("http://127.0.0.1:8787/sa/web/refer/", urls.REFER_URL)
        assertEquals("http://127.0.0.1:8787/uae/web/legal?section=terms", urls.getTERMS_OF_USE_URL())
    }
}
