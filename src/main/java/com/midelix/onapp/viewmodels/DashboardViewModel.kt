/*
 * Gives the dashboard the meal that is waiting for a rating by forwarding to the order repository
 * and returning its LiveData. When callers leave out showLoading, true is passed.
 */
package com.midelix.onapp.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.midelix.models.response.MealRatingResponse
import com.midelix.munchonlib.repository.OrderRepository
import com.midelix.restapi.retrofit.Resource

import javax.inject.Inject

class DashboardViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    application: Application
) : AndroidViewModel(application) {


    fun getMealRatingObject(showLoading: Boolean = true): LiveData<Resource<MealRatingResponse>>{
        return orderRepository.getMealForRating(showLoading)
    }

}
