/*
 * Sends company creation and company updates from the UI to two different repositories. Each
 * request object is converted with assembleGson before the call, and the repository's LiveData is
 * returned for the screen to observe. No state is kept between calls.
 */
package com.midelix.onapp.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.midelix.models.request.CreateCompanyRequest
import com.midelix.models.request.UpdateUserRequest
import com.midelix.models.response.BaseResponse
import com.midelix.models.response.CompanyDetailResponse
import com.midelix.munchonlib.repository.UserRepository
import com.midelix.onapp.repo.CompanyRepository
import com.midelix.restapi.retrofit.Resource

import javax.inject.Inject

class CompanyDetailsViewModel @Inject constructor(
    private val repository: CompanyRepository,
    private val userRepository: UserRepository,
    context: Application
) : AndroidViewModel(context) {

    fun createCompany(
        showLoading: Boolean = true,
        createCompanyRequest: CreateCompanyRequest
    ): LiveData<Resource<CompanyDetailResponse>> {
        return repository.createCompany(showLoading, createCompanyRequest.assembleGson())
    }

    fun updateCompany(
        showLoading: Boolean = true,
        updateUserRequest: UpdateUserRequest
    ): LiveData<Resource<BaseResponse>> {
        // Updates go through the user repository's profile endpoint, not the company repository,
        // so the request shape must match what updateProfile accepts.
        return userRepository.updateProfile(showLoading, updateUserRequest.assembleGson())
    }
}
