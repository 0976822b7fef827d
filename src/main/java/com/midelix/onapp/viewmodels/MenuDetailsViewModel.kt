/*
 * Backs the menu details screen with meal pricing, placing an order and adding to the cart.
 * Pricing works differently from the other two calls: getMealPrice suspends, builds the request
 * and posts the repository's result into the shared mealPriceResponse holder, so observers of that
 * field see each new price. placeOrder and addItemToCart return a new LiveData for each call.
 */
package com.midelix.onapp.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.midelix.models.request.AddItemToCartRequest
import com.midelix.models.request.GetMealPriceRequest
import com.midelix.models.request.PlaceOrderRequest
import com.midelix.models.response.AddItemToCartResponse
import com.midelix.models.response.MealPriceResponse
import com.midelix.models.response.PlaceOrderResponse
import com.midelix.onapp.repo.MenuDetailsRepository
import com.midelix.restapi.retrofit.ApiResponse
import com.midelix.restapi.retrofit.Resource

import javax.inject.Inject

class MenuDetailsViewModel @Inject constructor(
    private val menuDetailsRepository: MenuDetailsRepository,
    application: Application
):AndroidViewModel(application) {

    /**
     * Holds no value until the first getMealPrice completes, and its type also allows a null
     * Resource.
     */
    var mealPriceResponse: MutableLiveData<Resource<out ApiResponse<MealPriceResponse>>?> = MutableLiveData()

    suspend fun getMealPrice(showLoading: Boolean,
                             mealId: Int,
                             scheduleDate: String?,
                             quantity: Int,
                             menuCategory: Int,
                             deliverLunchAtHome: Int,
                             addOns: JsonObject?,
                             cartItemId: String? = null){


        val getMealPriceRequest = GetMealPriceRequest(
            scheduleDate,
            quantity,
            menuCategory,
            deliverLunchAtHome,
            addOns,
            cartItemId
        )

        // postValue is used because this suspend function may resume off the main thread. mealId
        // is sent as a separate argument, not inside the request body.
        mealPriceResponse.postValue(menuDetailsRepository.getMealPrice(showLoading,mealId,getMealPriceRequest.assembleGson()))
    }

    fun placeOrder(
        showLoading: Boolean = true,
        placeOrderRequest: PlaceOrderRequest
    ): LiveData<Resource<PlaceOrderResponse>> {
        return menuDetailsRepository.placeOrder(showLoading, placeOrderRequest.assembleGson())
    }

    fun addItemToCart(
        showLoading: Boolean = true,
        addItemToCartRequest: AddItemToCartRequest
    ): LiveData<Resource<AddItemToCartResponse>> {
        return menuDetailsRepository.addItemToCartRequest(showLoading, addItemToCartRequest.assembleGson())
    }


}
