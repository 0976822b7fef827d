/*
 * Saves favourite restaurants and searches restaurants. saveFavoriteRestaurant wraps the service
 * call in a NetworkBoundResource, returns its LiveData and unwraps the HTTP body on success.
 * restaurantES is a suspend search that posts loading and then a status-mapped Resource into
 * searchedRestaurant. getRestaurantsLiveData exposes that field, so its observers see the outcome
 * of each search.
 */
package com.midelix.onapp.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.AuthenticationFailedEvent
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.BaseResponse
import com.midelix.models.response.RestaurantResponse
import com.midelix.restapi.retrofit.ApiResponse
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.restapi.retrofit.AppExecutors
import com.midelix.restapi.retrofit.NetworkBoundResource
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.apiservice.LunchOnService
import java.io.IOException
import javax.inject.Inject

class FavoriteRestaurantRepository @Inject constructor(
        private val appExecutors: AppExecutors,
        private val lunchOnService: LunchOnService,
        val context: Context) {

    var searchedRestaurant = MutableLiveData<Resource<ApiResponse<RestaurantResponse>>>()

    /**
     * showLoading defaults to true and comes first, so a caller that omits it must pass
     * requestBody by name.
     */
    fun saveFavoriteRestaurant(showLoading: Boolean = true,requestBody: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return lunchOnService.saveFavoriteRestaurant(requestBody = requestBody)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.httpBody
            }
        }.asLiveData()
    }

    suspend fun restaurantES(query: String?) {
        try {
            searchedRestaurant.postValue(Resource.loading(null))
            // Unlike the company searches, plus signs are not rewritten here; the query only
            // passes through nonNullValue before the call.
            val q = query.nonNullValue()
            val response = lunchOnService.getRestaurant(query = q)
            val statusCode = response.code()
            when (statusCode) {
                in 200..299 -> {
                    searchedRestaurant.postValue(Resource.success(ApiResponse.create(response)))
                }
                // 401 matches before the 400..499 range and posts no value, so searchedRestaurant
                // stays at loading while the bus carries AuthenticationFailedEvent.
                401 -> {
                    Constants.BUS.post(AuthenticationFailedEvent())
                }
                in 400..499 -> {
                    searchedRestaurant.postValue(Resource.httpClientError())
                }
                in 500..599 -> {
                    searchedRestaurant.postValue(Resource.httpServerError())
                }
                else -> {
                    searchedRestaurant.postValue(Resource.httpUnexpectedError())
                }
            }
        } catch (e: IOException) {
            // Because this catch comes first, network I/O failures become internetConnectionError,
            // and any other exception falls through to httpUnexpectedError.
            searchedRestaurant.postValue(Resource.internetConnectionError())
        } catch (e: Exception) {
            searchedRestaurant.postValue(Resource.httpUnexpectedError())
        }
    }

    /**
     * Returns the same holder that restaurantES posts into, so observing it follows every search.
     */
    fun getRestaurantsLiveData(): MutableLiveData<Resource<ApiResponse<RestaurantResponse>>> {
        return searchedRestaurant
    }
}
