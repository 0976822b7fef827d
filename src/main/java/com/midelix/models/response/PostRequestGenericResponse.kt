/*
 * Generic response wrapper whose body holds any returned JSON, untyped.
 */
package com.midelix.models.response

data class PostRequestGenericResponse(var body: Any? = null) : BaseResponse()
