/*
 * Carries only the HTTP status of a failed call coded 401 through 599.
 */
package com.midelix.restapi.retrofit

data class ApiError<T>(val statusCode: Int) : ApiResponse<T>()
