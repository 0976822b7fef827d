/*
 * Creates companies and runs location and company searches. createCompany returns a fresh
 * NetworkBoundResource LiveData for each call. locationListES and companyListES are suspend
 * functions that post into the two shared MutableLiveData fields, so every observer of a field
 * sees the latest search. Each search first posts loading. It then maps the HTTP status to a
 * success, client, server or unexpected Resource, or to a connection error when an IOException is
 * thrown.
 */
package com.midelix.onapp.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.midelix.configs.URLs
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.AuthenticationFailedEvent
import com.midelix.lib.utils.Globals
import com.midelix.models.response.CompanyDetailResponse
import com.midelix.models.response.CompanyListResponse
import com.midelix.models.response.LocationListResponse
import com.midelix.restapi.retrofit.ApiResponse
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.restapi.retrofit.AppExecutors
import com.midelix.restapi.retrofit.NetworkBoundResource
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.apiservice.LunchOnService
import java.io.IOException
import javax.inject.Inject

class CompanyRepository @Inject constructor(
        private val appExecutors: AppExecutors,
        private val lunchOnService: LunchOnService,
        val context: Context) {

    private var globals: Globals = Globals.getInstance()
    /**
     * Holds the latest locationListES outcome; on success it wraps the ApiResponse built from the
     * raw response rather than an unwrapped body.
     */
    var locationListLiveData = MutableLiveData<Resource<ApiResponse<LocationListResponse>>>()
    var companyListLiveData = MutableLiveData<Resource<ApiResponse<CompanyListResponse>>>()



    fun createCompany(showLoading: Boolean, params: JsonObject) : LiveData<Resource<CompanyDetailResponse>> {
        // The endpoint is chosen when createCompany runs, not when the call is made: a null or
        // empty session token switches to the create path without auth.
        var url = "${URLs.getInstance().LOCATION_MS_BASE_URL}api/company/create/auth"
        if (globals.session.accessToken.isNullOrEmpty()) {
            url = "${URLs.getInstance().LOCATION_MS_BASE_URL}api/company/create"
        }
        return object : NetworkBoundResource<CompanyDetailResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<CompanyDetailResponse>> {
                return lunchOnService.createCompany(url, params)
            }

            override fun processResponse(response: ApiSuccessResponse<CompanyDetailResponse>): CompanyDetailResponse {
                return response.httpBody
            }
        }.asLiveData()
    }

    suspend fun locationListES(query: String?) {
        try {
            locationListLiveData.postValue(Resource.loading(null))
            // Each plus sign becomes %20, so a query like new+york is sent as new%20york; a null
            // query stays null.
            val q = query?.replace("+", "%20")
            val response = lunchOnService.locationList(query = q)
            val statusCode = response.code()
            when (statusCode) {
                in 200..299 -> {
                    locationListLiveData.postValue(Resource.success(ApiResponse.create(response)))
                }
                // 401 is listed before the 400..499 range because when takes the first match. This
                // branch only posts AuthenticationFailedEvent on the bus and posts no value, so
                // the LiveData keeps the loading state.
                401 -> {
                    Constants.BUS.post(AuthenticationFailedEvent())
                }
                in 400..499 -> {
                    locationListLiveData.postValue(Resource.httpClientError())
                }
                in 500..599 -> {
                    locationListLiveData.postValue(Resource.httpServerError())
                }
                else -> {
                    locationListLiveData.postValue(Resource.httpUnexpectedError())
                }
            }
        } catch (e: IOException) {
            // IOException is caught before the general Exception, so network failures become a
            // connection error rather than an unexpected one.
            locationListLiveData.postValue(Resource.internetConnectionError())
        } catch (e: Exception) {
            locationListLiveData.postValue(Resource.httpUnexpectedError())
        }
    }

    /**
     * Follows locationListES step for step, but calls companyList and posts into
     * companyListLiveData; a 404, for example, ends as httpClientError.
     */
    suspend fun companyListES(query: String?) {
        try {
            companyListLiveData.postValue(Resource.loading(null))
            val q = query?.replace("+", "%20")
            val response = lunchOnService.companyList(query = q)
            val statusCode = response.code()
            when (statusCode) {
                in 200..299 -> {
                    companyListLiveData.postValue(Resource.success(ApiResponse.create(response)))
                }
                401 -> {
                    Constants.BUS.post(AuthenticationFailedEvent())
                }
                in 400..499 -> {
                    companyListLiveData.postValue(Resource.httpClientError())
                }
                in 500..599 -> {
                    companyListLiveData.postValue(Resource.httpServerError())
                }
                else -> {
                    companyListLiveData.postValue(Resource.httpUnexpectedError())
                }
            }
        } catch (e: IOException) {
            companyListLiveData.postValue(Resource.internetConnectionError())
        } catch (e: Exception) {
            companyListLiveData.postValue(Resource.httpUnexpectedError())
        }
    }
}
