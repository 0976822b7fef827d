/*
 * Fetches inactive-company details as a LiveData of Resource. The result comes from an anonymous
 * NetworkBoundResource, whose createCall names the service request and whose processResponse hands
 * back the body of a successful response unchanged. showLoading goes straight to that resource.
 */
package com.midelix.onapp.repo

import android.content.Context
import androidx.lifecycle.LiveData
import com.midelix.models.response.InactiveCompanyResponse
import com.midelix.restapi.retrofit.ApiResponse
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.restapi.retrofit.AppExecutors
import com.midelix.restapi.retrofit.NetworkBoundResource
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.apiservice.LunchOnService
import javax.inject.Inject

class InActiveCompanyRepository @Inject constructor(private val appExecutors: AppExecutors,private val lunchOnService: LunchOnService,
                                                    val context: Context) {

    fun fetchInactiveCompanyDetails(showLoading: Boolean): LiveData<Resource<InactiveCompanyResponse>> {
        return object : NetworkBoundResource<InactiveCompanyResponse>(showLoading, appExecutors) {
            override fun processResponse(response: ApiSuccessResponse<InactiveCompanyResponse>): InactiveCompanyResponse {
                return response.httpBody
            }

            /**
             * The request takes no arguments. Each call to fetchInactiveCompanyDetails builds a
             * new resource and so issues a new call.
             */
            override fun createCall(): LiveData<ApiResponse<InactiveCompanyResponse>> {
                return lunchOnService.inActiveCompanyDetails()
            }
        }.asLiveData()
    }
}
