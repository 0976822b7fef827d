/*
 * Lets the UI save a favourite restaurant and search restaurants through one repository. Saving
 * returns a new LiveData for each call. searchRestaurants returns nothing and must be called from
 * a coroutine, and restaurantsLiveData exposes the repository's shared list holder.
 */
package com.midelix.onapp.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.midelix.models.request.SaveFavoriteRestaurantRequest
import com.midelix.models.response.BaseResponse
import com.midelix.models.response.RestaurantResponse
import com.midelix.onapp.repo.FavoriteRestaurantRepository
import com.midelix.restapi.retrofit.ApiResponse
import com.midelix.restapi.retrofit.Resource

import javax.inject.Inject

class FavoriteRestaurantViewModel @Inject constructor(
    private val repository: FavoriteRestaurantRepository,
    application: Application
) : AndroidViewModel(application) {

    fun saveFavoriteRestaurant(
        showLoading: Boolean = true,
        saveFavoriteRestaurantRequest: SaveFavoriteRestaurantRequest
    ): LiveData<Resource<BaseResponse>> {
        return repository.saveFavoriteRestaurant(showLoading, saveFavoriteRestaurantRequest.assembleGson())
    }

    /**
     * The getter asks the repository on every read instead of caching the reference here.
     */
    val restaurantsLiveData: MutableLiveData<Resource<ApiResponse<RestaurantResponse>>>
        get() = repository.getRestaurantsLiveData()


    suspend fun searchRestaurants(query: String?){
        repository.restaurantES(query)
    }

}
