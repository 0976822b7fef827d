// Stand-in for the phone's fused location service (Play services, which the test phone lacks) behind
// LocationServices: its client hands back the last location set in [lastLocation] (by the console or a test), and
// answers every other request with "not available". No key is involved. src/test/resources/robolectric.properties
// has Robolectric use it.
package com.midelix.device

import android.app.Activity
import android.content.Context
import android.location.Location
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

@Implements(className = "com.google.android.gms.location.LocationServices", isInAndroidSdk = false)
class ShadowLocationServices {

    companion object {
        /** The phone's last known location; null while it has none. */
        @JvmStatic
        var lastLocation: Location? = null

        private val client = Proxy.newProxyInstance(
            FusedLocationProviderClient::class.java.classLoader,
            arrayOf(FusedLocationProviderClient::class.java)
        ) { proxy, method, args ->
            when (method.name) {
                "getLastLocation" -> Tasks.forResult(lastLocation)
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "FusedLocationProviderClient stand-in"
                "getApiKey" -> null
                else -> Tasks.forException<Any>(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED)))
            }
        } as FusedLocationProviderClient

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client
    }
}
