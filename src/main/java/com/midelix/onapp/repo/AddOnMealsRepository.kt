/*
 * Fetches add-on meals for one branch through the menu service. addOnMeals builds an anonymous
 * NetworkBoundResource and returns its LiveData, so callers observe Resource states instead of
 * calling the service directly. In that resource, createCall issues the request and
 * processResponse unwraps the HTTP body.
 */
package com.midelix.onapp.repo

import androidx.lifecycle.LiveData
import com.midelix.configs.URLs
import com.midelix.models.response.AddOnMealsResponse
import com.midelix.restapi.retrofit.ApiResponse
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.restapi.retrofit.AppExecutors
import com.midelix.restapi.retrofit.NetworkBoundResource
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.apiservice.LunchOnService
import javax.inject.Inject

class AddOnMealsRepository @Inject constructor(
        private val appExecutors: AppExecutors,
        private val lunchOnService: LunchOnService) {

    fun addOnMeals(showLoading: Boolean, branchId: Int?, scheduleDate: String?, menuCategory: Int?, deliverAtHome: Int?)
            : LiveData<Resource<AddOnMealsResponse>> {
        return object : NetworkBoundResource<AddOnMealsResponse>(showLoading,appExecutors) {
            override fun createCall(): LiveData<ApiResponse<AddOnMealsResponse>> {
                // branchId is inserted as is, so a null id gives a path ending in the text null;
                // scheduleDate, menuCategory and deliverAtHome go to the service call as separate
                // arguments.
                val url = "${URLs.getInstance().MENU_MS_BASE_URL}api/menus/addons/${branchId}"
               return lunchOnService.addOnMeals(url, scheduleDate, menuCategory, deliverAtHome)
            }

            override fun processResponse(response: ApiSuccessResponse<AddOnMealsResponse>): AddOnMealsResponse {
                return response.httpBody
            }


        }.asLiveData()
    }
}
