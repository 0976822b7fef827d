// Stand-in for the native library ("native-lib") whose mapKey() MapFragment reads, which is not
// part of the sources. src/test/resources/robolectric.properties has Robolectric instrument
// MapFragment, which makes its System.loadLibrary call do nothing, and use this shadow, whose
// mapKey() hands back an empty key: no key is written here and none is decoded.
package com.midelix.onapp.fragments

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(className = "com.midelix.onapp.fragments.MapFragment", isInAndroidSdk = false)
class ShadowMapFragment {
    @Implementation
    fun mapKey(): String = ""
}
