/*
 * Holds one menu's response data: its meals, order windows, dates, rating and delivery times, plus
 * the status, branch and restaurant fields it inherits from MenuItem. Its tag getter passes the
 * stored list through arabicVersion together with the _ar list.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion
import com.midelix.models.Time

open class Menu(
    var deliveryFee: Double = -1.0,
    @SerializedName("id")
    var menuId: Int = -1,
    var meals: ArrayList<Meal> = arrayListOf(),
    var orderWindows: ArrayList<OrderWindow>? = arrayListOf(),
    var menuDate: String = "",
    var cutOffTime: String? = "",
    var isCutoffTimeRemaining: Boolean? = false,
    var branchDeliversBy: String? = "",
    var userDeliveryTime: String? = "",
    var emojiName: String? = "",
    var avgRating: Double? = -1.0,
    var avgRatingColor: String? = ""
) : MenuItem() {

    /**
     * Reading restaurantTags returns arabicVersion applied to the stored list with
     * restaurantTagsAr, not the stored list itself.
     */
    var restaurantTags: ArrayList<String> = arrayListOf()
        get() = field.arabicVersion(restaurantTagsAr)

    /**
     * Filled from the JSON key restaurantTags_ar and may be null.
     */
    @SerializedName("restaurantTags_ar")
    var restaurantTagsAr: ArrayList<String>? = arrayListOf()

    var remainingTimer: Time = Time()
}
