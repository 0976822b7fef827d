/*
 * Carries a failure's text message; the constants are message values that consumers compare
 * against.
 */
package com.midelix.restapi.retrofit

data class ApiErrorResponse<T>(val message: String) : ApiResponse<T>() {
    companion object {
        const val TIMEOUT = "timeout"
        const val INTERNET = "internet error"
        const val UNKNOWN = "unknown error"
    }
}
