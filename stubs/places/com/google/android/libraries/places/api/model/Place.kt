// Stand-in for Google Places' Place (see api/Places.kt): a chosen place, its name and position.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(val name: String?, val latLng: LatLng) {

    enum class Field {
        ADDRESS,
        ID,
        LAT_LNG,
        NAME
    }
}
