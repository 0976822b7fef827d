/*
 * Wraps the cart endpoints of LunchOnService so that callers get LiveData emitting Resource states
 * for each request. Each method builds an anonymous NetworkBoundResource from two parts. Its
 * createCall starts the Retrofit call, from a JSON body or from a URL built on ORDER_MS_BASE_URL.
 * Its processResponse returns the HTTP body as is. The showLoading flag and appExecutors go
 * straight into NetworkBoundResource. Callers observe the LiveData from asLiveData, and no state
 * is kept in this class between calls.
 */
package com.midelix.munchonlib.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.midelix.configs.URLs
import com.midelix.lib.utils.Globals
import com.midelix.models.response.AddItemToCartResponse
import com.midelix.models.response.AllCartItemsResponse
import com.midelix.models.response.GetCartSingleItem
import com.midelix.models.response.GetUserCartPriceResponse
import com.midelix.models.response.PlaceOrderResponse
import com.midelix.models.response.PostRequestGenericResponse
import com.midelix.restapi.retrofit.ApiResponse
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.restapi.retrofit.AppExecutors
import com.midelix.restapi.retrofit.NetworkBoundResource
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.apiservice.LunchOnService

import javax.inject.Inject

/**
 * Every method creates a new NetworkBoundResource per call, so two calls to the same method start
 * two separate requests.
 */
class CartRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val lunchOnService: LunchOnService,
    val context: Context
) {

    /**
     * Sends requestBody to updateItemToCart exactly as given, null included, so the caller decides
     * the JSON fields.
     */
    fun updateCartItemRequest(
        showLoading: Boolean,
        requestBody: JsonObject?
    ): LiveData<Resource<AddItemToCartResponse>> {
        return object :
            NetworkBoundResource<AddItemToCartResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<AddItemToCartResponse>> {
                return lunchOnService.updateItemToCart(body = requestBody)
            }

            /**
             * Returns the parsed body unchanged, without mapping or checks; each processResponse
             * in this class does the same.
             */
            override fun processResponse(response: ApiSuccessResponse<AddItemToCartResponse>): AddItemToCartResponse {
                return response.httpBody
            }
        }.asLiveData()
    }

    fun getAllCartItems(
        showLoading: Boolean,
        fixIt:Boolean?
    ): LiveData<Resource<AllCartItemsResponse>> {
        return object : NetworkBoundResource<AllCartItemsResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<AllCartItemsResponse>> {
                // fixIt is put into the query by toString, so true gives
                // "api/carts/items?fixIt=true" after the base URL, and null gives "fixIt=null".
                return lunchOnService.getAllCartItems(url = URLs.getInstance().ORDER_MS_BASE_URL + "api/carts/items?fixIt="+fixIt.toString())
            }

            override fun processResponse(response: ApiSuccessResponse<AllCartItemsResponse>): AllCartItemsResponse {
                return response.httpBody
            }
        }.asLiveData()
    }

    /**
     * Takes a JSON object that identifies the item, not a bare id, and sends it as the body of
     * removeItemFromCart.
     */
    fun removeCartItem(
        showLoading: Boolean,
        cartItemId: JsonObject
    ): LiveData<Resource<PostRequestGenericResponse>> {
        return object : NetworkBoundResource<PostRequestGenericResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<PostRequestGenericResponse>> {
                return lunchOnService.removeItemFromCart(body = cartItemId)
            }

            override fun processResponse(response: ApiSuccessResponse<PostRequestGenericResponse>): PostRequestGenericResponse {
                return response.httpBody
            }
        }.asLiveData()
    }

    fun fetchCartSingleItem(
        showLoading: Boolean,
        cartItemId: String?
    ): LiveData<Resource<GetCartSingleItem>> {
        return object : NetworkBoundResource<GetCartSingleItem>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<GetCartSingleItem>> {
                // The id is joined to the path as plain text, so an id of "15" gives
                // "api/carts/items/15", and a null id gives "api/carts/items/null".
                return lunchOnService.fetchCartSingleItem(url = URLs.getInstance().ORDER_MS_BASE_URL + "api/carts/items/" + cartItemId)
            }

            override fun processResponse(response: ApiSuccessResponse<GetCartSingleItem>): GetCartSingleItem {
                return response.httpBody
            }
        }.asLiveData()
    }

    fun getUserCartPrice(
        showLoading: Boolean
    ): LiveData<Resource<GetUserCartPriceResponse>> {
        return object :
            NetworkBoundResource<GetUserCartPriceResponse>(showLoading, appExecutors) {
            /**
             * The user id comes from the global session at the moment the call is created, so the
             * session user must already be set; with user id 42 the URL ends in
             * "api/carts/42/price".
             */
            override fun createCall(): LiveData<ApiResponse<GetUserCartPriceResponse>> {
                //baseurl/api/carts/{userId}/price
                return lunchOnService.getUserCartPrice(
                    url = URLs.getInstance().ORDER_MS_BASE_URL + "api/carts/" + Globals.getInstance().session.user.userId + "/price"
                )
            }

            override fun processResponse(response: ApiSuccessResponse<GetUserCartPriceResponse>): GetUserCartPriceResponse {
                return response.httpBody
            }
        }.asLiveData()
    }

    fun removeAllCartItems(
        showLoading: Boolean
    ): LiveData<Resource<PostRequestGenericResponse>> {
        return object : NetworkBoundResource<PostRequestGenericResponse>(showLoading, appExecutors) {
            /**
             * Unlike the other removal call, this one sends no body or id, only the fixed
             * "api/carts/items/all" URL.
             */
            override fun createCall(): LiveData<ApiResponse<PostRequestGenericResponse>> {
                // we want to delete all cart items
                return lunchOnService.removeAllItemsFromCart(
                    url = URLs.getInstance().ORDER_MS_BASE_URL + "api/carts/items/all"
                )
            }

            override fun processResponse(response: ApiSuccessResponse<PostRequestGenericResponse>): PostRequestGenericResponse {
                return response.httpBody
            }
        }.asLiveData()
    }

    /**
     * The order parameters go through as the body of cartPlaceOrder, with no checks done here.
     */
    fun cartPlaceOrder(
        showLoading: Boolean,
        params: JsonObject?,
    ): LiveData<Resource<PlaceOrderResponse>> {
        return object : NetworkBoundResource<PlaceOrderResponse>(showLoading, appExecutors) {
            /**
             * Nothing here stops a second call from placing a second order, since each call builds
             * its own resource.
             */
            override fun createCall(): LiveData<ApiResponse<PlaceOrderResponse>> {
                return lunchOnService.cartPlaceOrder(
                    body = params
                    )
            }

            override fun processResponse(response: ApiSuccessResponse<PlaceOrderResponse>): PlaceOrderResponse {
                return response.httpBody
            }
        }.asLiveData()
    }
}
