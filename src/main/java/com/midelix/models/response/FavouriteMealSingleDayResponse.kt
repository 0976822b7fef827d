/*
 * Gson response extending BaseResponse whose body maps each string key to an integer list of
 * favourites.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName

data class FavouriteMealSingleDayResponse(
    @SerializedName("body")
    val body: Body
) : BaseResponse() {
    data class Body(
        @SerializedName("favourites")
        val favourites: HashMap<String,ArrayList<Int>>
    )
}
