/*
 * City model with its areas and a selection flag, where getName derives the shown name from name
 * and nameAr.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion
import java.util.ArrayList

data class City(
    val areas: ArrayList<Area>,
    val id: Int,
    var isSelected:Boolean = false
) {
    @field:SerializedName("name_ar")
    var nameAr:String = ""
    private val name:String = ""
    fun getName() = name.arabicVersion(nameAr)
}
