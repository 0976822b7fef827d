/*
 * Serves order screens by delegating network calls to OrderRepository and returning its
 * LiveData<Resource<...>>. It also has helpers that work on a loaded list of Orders.OrderDetails
 * without touching the repository. initializeOrderPrices mutates the given items, and
 * getActiveOrders and getPastOrders split a list by currentOrder. The showLoading default differs
 * from method to method, so check each one before relying on it.
 */
package com.midelix.munchonlib.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.midelix.models.response.DriverInfoResponse
import com.midelix.models.response.LogOrderIssueResponse
import com.midelix.models.response.ManageOrder
import com.midelix.models.response.PostRequestGenericResponse
import com.midelix.models.response.ScheduledOrderByTrackingId
import com.midelix.munchonlib.repository.OrderRepository
import com.midelix.onapp.models.Orders
import com.midelix.restapi.retrofit.Resource

import javax.inject.Inject

class OrdersViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    application: Application
    ) : AndroidViewModel(application) {


     fun cancelOrders(showLoading: Boolean =true,request: JsonObject?): LiveData<Resource<PostRequestGenericResponse>> {
        return orderRepository.cancelOrder(showLoading,request)
    }


    fun getOrders(showLoading:Boolean=false): LiveData<Resource<Orders>> {
        return orderRepository.getOrders(showLoading)
    }



     /**
      * Changes each item in place through initializePrices and returns nothing. An empty list
      * leaves nothing to do.
      */
     fun initializeOrderPrices(orders: ArrayList<Orders.OrderDetails>) {
        orders.forEach {
            it.initializePrices()
        }
    }

    /**
     * Keeps the items whose currentOrder is true, in input order, in a new ArrayList.
     * getPastOrders takes the complement as a read-only List, so flags [true, false, true] give
     * two active orders and one past order.
     */
    fun getActiveOrders(orders: ArrayList<Orders.OrderDetails>) = ArrayList(orders.filter { it.currentOrder })

    fun getPastOrders(orders: ArrayList<Orders.OrderDetails>) = orders.filter { !it.currentOrder }


     /**
      * There is no showLoading parameter, so the repository always receives true.
      */
     fun submitMealRating(params:JsonObject) : LiveData<Resource<PostRequestGenericResponse>>{
         return orderRepository.submitMealRating(true,params)
     }

     fun getOrderDetailsByOrderTrackingId(showLoading: Boolean =false,isOrderDetailRequired:Boolean=false, orderTrackingId:String): LiveData<Resource<ScheduledOrderByTrackingId>> {
         return orderRepository.getOrderDetailsByOrderTrackingId(showLoading,isOrderDetailRequired,orderTrackingId)

     }


    fun getDriverInfoByDriverId(showLoading:Boolean=true, orderId: Int): LiveData<Resource<DriverInfoResponse>> {
       return orderRepository.getDriverInfo(showLoading,orderId)
    }

     /**
      * Unlike the other calls, showLoading has no default here and must be passed.
      */
     fun fetchScheduledOrder(showLoading:Boolean,dateString:String):LiveData<Resource<ManageOrder>>{
        return orderRepository.fetchScheduledOrders(showLoading,dateString)
    }

    fun logOrderIssue(showLoading: Boolean = false,params: JsonObject): LiveData<Resource<LogOrderIssueResponse>> {
        return orderRepository.logOrderIssue(showLoading,params)
    }
}
