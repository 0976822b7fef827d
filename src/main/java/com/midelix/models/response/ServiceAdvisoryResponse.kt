/*
 * Wraps the advisory list in a body object next to the shared BaseResponse fields.
 */
package com.midelix.models.response

import java.util.ArrayList

data class ServiceAdvisoryResponse(
    val body: Body
): BaseResponse() {
    data class Body(
        val advisory : ArrayList<ServiceAdvisory>
    )
}
