/*
 * Exposes the dine-in repository calls to the UI layer as LiveData of Resource, with one method
 * for each repository method. Each method forwards its arguments and returns the repository's
 * LiveData unchanged, keeping no state of its own.
 */
package com.midelix.dinein.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.midelix.dinein.repository.DineInRepository
import com.midelix.models.response.AllDineInOffersResponse
import com.midelix.models.response.AllRedeemedOffersResponse
import com.midelix.models.response.DineInAreasResponse
import com.midelix.models.response.OfferRedeemResponse
import com.midelix.restapi.retrofit.Resource

import javax.inject.Inject

class DineInViewModel @Inject constructor(
    private val repository: DineInRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Only pageSize gets a default: null becomes 10, while a given value such as 25 is passed as
     * is, and pageNo stays null if the caller leaves it null.
     */
    fun getAllDineInOffers(
        showLoading: Boolean = true,
        cityId: Int?,
        areaId: Int?,
        pageNo: Int?,
        pageSize: Int?
    ): LiveData<Resource<AllDineInOffersResponse>> {
        return repository.getAllDineInOffers(
            showLoading = showLoading,
            cityId = cityId,
            areaId = areaId,
            pageNo = pageNo,
            pageSize = pageSize ?: 10
        )
    }

    fun getDineInAreas(
        showLoading: Boolean = true
    ): LiveData<Resource<DineInAreasResponse>> {
        return repository.getAllDineInAreas(showLoading)
    }

    /**
     * offerId is non-null here, even though the repository accepts a nullable id.
     */
    fun redeemOffer(
        showLoading: Boolean = true,
        offerId: Int
    ): LiveData<Resource<OfferRedeemResponse>> {
        return repository.redeemDineInOffer(
            showLoading = showLoading,
            offerId = offerId
        )
    }

    /**
     * Follows the same paging rule as getAllDineInOffers: a null pageSize is sent as 10.
     */
    fun getAllRedeemedOffer(
        showLoading: Boolean = true,
        pageNo: Int?,
        pageSize: Int?
    ): LiveData<Resource<AllRedeemedOffersResponse>> {
        return repository.getAllRedeemedOffers(
            showLoading = showLoading,
            pageNo = pageNo,
            pageSize = pageSize ?: 10
        )
    }
}
