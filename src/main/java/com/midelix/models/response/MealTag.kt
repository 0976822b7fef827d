package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion
import java.io.Serializable

/**
 * Both tag lists are ArrayList, which is Serializable, so instances serialize together with their
 * tags.
 */
class MealTag(
        val priorityTag: Int? = null
) : Serializable {

    // null unless both the default and the Arabic tag lists are present
    var tags: ArrayList<String>? = ArrayList()
        get() { val ar = tagsAr; val name = field;if (ar != null && name != null) {return arabicVersion(name, ar)} else return null }
    @SerializedName("tags_ar")
    var tagsAr: ArrayList<String>? = ArrayList()
}
