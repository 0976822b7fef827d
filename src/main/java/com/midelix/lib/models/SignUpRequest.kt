/*
 * Carries the fields for creating an account, with client id, secret and grant type defaulted as
 * in the login request, plus an optional nested location.
 */
package com.midelix.lib.models

import com.midelix.models.request.BaseRequest

data class SignUpRequest(
    val client_id: Int = 4,
    val client_secret: String? = "YOUR_CLIENT_SECRET",
    val grant_type: String? = "password",
    val password: String? = null,
    val firstName: String,
    val lastName: String,
    val email: String,
    val companyId: Int?,
    var buildingId:Int? = null,
    val isCompanyCreated: Boolean,
    val source: String? = "android app",
    val isExternal: Boolean? = null,
    val providerName: String? = null,
    val providerId: String? = null,
    val lang:String? = null,
    val referCode:String? = null,
    val gender:String?,
    val birthday: String?,
    val location: LocationObject? = null
) : BaseRequest() {

    /**
     * Every location field is mutable, with strings defaulting to empty and each id defaulting to
     * -1 rather than null.
     */
    data class LocationObject constructor(
        var lat: String = "",
        var lng: String = "",
        var name:String = "",
        var address:String = "",
        var floor:String = "",
        var apartment:String = "",
        var companyId: Int? = -1,
        var buildingId: Int? = -1,
        var companyAreaId: Int? = -1,
        var buildingAreaId: Int? = -1
    )
}
