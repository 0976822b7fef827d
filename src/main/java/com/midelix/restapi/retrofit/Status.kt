/*
 * Defines the Int statuses a Resource carries; HTTP_CLIENT_ERROR's 405 stands for any 4xx other
 * than 401 and 429.
 */
package com.midelix.restapi.retrofit

//Status Codes
const val SUCCESS = 200
const val HTTP_UNAUTHENTICATED_RESPONSE_ERROR = 401
const val HTTP_CLIENT_ERROR = 405
const val TOO_MANY_REQUESTS_ERROR = 429
const val HTTP_SERVER_ERROR = 500

const val HTTP_UNEXPECTED_ERROR = 4
const val INTERNET_CONNECTION_ERROR = 10
const val EMPTY_RESPONSE_ERROR = 13
const val MAINTENANCE_ERROR = 14
const val TIMEOUT_ERROR = 18

const val LOADING = 16
const val TIMEOUT = 522
