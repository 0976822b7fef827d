package com.midelix.onapp.activities

import android.content.Intent
import com.midelix.onapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

/**
 * The device check reads Build once per process, so this test runs in a process of its own: one more
 * instrumented package gives it a sandbox (class loader) that no other test shares.
 */
@Config(instrumentedPackages = ["com.midelix.lib.utils"])
class SplashEmulatorTest : StartScreenTest() {

    @Test
    fun anEmulatorGetsTheUnsupportedDeviceAlertAndGoesNoFurther() {
        ShadowBuild.setFingerprint("generic/sdk_phone_x86/generic_x86:14/UE1A/1:userdebug/test-keys")
        val splash = launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN))

        assertEquals(splash.getString(R.string.device_not_valid), shownAlertMessage())
        assertNull(startedBy(splash))
    }
}
