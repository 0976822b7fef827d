/*
 * Holds a meal rating response whose body carries one rated meal's identifiers, flags and image.
 * Restaurant name, schedule date and meal name each come with an Arabic field read from an "_ar"
 * JSON key.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

data class MealRatingResponse(val body: Body) : BaseResponse() {

    data class Body(
            val rateMeal: RateMeal
    ) {

        data class RateMeal(
            val categoryId: Int,
            val hasSides: Boolean,
            var imageUrl: String,
            val lunchAtHome: Boolean,
            var orderId: Int,
            var isFavourite: Boolean? = false,
            val mealId: Int
        ) {
                /**
                 * Unlike MealPriceDetails, these getters pass the stored value to arabicVersion
                 * with no null check.
                 */
                var restaurantName: String = ""
                    get() { val name = field;return arabicVersion(name, restaurantNameAr) }
                /**
                 * The Arabic field stays nullable even though restaurantName is not.
                 */
                @SerializedName("restaurantName_ar")
                var restaurantNameAr: String? = ""

                var scheduleDate: String = ""
                    get() { val name = field; return arabicVersion(name, scheduleDateAr) }
                @SerializedName("scheduleDate_ar")
                var scheduleDateAr: String? = ""

                var mealName: String? = ""
                    get() { val name = field; return arabicVersion(name, mealNameAr) }
                @SerializedName("mealName_ar")
                var mealNameAr: String? = ""
        }
    }
}
