/*
 * Exposes the repository's card-series fetch and card-add operations to the UI layer, forwarding
 * showLoading and params unchanged. It returns the repository's LiveData directly. Each call
 * builds a new resource in the repository.
 */
package com.midelix.card.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.midelix.card.repository.UserCardsRepository
import com.midelix.models.response.AddCardResponse
import com.midelix.models.response.CardSeriesResponse
import com.midelix.restapi.retrofit.Resource

import javax.inject.Inject

class UserCardsViewModel @Inject constructor(
    private val userCardsRepository: UserCardsRepository,
    application: Application
) : AndroidViewModel(application) {


    fun fetchCardSeries(showLoading: Boolean = true): LiveData<Resource<CardSeriesResponse>> {
        return userCardsRepository.fetchCardSeries(showLoading)
    }

    /**
     * params has no default and follows a defaulted parameter, so callers that keep the default
     * showLoading must pass params by name.
     */
    fun addCard(showLoading: Boolean = true, params: JsonObject): LiveData<Resource<AddCardResponse>> {
        return userCardsRepository.addCard(showLoading, params)
    }

}
