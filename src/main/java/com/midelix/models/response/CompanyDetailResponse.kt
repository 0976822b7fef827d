/*
 * Response model whose nullable body carries a company's id and name plus per-field error
 * messages.
 */
package com.midelix.models.response

import java.io.Serializable

class CompanyDetailResponse(val body: Body?) : BaseResponse() {
    data class Body(
        val companyId: Int,
        val company: String,
        val errors: ErrorInCompany
    ) {
        /**
         * Implements Serializable so these error messages can pass through Java serialization.
         */
        data class ErrorInCompany(
            val address: String,
            val company: String,
            val floor: String
        ):Serializable
    }
}
