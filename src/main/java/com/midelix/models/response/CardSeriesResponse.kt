/*
 * Response model holding a success flag and two integer card-series lists read from JSON keys "1"
 * and "2".
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CardSeriesResponse(
    val body: Body,
    val success: Boolean
) :
    BaseResponse() {
    data class Body(@SerializedName("1") val otherCardSeries:ArrayList<Int>, @SerializedName("2") val madaCardSeries:ArrayList<Int>)
}
