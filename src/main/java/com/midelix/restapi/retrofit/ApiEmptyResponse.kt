/*
 * Marks a successful call that returned no body, such as HTTP 204.
 */
package com.midelix.restapi.retrofit

class ApiEmptyResponse<T> : ApiResponse<T>()
