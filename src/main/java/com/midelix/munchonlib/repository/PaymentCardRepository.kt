/*
 * Exposes the saved-card operations of LunchOnService (add, list, make default, delete) as
 * LiveData of Resource. Each method wraps a single service call in an anonymous
 * NetworkBoundResource and returns the parsed success body unchanged. Every showLoading parameter
 * defaults to true. Three of the four calls share AddCardFromAppResponse as their result type.
 */
package com.midelix.munchonlib.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.midelix.models.response.AddCardFromAppResponse
import com.midelix.models.response.UserCardResponse
import com.midelix.restapi.retrofit.ApiResponse
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.restapi.retrofit.AppExecutors
import com.midelix.restapi.retrofit.NetworkBoundResource
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.apiservice.LunchOnService

import javax.inject.Inject

/**
 * The class takes the same three injected dependencies as OrderRepository. It is final, unlike
 * that class.
 */
class PaymentCardRepository@Inject constructor(
        private val appExecutors: AppExecutors, private val lunchOnService: LunchOnService,
        val context: Context) {

    /**
     * Because showLoading has a default but the later requestBody does not, callers who keep the
     * default must name the body, for example addCard(requestBody = body).
     */
    fun addCard(showLoading: Boolean = true, requestBody: JsonObject) : LiveData<Resource<AddCardFromAppResponse>> {
        return object : NetworkBoundResource<AddCardFromAppResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<AddCardFromAppResponse>> {
                return lunchOnService.addCardFromApp(requestBody = requestBody)
            }
            override fun processResponse(response: ApiSuccessResponse<AddCardFromAppResponse>): AddCardFromAppResponse {
                return response.httpBody
            }
        }.asLiveData()
    }

    /**
     * This is the only card call without a request body, so addCard(requestBody = body) style
     * naming is unnecessary here and getUserCards() alone uses showLoading true.
     */
    fun getUserCards(showLoading: Boolean = true) : LiveData<Resource<UserCardResponse>> {
        return object : NetworkBoundResource<UserCardResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<UserCardResponse>> {
                return lunchOnService.getUserCards()
            }
            override fun processResponse(response: ApiSuccessResponse<UserCardResponse>): UserCardResponse {
                return response.httpBody
            }
        }.asLiveData()
    }

    /**
     * The result is typed as AddCardFromAppResponse, the same type addCard returns, so callers
     * parse the add and make-default outcomes with one model.
     */
    fun makeCardDefault(showLoading: Boolean = true, requestBody: JsonObject) : LiveData<Resource<AddCardFromAppResponse>> {
        return object : NetworkBoundResource<AddCardFromAppResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<AddCardFromAppResponse>> {
                return lunchOnService.makeCardDefault(requestBody = requestBody)
            }
            override fun processResponse(response: ApiSuccessResponse<AddCardFromAppResponse>): AddCardFromAppResponse {
                return response.httpBody
            }
        }.asLiveData()
    }

    /**
     * This also returns AddCardFromAppResponse. Which card is removed is defined only by the
     * caller-built requestBody, which is passed through unchanged.
     */
    fun deleteCard(showLoading: Boolean = true, requestBody: JsonObject) : LiveData<Resource<AddCardFromAppResponse>> {
        return object : NetworkBoundResource<AddCardFromAppResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<AddCardFromAppResponse>> {
                return lunchOnService.deleteCard(requestBody = requestBody)
            }
            override fun processResponse(response: ApiSuccessResponse<AddCardFromAppResponse>): AddCardFromAppResponse {
                return response.httpBody
            }
        }.asLiveData()
    }
}
