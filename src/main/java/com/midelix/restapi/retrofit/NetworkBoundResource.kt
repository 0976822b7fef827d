/*
 * Turns a call supplied by a subclass into a LiveData of Resource and starts the request during
 * construction. createCall's LiveData becomes a source of a MediatorLiveData. Each ApiResponse it
 * emits is mapped to exactly one Resource status. A 401 also posts an authentication-failed event
 * on the shared bus. Callers observe the outcome through asLiveData.
 */
package com.midelix.restapi.retrofit

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.AuthenticationFailedEvent
import com.midelix.models.response.BaseResponse

/**
 * A generic class that can provide a resource backed by the network.
 */
abstract class NetworkBoundResource<ResultType : BaseResponse?> @MainThread
constructor(showLoading: Boolean = true, private val appExecutors: AppExecutors) {
    private val result = MediatorLiveData<Resource<ResultType>>()

    private fun setValue(apiResponse: ApiSuccessResponse<ResultType>) {
        if (result.value != apiResponse) {
            result.value = Resource.success(apiResponse.httpBody)
        }
    }

    init {
        if(showLoading)
            result.value = Resource.loading(null)

        // createCall runs inside the base constructor, before any subclass property initializers,
        // so it must not depend on them.
        fetchFromNetwork()

    }

    // Resource is a data class, so a Resource equal to the current value is not re-emitted.
    private fun setValue(newValue: Resource<ResultType>) {
        if (result.value != newValue) {
            result.value = newValue
        }
    }


    private fun fetchFromNetwork() {
        val apiResponse = createCall()
        // Removing first keeps addSource from rejecting a source that is already registered with a
        // different observer.
        result.removeSource(apiResponse)
        result.addSource(apiResponse) { response ->
            when (response) {
                is ApiSuccessResponse -> {
                    // processResponse may reshape the body before it is wrapped as success.
                    if (response.statusCode in 200..299)
                        setValue(Resource.success(processResponse(response)))
                }
                is ApiError -> {
                    // A 401 posts the event and hands the caller its status.
                    if (response.statusCode == 401) {
                        Constants.BUS.post(AuthenticationFailedEvent())
                        setValue(Resource.httpUnAuthenticatedLogout())
                    }
                    else if (response.statusCode == 429)
                        setValue(Resource.tooManyRequestsError())
                    else if (response.statusCode in 400..499)
                        setValue(Resource.httpClientError())
                    else if (response.statusCode == 522)
                        setValue(Resource.timeOut())
                    else if (response.statusCode in 500..599)
                        setValue(Resource.httpServerError())
                    else
                        setValue(Resource.httpUnexpectedError())
                }
                is ApiEmptyResponse -> {
                    setValue(Resource.emptyResponseError())
                }
                is ApiErrorResponse -> {
                    // INTERNET comes from an IOException while offline; any other text, including
                    // a 400 body, becomes a maintenance error.
                    if (response.message == ApiErrorResponse.INTERNET)
                        setValue(Resource.internetConnectionError())
                    else if (response.message == ApiErrorResponse.TIMEOUT)
                        setValue(Resource.timeoutError())
                    else
                        setValue(Resource.maintenanceError())
                }
            }
        }
    }

    fun asLiveData(): LiveData<Resource<ResultType>> {
        return result
    }

    @WorkerThread
    protected open fun processResponse(response: ApiSuccessResponse<ResultType>): ResultType? = response.httpBody

    // Called once, from init; it must return a LiveData, such as one produced by
    // LiveDataCallAdapter.
    @MainThread
    protected abstract fun createCall(): LiveData<ApiResponse<ResultType>>
}
