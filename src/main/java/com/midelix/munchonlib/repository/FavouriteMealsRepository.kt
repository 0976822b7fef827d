/*
 * Wraps the favourite-meal endpoints of LunchOnService so that callers get LiveData emitting
 * Resource states. Each method builds an anonymous NetworkBoundResource from showLoading and
 * appExecutors. Its createCall picks the service call, and its processResponse hands back the HTTP
 * body unchanged. Adding and removing send a caller-built JSON object. The single-day query sends
 * a list of menu ids, and the full list sends nothing. Each call starts its own request, and the
 * class holds no state of its own.
 */
package com.midelix.munchonlib.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.midelix.models.response.AllFavouriteMealsResponse
import com.midelix.models.response.FavouriteMealSingleDayResponse
import com.midelix.models.response.PostRequestGenericResponse
import com.midelix.restapi.retrofit.ApiResponse
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.restapi.retrofit.AppExecutors
import com.midelix.restapi.retrofit.NetworkBoundResource
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.apiservice.LunchOnService

import java.util.ArrayList

import javax.inject.Inject

/**
 * The class is declared open, but its methods are not, so a subclass can add members yet cannot
 * override these calls.
 */
open class FavouriteMealsRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val lunchOnService: LunchOnService,
    val context: Context
) {

    /**
     * params goes as is to addMealToFavourite, null included, so the caller builds the JSON that
     * names the meal.
     */
    fun addMealToFavourite(
        showLoading: Boolean,
        params: JsonObject?
    ): LiveData<Resource<PostRequestGenericResponse>> {
        return object :
            NetworkBoundResource<PostRequestGenericResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<PostRequestGenericResponse>> {
                return lunchOnService.addMealToFavourite(body = params)
            }

            /**
             * The body is returned without mapping, so an empty or failed result shows up only
             * through the Resource state set by NetworkBoundResource.
             */
            override fun processResponse(response: ApiSuccessResponse<PostRequestGenericResponse>): PostRequestGenericResponse {
                return response.httpBody
            }
        }.asLiveData()
    }

    /**
     * Uses the same JSON-body form as adding, through deleteMealFromFavourite, so a caller can
     * reuse one params object for both calls.
     */
    fun removeMealFromFavourite(
        showLoading: Boolean,
        params: JsonObject?
    ): LiveData<Resource<PostRequestGenericResponse>> {
        return object :
            NetworkBoundResource<PostRequestGenericResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<PostRequestGenericResponse>> {
                return lunchOnService.deleteMealFromFavourite(body = params)
            }

            override fun processResponse(response: ApiSuccessResponse<PostRequestGenericResponse>): PostRequestGenericResponse {
                return response.httpBody
            }
        }.asLiveData()
    }

    /**
     * The list itself, not an object wrapping it, is the request body, so with ids 3 and 7 the
     * service gets just those two values.
     */
    fun getSingleDayFavouriteMeal(
        showLoading: Boolean,
        menuIds: ArrayList<Int>
    ): LiveData<Resource<FavouriteMealSingleDayResponse>> {
        return object :
            NetworkBoundResource<FavouriteMealSingleDayResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<FavouriteMealSingleDayResponse>> {
                // The list is passed by reference, so if it is changed before the call is made,
                // the changed contents are what get sent.
                return lunchOnService.getSingleDayFavouriteMeals(body = menuIds)
            }

            override fun processResponse(response: ApiSuccessResponse<FavouriteMealSingleDayResponse>): FavouriteMealSingleDayResponse {
                return response.httpBody
            }
        }.asLiveData()
    }

    /**
     * Takes only the loading flag, because the service call needs no body or id from the caller.
     */
    fun getAllFavouriteMeals(
        showLoading: Boolean
    ): LiveData<Resource<AllFavouriteMealsResponse>> {
        return object :
            NetworkBoundResource<AllFavouriteMealsResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<AllFavouriteMealsResponse>> {
                return lunchOnService.getAllFavouriteMeals()
            }

            /**
             * Returns the full response unchanged, so any filtering or grouping of favourites is
             * left to the caller.
             */
            override fun processResponse(response: ApiSuccessResponse<AllFavouriteMealsResponse>): AllFavouriteMealsResponse {
                return response.httpBody
            }
        }.asLiveData()
    }
}
