/*
 * Parses favourite meals split into scheduled and other lists, where each entry's name and
 * restaurant read through arabicVersion with their _ar fields.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

import java.util.ArrayList

data class AllFavouriteMealsResponse(
    val body: FavouriteMealsBody
) : BaseResponse() {
    data class FavouriteMealsBody(
        val otherFavourites: ArrayList<Favourite>,
        val scheduledFavourites: ArrayList<Favourite>
    )

    data class Favourite(
        val id: Int,
        val image: String,
        var listType: Int
    ) {
        /**
         * This backing field is non-null, so arabicVersion runs on every read, unlike the
         * null-skipping getters in AllDineInOffers.
         */
        val name: String = ""
            get() = field.arabicVersion(nameAr)
        @SerializedName("name_ar")
        val nameAr: String = ""
        val restaurant: String = ""
            get() = field.arabicVersion(restaurantAr)
        @SerializedName("restaurant_ar")
        var restaurantAr: String? = ""
    }
}
