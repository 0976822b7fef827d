/*
 * Creates a home record. It chooses between the repository's unauthenticated and authenticated
 * create calls depending on whether the global session holds an access token at that moment, and
 * converts the request with assembleGson in whichever branch runs.
 */
package com.midelix.onapp.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.midelix.lib.utils.Globals
import com.midelix.models.request.CreateHomeRequest
import com.midelix.models.response.HomeDetailResponse
import com.midelix.onapp.repo.HomeRepository
import com.midelix.restapi.retrofit.Resource

import javax.inject.Inject

class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    context: Application
) : AndroidViewModel(context) {

    fun createHome(
        showLoading: Boolean = true,
        createHomeRequest: CreateHomeRequest
    ): LiveData<Resource<HomeDetailResponse>> {

        // If accessToken is null or empty, use the createHome method; otherwise, use createHomeWithAuth
        return if (Globals.getInstance().session.accessToken.isNullOrEmpty()) {
            // The token is read at call time, so logging in between two calls moves the later call
            // to the authenticated branch.
            homeRepository.createHome(showLoading, createHomeRequest.assembleGson())
        } else {
            homeRepository.createHomeWithAuth(showLoading, createHomeRequest.assembleGson())
        }

    }
}
