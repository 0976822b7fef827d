/*
 * BaseResponse subclass whose body carries the InactiveCompany details and may be null.
 */
package com.midelix.models.response

data class InactiveCompanyResponse(
    val body: InactiveCompany?
) : BaseResponse()
