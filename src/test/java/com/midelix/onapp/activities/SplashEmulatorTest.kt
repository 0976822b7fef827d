package com.midelix.onapp.activities

import android.content.Intent
import com.midelix.onapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

/**
 * The device check reads Build once per process, so this test runs in a process of its own: another Android
 * version gives it a sandbox that no other test shares.
 */
@Config(sdk = [34])
class SplashEmulatorTest : StartScreenTest() {

    @Test
    fun anEmulatorGetsTheUnsupportedDeviceAlertAndGoesNoFurther() {
        ShadowBuild.setFingerprint("generic/sdk_phone_x86/generic_x86:14/UE1A/1:userdebug/test-keys")
        val splash = launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN))

        assertEquals(splash.getString(R.string.device_not_valid), shownAlertMessage())
        assertNull(startedBy(splash))
    }
}
