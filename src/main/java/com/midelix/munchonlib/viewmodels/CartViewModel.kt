/*
 * Exposes cart operations to the UI layer by forwarding each call to the injected CartRepository
 * and handing back the LiveData<Resource<...>> it returns, so callers observe the result instead
 * of receiving it directly. The view model keeps no state besides the repository reference, and no
 * method alters a response. Every showLoading flag here defaults to true and is passed straight
 * through.
 */
package com.midelix.munchonlib.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.midelix.models.request.AddItemToCartRequest
import com.midelix.models.request.RemoveCartItem
import com.midelix.models.response.AddItemToCartResponse
import com.midelix.models.response.AllCartItemsResponse
import com.midelix.models.response.GetCartSingleItem
import com.midelix.models.response.GetUserCartPriceResponse
import com.midelix.models.response.PlaceOrderResponse
import com.midelix.models.response.PostRequestGenericResponse
import com.midelix.munchonlib.repository.CartRepository
import com.midelix.restapi.retrofit.Resource

import javax.inject.Inject

class CartViewModel @Inject constructor(
    private val cartRepository: CartRepository,
    application: Application
    ) : AndroidViewModel(application) {


    /**
     * Because the request follows a defaulted flag, a caller keeping the default must name it, as
     * updateCartItem(addItemToCartRequest = r). The repository receives the assembleGson() form,
     * not the request object.
     */
    fun updateCartItem(showLoading : Boolean =true,addItemToCartRequest: AddItemToCartRequest):LiveData<Resource<AddItemToCartResponse>> {
        return cartRepository.updateCartItemRequest(showLoading,addItemToCartRequest.assembleGson())
    }

    /**
     * fixIt defaults to false and reaches the repository unchanged.
     */
    fun getAllCartItems(showLoading: Boolean =true,fixIt:Boolean=false): LiveData<Resource<AllCartItemsResponse>> {
        return cartRepository.getAllCartItems(showLoading,fixIt)
    }

    fun removeCartItems(showLoading: Boolean =true,cartItemId: RemoveCartItem): LiveData<Resource<PostRequestGenericResponse>> {
       return cartRepository.removeCartItem(showLoading,cartItemId.assembleGson())
    }

    fun fetchCartSingleItem(showLoading: Boolean =true ,cartItemId: String): LiveData<Resource<GetCartSingleItem>> {
        return cartRepository.fetchCartSingleItem(showLoading ,cartItemId)
    }


    fun getUserCartPrice(showLoading:Boolean=true):LiveData<Resource<GetUserCartPriceResponse>>{
        return cartRepository.getUserCartPrice(showLoading)
    }
     fun removeAllCartItems(showLoading: Boolean =true):LiveData<Resource<PostRequestGenericResponse>>{
         return cartRepository.removeAllCartItems(showLoading)
     }


    /**
     * A null params is forwarded as it is, with no check here.
     */
    fun cartPlaceOrder(showLoading: Boolean =true,params: JsonObject?): LiveData<Resource<PlaceOrderResponse>> {
        return cartRepository.cartPlaceOrder(showLoading,params)

    }
}
