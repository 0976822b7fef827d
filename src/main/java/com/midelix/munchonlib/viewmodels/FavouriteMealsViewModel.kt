/*
 * Gives screens access to favourite-meal operations by delegating each call to
 * FavouriteMealsRepository and returning that repository's LiveData<Resource<...>> untouched. It
 * stores no state besides the repository, and every showLoading flag defaults to true.
 */
package com.midelix.munchonlib.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.midelix.models.response.AllFavouriteMealsResponse
import com.midelix.models.response.FavouriteMealSingleDayResponse
import com.midelix.models.response.PostRequestGenericResponse
import com.midelix.munchonlib.repository.FavouriteMealsRepository
import com.midelix.restapi.retrofit.Resource

import javax.inject.Inject

class FavouriteMealsViewModel @Inject constructor(
    private val favouriteMealRepository: FavouriteMealsRepository,
    application: Application
    ) : AndroidViewModel(application) {

    /**
     * request may be null and is passed on without checks. Because it follows the defaulted flag,
     * callers keeping the default pass it by name.
     */
    fun addMealToFavourite(showLoading : Boolean =true,request: JsonObject?): LiveData<Resource<PostRequestGenericResponse>> {
        return favouriteMealRepository.addMealToFavourite(showLoading,request)
    }

    fun removeMealFromFavourite(showLoading : Boolean =true,request: JsonObject?): LiveData<Resource<PostRequestGenericResponse>> {
        return favouriteMealRepository.removeMealFromFavourite(showLoading,request)
    }

    /**
     * menuIds goes to the repository's getSingleDayFavouriteMeal, and an empty list is not
     * filtered out here.
     */
    fun getSingleDayFavouriteMeals(showLoading : Boolean=true,menuIds:ArrayList<Int>):LiveData<Resource<FavouriteMealSingleDayResponse>>{
       return favouriteMealRepository.getSingleDayFavouriteMeal(showLoading,menuIds)
    }

    fun getAllFavouriteMeals(showLoading: Boolean =true):LiveData<Resource<AllFavouriteMealsResponse>>{
        return favouriteMealRepository.getAllFavouriteMeals(showLoading)
    }


}
