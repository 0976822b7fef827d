package com.midelix.restapi.retrofit

/**
 * Built only for a successful code with a non-null body, so httpBody is non-null here.
 */
data class ApiSuccessResponse<T>(
    val statusCode: Int,
    val httpBody: T
) : ApiResponse<T>()
