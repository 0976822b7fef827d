/*
 * Wraps two server calls, fetching card series and adding a card, in anonymous
 * NetworkBoundResource objects that run on the injected executors and are exposed as LiveData of
 * Resource. Each resource gets its request from the injected service and, on success, passes the
 * HTTP body through unchanged. The showLoading flag is handed to the resource constructor as
 * given.
 */
package com.midelix.card.repository

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.midelix.models.response.AddCardResponse
import com.midelix.models.response.CardSeriesResponse
import com.midelix.restapi.retrofit.ApiResponse
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.restapi.retrofit.AppExecutors
import com.midelix.restapi.retrofit.NetworkBoundResource
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.apiservice.LunchOnService

import javax.inject.Inject

class UserCardsRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val lunchOnService: LunchOnService
) {
    /**
     * Fetches card series from the server
     */
    fun fetchCardSeries(showLoading: Boolean = true): LiveData<Resource<CardSeriesResponse>> {
        return object : NetworkBoundResource<CardSeriesResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<CardSeriesResponse>> = lunchOnService.getCardSeries()

            override fun processResponse(response: ApiSuccessResponse<CardSeriesResponse>): CardSeriesResponse {
                return response.httpBody
            }
        }.asLiveData()
    }

    /**
     * Adds a card on the server
     */
    fun addCard(showLoading: Boolean = true, params: JsonObject): LiveData<Resource<AddCardResponse>> {
        return object : NetworkBoundResource<AddCardResponse>(showLoading, appExecutors) {

            /**
             * The caller's JSON is sent as built, with no checks or changes in this class.
             */
            override fun createCall(): LiveData<ApiResponse<AddCardResponse>> = lunchOnService.addCard(params = params)

            override fun processResponse(response: ApiSuccessResponse<AddCardResponse>): AddCardResponse {
                // No mapping or local storage step sits between the response and the Resource
                // value.
                return response.httpBody
            }
        }.asLiveData()
    }

}
