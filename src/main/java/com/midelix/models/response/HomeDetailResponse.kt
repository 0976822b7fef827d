/*
 * Response wrapper whose optional body carries only a numeric id.
 */
package com.midelix.models.response

class HomeDetailResponse(val body:Body?) : BaseResponse(){

    data class Body(val id:Int)

}
