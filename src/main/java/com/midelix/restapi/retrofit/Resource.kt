/*
 * Pairs an Int status from the Status constants with optional data and an HTTP message. Each
 * factory fixes one status. Only success and loading carry data, and every factory leaves the
 * message null.
 */
package com.midelix.restapi.retrofit

/**
 * A generic class that holds a value with its loading status.
 */
data class Resource<T>(val status: Int, val data: T?, val httpMessage: String?) {
    companion object {

        fun <T> success(data: T?): Resource<T> {
            return Resource(SUCCESS, data, null)
        }

        fun <T> httpUnAuthenticatedLogout(): Resource<T> {
            return Resource(HTTP_UNAUTHENTICATED_RESPONSE_ERROR, null, null)
        }

        fun <T> httpClientError(): Resource<T> {
            return Resource(HTTP_CLIENT_ERROR, null, null)
        }

        fun <T> httpServerError(): Resource<T> {
            return Resource(HTTP_SERVER_ERROR, null, null)
        }

        fun <T> httpUnexpectedError(): Resource<T> {
            return Resource(HTTP_UNEXPECTED_ERROR, null, null)
        }

        fun <T> internetConnectionError(): Resource<T> {
            return Resource(INTERNET_CONNECTION_ERROR, null, null)
        }

        fun <T> emptyResponseError(): Resource<T> {
            return Resource(EMPTY_RESPONSE_ERROR, null, null)
        }

        fun <T> maintenanceError(): Resource<T> {
            return Resource(MAINTENANCE_ERROR, null, null)
        }

        fun <T> timeoutError(): Resource<T> {
            return Resource(TIMEOUT_ERROR, null, null)
        }

        /**
         * NetworkBoundResource posts this with null data before fetching when showLoading is set.
         */
        fun <T> loading(data: T?): Resource<T> {
            return Resource(LOADING, data, null)
        }

        fun <T> tooManyRequestsError(): Resource<T> {
            return Resource(TOO_MANY_REQUESTS_ERROR, null, null)
        }

        /**
         * Accepts any status, for instance a ResponseCodes value.
         */
        fun <T> error(status: Int): Resource<T> {
            return Resource(status, null, null)
        }

        /**
         * Uses TIMEOUT (522), which is set for an HTTP 522; timeoutError uses TIMEOUT_ERROR (18),
         * which is set for a TIMEOUT message.
         */
        fun <T> timeOut(): Resource<T> {
            return Resource(TIMEOUT, null, null)
        }
    }


}
