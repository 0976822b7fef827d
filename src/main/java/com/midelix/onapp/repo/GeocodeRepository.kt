/*
 * Looks up geocoding details for a coordinate pair and publishes the outcome through the shared
 * geoCodeLiveData rather than a return value. Each call posts a success wrapping the response, or
 * an error state chosen from the HTTP status.
 */
package com.midelix.onapp.repo

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.AuthenticationFailedEvent
import com.midelix.models.response.GeoCodeDetailResponse
import com.midelix.restapi.retrofit.ApiResponse
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.apiservice.LunchOnService
import javax.inject.Inject

class GeocodeRepository @Inject constructor(
    private val lunchOnService: LunchOnService
) {
    /**
     * Every call writes here, so observers see only the latest outcome. postValue lets the suspend
     * function publish from a background thread.
     */
    var geoCodeLiveData: MutableLiveData<Resource<ApiResponse<GeoCodeDetailResponse>>> = MutableLiveData()
    suspend fun geoCodeDetails(latLng: LatLng?, apiKey: String?, locale: String?) {
        // Any exception is caught and an unexpected-error state is posted, so observers
        // learn of the failure.
        try {
            // Coordinates are joined as "lat,lng", e.g. 12.5 and 77.6 give "12.5,77.6".
            val latLngStr: String = latLng?.latitude.toString() + "," + latLng?.longitude.toString()
            val result = lunchOnService.getGeocodeDetails(latlng = latLngStr, key = apiKey, language = locale)
            when (result.code()) {
                in 200..299 -> geoCodeLiveData.postValue(Resource.success(ApiResponse.create(result)))
                // The when takes the first matching branch, so 401 is handled here before the
                // 400..499 range. It only posts to the bus and leaves the LiveData unchanged.
                401 -> Constants.BUS.post(AuthenticationFailedEvent())
                in 400..499 -> geoCodeLiveData.postValue(Resource.httpClientError())
                in 500..599 -> geoCodeLiveData.postValue(Resource.httpServerError())
                else -> geoCodeLiveData.postValue(Resource.httpUnexpectedError())
            }
        } catch (e: Exception) {
            geoCodeLiveData.postValue(Resource.httpUnexpectedError())
        }
    }
}
