/*
 * Fetches the details of an inactive company for the UI by delegating to the repository and
 * returning its LiveData. Besides the Application given to the base class, it also receives a
 * separate Context through injection.
 */
package com.midelix.onapp.viewmodels

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.midelix.models.response.InactiveCompanyResponse
import com.midelix.onapp.repo.InActiveCompanyRepository
import com.midelix.restapi.retrofit.Resource

import javax.inject.Inject

class InActiveLocationViewModel @Inject constructor(
    application: Application,
    private val context: Context,
    private val repository: InActiveCompanyRepository
) : AndroidViewModel(application) {

    fun fetchInactiveCompanyDetails(showLoading: Boolean): LiveData<Resource<InactiveCompanyResponse>> {
       return repository.fetchInactiveCompanyDetails(showLoading)
    }

}
