/*
 * Response model whose body, a list of companies, may be null, so callers must check it.
 */
package com.midelix.models.response

data class CompanyListResponse(
    val body: Body?
) : BaseResponse() {
    data class Body(
        val companies: List<Company>
    )
}
