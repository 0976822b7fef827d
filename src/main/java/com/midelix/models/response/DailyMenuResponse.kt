/*
 * Response model whose body is non-null, holding menus plus a server time string that may be null
 * and can be reassigned.
 */
package com.midelix.models.response

class DailyMenuResponse(val body: Body) : BaseResponse() {
    data class Body(
        val menus: List<Menu>,
        var serverTime: String?
    )


}
