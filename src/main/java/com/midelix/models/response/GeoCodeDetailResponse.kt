/*
 * Gson model of a geocoding reply: a status string and a nullable list of nullable results, each
 * carrying a formatted address and nullable address components whose type strings classify their
 * long names.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName

data class GeoCodeDetailResponse(
    @SerializedName("results")
    val results: List<Result?>?,
    @SerializedName("status")
    val status: String = ""
){
    data class Result(
        @SerializedName("address_components")
        val address_components: List<AddressComponent?>?,
        @SerializedName("formatted_address")
        val formatted_address: String = ""
    ){
        data class AddressComponent(
            @SerializedName("long_name")
            val long_name: String = "",
            @SerializedName("types")
            val types: List<String?>?
        )
    }
}
