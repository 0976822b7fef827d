/*
 * Response model whose nullable body carries a nullable list of promos.
 */
package com.midelix.models.response

data class PromoCodeResponse(val body: Body?) : BaseResponse() {

    data class Body(val promos: List<Promo>?)
}
