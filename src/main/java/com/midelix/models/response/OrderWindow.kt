/*
 * Models one delivery time slot with cutoff details and an optional meal limit; userDeliveryTime
 * is read through arabicVersion with its _ar field.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion
import java.io.Serializable

class OrderWindow(val timingId: String, var isCutoffTimeRemaining: Boolean,
                  val cutOffTime: String, val deliversBy: String, val cutOffColorId: Int,
                  var mealLimit: Int?) : Serializable {

    @SerializedName("userDeliveryTime_ar") var userDeliveryTimeAr = ""
    var userDeliveryTime: String = ""
        get() = field.arabicVersion(userDeliveryTimeAr)
    /**
     * Defaults to false until set.
     */
    var isSelected: Boolean = false
}
