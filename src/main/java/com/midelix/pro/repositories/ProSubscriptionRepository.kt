/*
 * Exposes the subscription endpoints of LunchOnService as LiveData streams of Resource, with one
 * NetworkBoundResource per call. Each method builds an anonymous NetworkBoundResource whose
 * createCall issues the request. Its processResponse returns the HTTP body unchanged, and the
 * method then returns asLiveData(). showLoading is only forwarded. Some calls build a full URL
 * from SUBSCRIPTION_MS_BASE_URL plus a path holding a user or subscription id, while others leave
 * the URL to the service's default. Apart from the injected executors, service and context, no
 * state is kept between calls.
 */
package com.midelix.pro.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.midelix.configs.URLs
import com.midelix.lib.utils.Globals
import com.midelix.models.response.BaseResponse
import com.midelix.models.response.CancelSubscriptionReasonsResponse
import com.midelix.models.response.MultipleSubscriptionsResponse
import com.midelix.models.response.ProSubscriptionResponse
import com.midelix.restapi.retrofit.ApiResponse
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.restapi.retrofit.AppExecutors
import com.midelix.restapi.retrofit.NetworkBoundResource
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.apiservice.LunchOnService
import javax.inject.Inject

class ProSubscriptionRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val lunchOnService: LunchOnService,
    val context: Context,
) {

    /**
     * The request takes no arguments; the server decides which subscription to pause.
     */
    public fun pauseSubscription(showLoading: Boolean = true): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return lunchOnService.pauseSubscription()
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse? {
                // The body is passed on with no checks, and the return type allows null.
                return response.httpBody
            }
        }.asLiveData()
    }

    /**
     * requestBody may be null and is forwarded as is.
     */
    public fun cancelSubscription(showLoading: Boolean = true, requestBody: JsonObject?): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                // Reads the user id from the global session when the call is created, e.g. userId
                // 42 gives base + "api/user-subscriptions/42/cancel"; no slash is added, so the
                // base URL must end with one.
                return lunchOnService.cancelSubscription(URLs.getInstance().SUBSCRIPTION_MS_BASE_URL+"api/user-subscriptions/"+Globals.getInstance().session.user.userId+"/cancel",requestBody)
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse? {
                return response.httpBody
            }
        }.asLiveData()
    }

    /**
     * Fetches the list of reasons offered when cancelling.
     */
    public fun cancelSubscriptionReasons(showLoading: Boolean = true): LiveData<Resource<CancelSubscriptionReasonsResponse>> {
        return object : NetworkBoundResource<CancelSubscriptionReasonsResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<CancelSubscriptionReasonsResponse>> {
                return lunchOnService.cancelSubscriptionReasons()
            }

            override fun processResponse(response: ApiSuccessResponse<CancelSubscriptionReasonsResponse>): CancelSubscriptionReasonsResponse? {
                return response.httpBody
            }
        }.asLiveData()
    }

    /**
     * Mirrors pauseSubscription with the resume endpoint and no arguments.
     */
    public fun resumeSubscription(showLoading: Boolean = true): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return lunchOnService.resumeSubscription()
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse? {
                return response.httpBody
            }
        }.asLiveData()
    }

    /**
     * requestBody may be null and is sent without changes.
     */
    public fun subscribePro(showLoading: Boolean = true, requestBody: JsonObject?): LiveData<Resource<ProSubscriptionResponse>> {
        return object : NetworkBoundResource<ProSubscriptionResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<ProSubscriptionResponse>> {
                // The first (URL) argument keeps the service's default
                return lunchOnService.subscribeForPro(requestBody = requestBody)
            }

            override fun processResponse(response: ApiSuccessResponse<ProSubscriptionResponse>): ProSubscriptionResponse? {
                return response.httpBody
            }
        }.asLiveData()
    }

    /**
     * subscriptionId is inserted into the path as given, e.g. "abc" gives base +
     * "api/user-subscriptions/abc/is-payment-succeed".
     */
    public fun isPaymentSucceed(showLoading: Boolean = true, subscriptionId:String): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return lunchOnService.isPaymentSucceed(URLs.getInstance().SUBSCRIPTION_MS_BASE_URL+"api/user-subscriptions/"+subscriptionId+"/is-payment-succeed")
            }

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse? {
                return response.httpBody
            }
        }.asLiveData()
    }

    /**
     * subscriptionId may be null and is handed straight to the service, which decides how a null
     * id is sent.
     */
    public fun getMultipleSubscriptions(showLoading: Boolean = true, subscriptionId:Int?): LiveData<Resource<MultipleSubscriptionsResponse>> {
        return object : NetworkBoundResource<MultipleSubscriptionsResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<MultipleSubscriptionsResponse>> {
                // The first (URL) argument keeps the service's default
                return lunchOnService.getMultipleSubscriptions(subscriptionId = subscriptionId)
            }

            override fun processResponse(response: ApiSuccessResponse<MultipleSubscriptionsResponse>): MultipleSubscriptionsResponse? {
                return response.httpBody
            }
        }.asLiveData()
    }

}
