/*
 * Sends the phone-verification requests, asking for a one-time code and then submitting it. Each
 * request is wrapped in an anonymous NetworkBoundResource and returned as LiveData of Resource.
 * Both methods default showLoading to true and forward the caller's JSON body unchanged.
 */
package com.midelix.munchonlib.repository

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.midelix.models.response.BaseResponse
import com.midelix.models.response.ResendCodeResponse
import com.midelix.restapi.retrofit.ApiResponse
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.restapi.retrofit.AppExecutors
import com.midelix.restapi.retrofit.NetworkBoundResource
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.apiservice.LunchOnService

import javax.inject.Inject

/**
 * Unlike the order and card repositories, this one is constructed without a Context.
 */
class VerifyPhoneNumberRepository@Inject constructor(
        private val appExecutors: AppExecutors, private val lunchOnService: LunchOnService) {

    /**
     * The requestBody has no default and follows the defaulted showLoading, so a call that keeps
     * the default must name it: resendOTPCode(requestBody = body).
     */
    fun resendOTPCode(showLoading: Boolean = true, requestBody: JsonObject) : LiveData<Resource<ResendCodeResponse>> {
        return object : NetworkBoundResource<ResendCodeResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<ResendCodeResponse>> {
                // A new code is requested through the add-phone-number endpoint
                return lunchOnService.addPhoneNumber(requestBody = requestBody)
            }
            override fun processResponse(response: ApiSuccessResponse<ResendCodeResponse>): ResendCodeResponse {
                return response.httpBody
            }
        }.asLiveData()
    }

    /**
     * The reply is typed as the general BaseResponse rather than a dedicated model, and
     * processResponse returns it as parsed.
     */
    fun saveOtpCode(showLoading: Boolean = true, requestBody: JsonObject) : LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<BaseResponse>> {
                return lunchOnService.saveOtp(requestBody = requestBody)
            }
            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.httpBody
            }
        }.asLiveData()
    }
}
