/*
 * Exposes the Pro subscription actions (subscribe, pause, resume, cancel, list cancel reasons,
 * check payment, fetch subscriptions) by passing each call straight to ProSubscriptionRepository.
 * The ViewModel keeps no state of its own. Every method has a showLoading flag, true by default,
 * which it forwards unchanged. Only cancelSubscription and subscribeForPro reshape their input
 * first, turning it into a Gson body before the repository call.
 */
package com.midelix.pro.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.google.gson.JsonObject
import com.midelix.models.request.SubscribeProRequest
import com.midelix.pro.repositories.ProSubscriptionRepository

import javax.inject.Inject

class ProSubscriptionViewModel @Inject constructor(
    private val proSubscriptionRepo: ProSubscriptionRepository,
    application: Application
) :
    AndroidViewModel(application) {

    fun pauseSubscription(showLoading: Boolean = true) =
        proSubscriptionRepo.pauseSubscription(showLoading)

    fun cancelSubscription(showLoading: Boolean = true, cancelReason: String?,
                           cancelReasonComment: String?) =
        proSubscriptionRepo.cancelSubscription(showLoading, JsonObject().apply {
            // Gson's addProperty stores a null String as JsonNull, so a null reason or comment is
            // still sent as an explicit null key rather than left out.
            addProperty("cancelReason", cancelReason)
            addProperty("cancelReasonComment", cancelReasonComment)
        })

    fun cancelSubscriptionReasons(showLoading: Boolean = true) =
        proSubscriptionRepo.cancelSubscriptionReasons(showLoading)

    fun resumeSubscription(showLoading: Boolean = true) =
        proSubscriptionRepo.resumeSubscription(showLoading)

    /**
     * With the default null request, the safe call passes null to the repository as the body
     * instead of calling assembleGson.
     */
    fun subscribeForPro(
        showLoading: Boolean = true,
        subscribeProRequest: SubscribeProRequest? = null
    ) =
        proSubscriptionRepo.subscribePro(
            showLoading,
            subscribeProRequest?.assembleGson()
        )

    fun isPaymentSucceed(showLoading: Boolean = true, subscriptionId: String) =
        proSubscriptionRepo.isPaymentSucceed(
            showLoading,
            subscriptionId
        )

    // The caller's loading flag is forwarded here
    fun getMultipleSubscriptions(showLoading: Boolean = true, subscriptionId: Int? = null) =
        proSubscriptionRepo.getMultipleSubscriptions(
            showLoading,
            subscriptionId = subscriptionId
        )
}
