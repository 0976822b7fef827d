/*
 * Wraps the order-related calls of LunchOnService so that each one reaches callers as LiveData of
 * Resource. Every method builds an anonymous NetworkBoundResource and passes along the caller's
 * showLoading flag and the injected executors. Its createCall makes one service call with the
 * caller's arguments, and its processResponse hands back the parsed success body unchanged. The
 * method then returns asLiveData(). The class keeps no state of its own between calls beyond its
 * injected dependencies, so it sets no order in which the methods must be called.
 */
package com.midelix.munchonlib.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.midelix.configs.URLs
import com.midelix.models.response.DriverInfoResponse
import com.midelix.models.response.LogOrderIssueResponse
import com.midelix.models.response.ManageOrder
import com.midelix.models.response.MealRatingResponse
import com.midelix.models.response.PostRequestGenericResponse
import com.midelix.models.response.ScheduledOrderByTrackingId
import com.midelix.onapp.models.Orders
import com.midelix.restapi.retrofit.ApiResponse
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.restapi.retrofit.AppExecutors
import com.midelix.restapi.retrofit.NetworkBoundResource
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.apiservice.LunchOnService

import javax.inject.Inject

/**
 * The class is open but none of its methods are, so a subclass can add members but cannot override
 * these calls. Context is exposed as a public property, while executors and service stay private.
 */
open class OrderRepository@Inject constructor(
        private val appExecutors: AppExecutors, private val lunchOnService: LunchOnService,
        val context: Context) {

    /**
     * Unlike the other methods that take a body, params here is nullable, and it is forwarded to
     * cancelOrder exactly as given, including when it is null.
     */
    fun cancelOrder(showLoading : Boolean, params: JsonObject?): LiveData<Resource<PostRequestGenericResponse>> {
        return object : NetworkBoundResource<PostRequestGenericResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<PostRequestGenericResponse>> {
                return lunchOnService.cancelOrder(params = params)
            }

            /**
             * This performs no mapping or checks: the parsed HTTP body is returned as-is, and the
             * same pattern repeats in every processResponse below.
             */
            override fun processResponse(response: ApiSuccessResponse<PostRequestGenericResponse>): PostRequestGenericResponse {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * The issue payload must be built by the caller, because params is non-null here and is passed
     * straight through by name.
     */
    fun logOrderIssue(showLoading : Boolean, params: JsonObject): LiveData<Resource<LogOrderIssueResponse>> {
        return object : NetworkBoundResource<LogOrderIssueResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<LogOrderIssueResponse>> {
                return lunchOnService.logOrderIssue(params = params)
            }

            override fun processResponse(response: ApiSuccessResponse<LogOrderIssueResponse>): LogOrderIssueResponse {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * No arguments reach the service, so which orders come back is decided entirely by the
     * getCurrentOrders endpoint.
     */
    fun getOrders(showLoading : Boolean): LiveData<Resource<Orders>> {
        return object : NetworkBoundResource<Orders>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<Orders>> {
                return lunchOnService.getCurrentOrders()
            }
            override fun processResponse(response: ApiSuccessResponse<Orders>): Orders {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Like getOrders, this sends no parameters, and the meal to rate is chosen by the service.
     */
    fun getMealForRating(showLoading : Boolean): LiveData<Resource<MealRatingResponse>> {
        return object : NetworkBoundResource<MealRatingResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<MealRatingResponse>> {
                return lunchOnService.getMealForRating()
            }
            override fun processResponse(response: ApiSuccessResponse<MealRatingResponse>): MealRatingResponse {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * The result uses the same generic post response type as cancelOrder, so callers can read the
     * outcome of both in the same way.
     */
    fun submitMealRating(showLoading : Boolean, params: JsonObject): LiveData<Resource<PostRequestGenericResponse>> {
        return object : NetworkBoundResource<PostRequestGenericResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<PostRequestGenericResponse>> {
                return lunchOnService.submitMealRating(params = params)
            }

            override fun processResponse(response: ApiSuccessResponse<PostRequestGenericResponse>): PostRequestGenericResponse {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * The scheduledDate string is forwarded verbatim to manageOrder with no parsing or formatting,
     * so its format must already be what the service accepts.
     */
    fun fetchScheduledOrders(showLoading : Boolean, scheduledDate : String): LiveData<Resource<ManageOrder>> {
        return object : NetworkBoundResource<ManageOrder>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<ManageOrder>> {
                return lunchOnService.manageOrder(scheduledDate = scheduledDate)
            }

            override fun processResponse(response: ApiSuccessResponse<ManageOrder>): ManageOrder {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Both isOrderDetailRequired and orderTrackingId are forwarded unchanged to
     * getOrderFromTrackingId, and an empty tracking id is not rejected here.
     */
    fun getOrderDetailsByOrderTrackingId(showLoading : Boolean, isOrderDetailRequired : Boolean, orderTrackingId : String): LiveData<Resource<ScheduledOrderByTrackingId>> {
        return object : NetworkBoundResource<ScheduledOrderByTrackingId>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<ScheduledOrderByTrackingId>> {
                return lunchOnService.getOrderFromTrackingId(isOrderDetailRequired = isOrderDetailRequired, orderTrackingId = orderTrackingId)
            }

            override fun processResponse(response: ApiSuccessResponse<ScheduledOrderByTrackingId>): ScheduledOrderByTrackingId {
                return response.httpBody
            }

        }.asLiveData()
    }

    fun getDriverInfo(showLoading : Boolean, orderId: Int): LiveData<Resource<DriverInfoResponse>> {
        return object : NetworkBoundResource<DriverInfoResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<DriverInfoResponse>> {
                // The full URL is built by string concatenation rather than from a path parameter.
                // For example, orderId 42 gives ORDER_MS_BASE_URL +
                // "api/driver/get-driver-info/42". No slash is inserted, so the base URL must end
                // with one, or the path fuses onto its last segment.
                return lunchOnService.getDriverInfo((URLs.getInstance().ORDER_MS_BASE_URL)+"api/driver/get-driver-info/" + orderId)
            }

            override fun processResponse(response: ApiSuccessResponse<DriverInfoResponse>): DriverInfoResponse {
                return response.httpBody
            }

        }.asLiveData()
    }
}
