/*
 * Exposes add-on meal lookup to the UI by passing every filter argument unchanged to the
 * repository and returning its LiveData, so the screen observes a Resource rather than receiving a
 * direct result.
 */
package com.midelix.onapp.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.midelix.models.response.AddOnMealsResponse
import com.midelix.onapp.repo.AddOnMealsRepository
import com.midelix.restapi.retrofit.Resource

import javax.inject.Inject

class AddOnMealsViewModel @Inject constructor(
    private val addOnMealsRepository: AddOnMealsRepository,
    application: Application
) : AndroidViewModel(application) {

    fun getAddOnMeals(
        showLoading: Boolean,
        branchId: Int?,
        scheduleDate: String?,
        menuCategory: Int?,
        deliverAtHome: Int?
    ): LiveData<Resource<AddOnMealsResponse>> {
        // Nullable filters go through as null, because this layer adds no defaults.
        return addOnMealsRepository.addOnMeals(showLoading, branchId, scheduleDate, menuCategory, deliverAtHome)
    }

}
