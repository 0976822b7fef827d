// Stand-in for the Snap App Ads Kit (SAAKApplication), which no registry here serves. An ads kit:
// it does nothing and sends nothing.
package com.snap.appadskit.injection

import android.content.Context
import com.snap.appadskit.external.SAAKEventMetadata
import com.snap.appadskit.external.SAAKRegistrationConfiguration

object SAAKApplication {

    class SnapAppAdsKit {
        fun trackEvent(configuration: SAAKRegistrationConfiguration, metadata: SAAKEventMetadata) {}
    }

    private val snapAppAdsKit = SnapAppAdsKit()

    @JvmStatic
    fun init(context: Context, snapAppIds: List<String>) {}

    @JvmStatic
    fun getSnapAppAdsKit(): SnapAppAdsKit = snapAppAdsKit
}
