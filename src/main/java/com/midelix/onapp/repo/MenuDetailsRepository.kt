/*
 * Holds the meal-price, order and cart calls. getMealPrice is a suspend call that returns its
 * Resource directly, or null on a 401 or any exception. placeOrder and addItemToCartRequest return
 * LiveData from anonymous NetworkBoundResource subclasses. These pass the JSON body to the service
 * and return the body of a successful response unchanged.
 */
package com.midelix.onapp.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.midelix.configs.URLs
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.AuthenticationFailedEvent
import com.midelix.models.response.AddItemToCartResponse
import com.midelix.models.response.MealPriceResponse
import com.midelix.models.response.PlaceOrderResponse
import com.midelix.restapi.retrofit.ApiResponse
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.restapi.retrofit.AppExecutors
import com.midelix.restapi.retrofit.NetworkBoundResource
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.apiservice.LunchOnService
import javax.inject.Inject

class MenuDetailsRepository @Inject constructor(private val appExecutors: AppExecutors, private val lunchOnService: LunchOnService,
                                                val context: Context) {

    suspend fun getMealPrice(showLoading: Boolean, mealId: Int?, mealPriceResponse: JsonObject?): Resource<out ApiResponse<MealPriceResponse>>? {
        try {
            // The endpoint is built on the menu service base, e.g. mealId 12 gives base +
            // "api/menus/meal/12/price".
            val finaUrl: String = URLs.getInstance().MENU_MS_BASE_URL + "api/menus/meal/" + mealId + "/price"
            val result = lunchOnService.getMealPrices(finaUrl, mealPriceResponse)
            // Status ranges are tested in order, so 401 is matched before the general 400..499
            // branch.
            when (result.code()) {
                in 200..299 -> return Resource.success(ApiResponse.Companion.create(result))
                // A 401 raises the authentication event and returns null, so callers get no
                // Resource to inspect and must treat null as failure.
                401 -> {
                    Constants.BUS.post(AuthenticationFailedEvent())
                    return null
                }
                in 400..499 -> return Resource.httpClientError()
                in 500..599 -> return Resource.httpServerError()
                else -> return Resource.httpUnexpectedError()
            }
        } catch (e: Exception) {
            // Every exception, network errors included, also ends in null rather than an error
            // Resource. Callers therefore cannot tell it apart from a 401.
            return null
        }
    }
    fun placeOrder(showLoading: Boolean,requestBody: JsonObject?): LiveData<Resource<PlaceOrderResponse>> {
        return object : NetworkBoundResource<PlaceOrderResponse>(showLoading, appExecutors) {
            override fun processResponse(response: ApiSuccessResponse<PlaceOrderResponse>): PlaceOrderResponse {
                return response.httpBody
            }

            override fun createCall(): LiveData<ApiResponse<PlaceOrderResponse>> {
                // The JSON body is handed to the service as given, and the body of a successful
                // response comes back through processResponse.
                return lunchOnService.placeOrder(requestBody = requestBody)
            }
        }.asLiveData()
    }
    fun addItemToCartRequest(showLoading: Boolean,requestBody: JsonObject?): LiveData<Resource<AddItemToCartResponse>> {
        return object : NetworkBoundResource<AddItemToCartResponse>(showLoading, appExecutors) {
            override fun processResponse(response: ApiSuccessResponse<AddItemToCartResponse>): AddItemToCartResponse {
                return response.httpBody
            }

            override fun createCall(): LiveData<ApiResponse<AddItemToCartResponse>> {
                // Same shape as placeOrder, with the request body sent to the add-to-cart endpoint
                // instead.
                return lunchOnService.addItemToCart(requestBody = requestBody)
            }
        }.asLiveData()
    }

}
