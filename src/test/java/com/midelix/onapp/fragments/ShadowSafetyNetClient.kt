// Stand-in for the reCAPTCHA check of Play services' SafetyNet (a sign-in-like service the test phone lacks):
// verifyWithRecaptcha answers at once with a fresh token for the site key, as a user who passed the check
// would get. The backend stand-in takes any token. robolectric.properties hands it to the tests and the device console.
package com.midelix.onapp.fragments

import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.common.api.Status
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy
import java.util.UUID

@Implements(className = "com.google.android.gms.safetynet.SafetyNetClient", isInAndroidSdk = false)
class ShadowSafetyNetClient {

    @Implementation
    fun verifyWithRecaptcha(siteKey: String): Task<SafetyNetApi.RecaptchaTokenResponse> {
        val token = siteKey.hashCode().toString(16) + "." + UUID.randomUUID()
        val result = Proxy.newProxyInstance(
            SafetyNetApi.RecaptchaTokenResult::class.java.classLoader, arrayOf(SafetyNetApi.RecaptchaTokenResult::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getTokenResult" -> token
                "getStatus" -> Status.RESULT_SUCCESS
                else -> null
            }
        } as SafetyNetApi.RecaptchaTokenResult
        return Tasks.forResult(SafetyNetApi.RecaptchaTokenResponse().apply { setResult(result) })
    }
}
