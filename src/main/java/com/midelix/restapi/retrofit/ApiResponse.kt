/*
 * Sorts a Retrofit Response into one subtype of a sealed result, so consumers can match it
 * exhaustively with when.
 */
package com.midelix.restapi.retrofit

import retrofit2.Response

sealed class ApiResponse<T> {
    companion object {
        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                if (body == null || response.code() == 204) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(
                        statusCode = response.code(),
                        httpBody = body
                    )
                }
            } else {
                // Only 400 and codes outside 401..599 reach the message path; e.g. a 400 with body
                // text becomes that text.
                if (response.code() in 401..599) {
                    ApiError(statusCode = response.code())
                } else {
                    val msg = response.errorBody()?.string()
                    // A blank error body falls back to the HTTP reason phrase, and then to the
                    // UNKNOWN text.
                    val errorMsg = if (msg.isNullOrBlank()) {
                        response.message()
                    } else {
                        msg
                    }
                    ApiErrorResponse(errorMsg ?: "unknown error")
                }
            }
        }
    }
}
