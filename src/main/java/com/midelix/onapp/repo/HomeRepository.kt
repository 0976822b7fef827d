/*
 * Wraps the home endpoints. homeListES is a suspend search that posts loading, then a success or
 * an error state, into the shared homeListLiveData, telling connection failures apart from other
 * exceptions. The two create calls instead return a new LiveData per call. It comes from an
 * anonymous NetworkBoundResource, whose createCall names the request and whose processResponse
 * returns the body of a successful response unchanged.
 */
package com.midelix.onapp.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.AuthenticationFailedEvent
import com.midelix.models.response.HomeDetailResponse
import com.midelix.models.response.HomeListResponse
import com.midelix.restapi.retrofit.ApiResponse
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.restapi.retrofit.AppExecutors
import com.midelix.restapi.retrofit.NetworkBoundResource
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.apiservice.LunchOnService
import java.io.IOException
import javax.inject.Inject

class HomeRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val lunchOnService: LunchOnService,
    val context: Context
) {
    /**
     * All homeListES calls share this field. The loading value posted first is later replaced by
     * the outcome of the request.
     */
    var homeListLiveData : MutableLiveData<Resource<ApiResponse<HomeListResponse>>> = MutableLiveData()
    suspend fun homeListES(query: String?) {
        try {
            // Loading is posted before the request so observers can react at once. On a 401 this
            // remains the last value posted, because that branch only notifies the bus.
            homeListLiveData.postValue(Resource.loading(null))
            // encode '+' as %20 in the query
            val native = query?.replace("+", "%20")
            val result = lunchOnService.homeList(query = native)
            when (result.code()) {
                in 200..299 -> homeListLiveData.postValue(Resource.success(ApiResponse.create(result)))
                // This sits before the 400..499 range because the when picks the first match. A
                // 404 therefore becomes a client error, while a 401 only raises the authentication
                // event.
                401 -> Constants.BUS.post(AuthenticationFailedEvent())
                in 400..499 -> homeListLiveData.postValue(Resource.httpClientError())
                in 500..599 -> homeListLiveData.postValue(Resource.httpServerError())
                else -> homeListLiveData.postValue(Resource.httpUnexpectedError())
            }
        } catch (e: IOException) {
            // IOException is caught before the general Exception, so connection failures get their
            // own state and are not reported as unexpected errors.
            homeListLiveData.postValue(Resource.internetConnectionError())
        } catch (e: Exception) {
            homeListLiveData.postValue(Resource.httpUnexpectedError())
        }
    }
    /**
     * Identical to createHomeWithAuth except for the service method that createCall invokes.
     * showLoading and params are passed through untouched.
     */
    fun createHome(showLoading: Boolean, params: JsonObject?): LiveData<Resource<HomeDetailResponse>> {
        return object : NetworkBoundResource<HomeDetailResponse>(showLoading, appExecutors) {
            override fun processResponse(response: ApiSuccessResponse<HomeDetailResponse>): HomeDetailResponse {
                return response.httpBody
            }

            override fun createCall(): LiveData<ApiResponse<HomeDetailResponse>> {
                // Each call builds a new resource, so every caller gets its own LiveData and its
                // own request.
                return lunchOnService.createHome(params = params)
            }
        }.asLiveData()
    }
    fun createHomeWithAuth(showLoading: Boolean, params: JsonObject?): LiveData<Resource<HomeDetailResponse>> {
        return object : NetworkBoundResource<HomeDetailResponse>(showLoading, appExecutors) {
            override fun processResponse(response: ApiSuccessResponse<HomeDetailResponse>): HomeDetailResponse {
                return response.httpBody
            }

            override fun createCall(): LiveData<ApiResponse<HomeDetailResponse>> {
                return lunchOnService.createHomeWithAuth(params = params)
            }
        }.asLiveData()
    }
}
