/*
 * Wraps each dine-in endpoint of LunchOnService in a NetworkBoundResource and hands the caller its
 * LiveData. Every method follows the same path: createCall builds the service request from the
 * method's arguments, processResponse returns the success response's httpBody unchanged, and
 * asLiveData exposes the result as LiveData of Resource. The injected AppExecutors and each call's
 * showLoading flag go straight to the NetworkBoundResource constructor, and the repository keeps
 * nothing between calls.
 */
package com.midelix.dinein.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.midelix.configs.SingletonHolder
import com.midelix.configs.URLs
import com.midelix.models.response.AllDineInOffersResponse
import com.midelix.models.response.AllRedeemedOffersResponse
import com.midelix.models.response.DineInAreasResponse
import com.midelix.models.response.OfferRedeemResponse
import com.midelix.restapi.retrofit.ApiResponse
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.restapi.retrofit.AppExecutors
import com.midelix.restapi.retrofit.NetworkBoundResource
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.apiservice.LunchOnService

import javax.inject.Inject

class DineInRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val lunchOnService: LunchOnService,
    val context: Context
) {
    /**
     * cityId, areaId, pageNo and pageSize are forwarded as given, nulls included; the view model
     * supplies the pageSize default before calling here.
     */
    fun getAllDineInOffers(
        showLoading: Boolean = true,
        cityId: Int?,
        areaId: Int?,
        pageNo: Int?,
        pageSize: Int?
    ): LiveData<Resource<AllDineInOffersResponse>> {
        return object : NetworkBoundResource<AllDineInOffersResponse>(showLoading, appExecutors) {
            /**
             * The anonymous object captures this call's arguments, so the request always uses the
             * values passed to getAllDineInOffers.
             */
            override fun createCall(): LiveData<ApiResponse<AllDineInOffersResponse>> {
                return lunchOnService.getAllDineInOffers(
                    cityId = cityId,
                    areaId = areaId,
                    pageNo = pageNo,
                    pageSize = pageSize
                )
            }

            override fun processResponse(response: ApiSuccessResponse<AllDineInOffersResponse>): AllDineInOffersResponse {
                return response.httpBody
            }

        }.asLiveData()
    }


    /**
     * Unlike the other calls, the endpoint path is built here by joining the base URL with the
     * offer id, so offerId 42 gives MENU_MS_BASE_URL followed by api/offers/42/redeem; the base
     * URL therefore has to end with a slash.
     */
    fun redeemDineInOffer(showLoading: Boolean = true, offerId : Int?): LiveData<Resource<OfferRedeemResponse>> {
        return object : NetworkBoundResource<OfferRedeemResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<OfferRedeemResponse>> {
                return lunchOnService.redeemDineInOffer(
                    URLs.getInstance().MENU_MS_BASE_URL + "api/offers/" + offerId + "/redeem"
                )
            }

            override fun processResponse(response: ApiSuccessResponse<OfferRedeemResponse>): OfferRedeemResponse {
                return response.httpBody
            }
        }.asLiveData()
    }

    /**
     * Takes no filters, so only the loading flag changes between calls.
     */
    fun getAllDineInAreas(
        showLoading: Boolean = true
    ): LiveData<Resource<DineInAreasResponse>> {
        return object : NetworkBoundResource<DineInAreasResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<DineInAreasResponse>> {
                return lunchOnService.getDineInAreas()
            }

            override fun processResponse(response: ApiSuccessResponse<DineInAreasResponse>): DineInAreasResponse {
                return response.httpBody
            }
        }.asLiveData()
    }

    /**
     * Paging values pass through unchanged; getAllRedeemedOffer in the view model replaces a null
     * pageSize with 10 before calling.
     */
    fun getAllRedeemedOffers(
        showLoading: Boolean = true,
        pageNo: Int?,
        pageSize: Int?
    ): LiveData<Resource<AllRedeemedOffersResponse>> {
        return object : NetworkBoundResource<AllRedeemedOffersResponse>(showLoading, appExecutors) {
            override fun createCall(): LiveData<ApiResponse<AllRedeemedOffersResponse>> {
                return lunchOnService.getAllRedeemedOffers(
                    pageNo = pageNo,
                    pageSize = pageSize
                )
            }

            override fun processResponse(response: ApiSuccessResponse<AllRedeemedOffersResponse>): AllRedeemedOffersResponse {
                return response.httpBody
            }
        }.asLiveData()
    }
}
