/*
 * Tags for one meal in one menu on a date; Arabic tags are optional.
 */
package com.midelix.database

data class MealTags(
    val id:Int=0,
    val mealId:Int,
    val menuId:Int,
    val date:String,
    val priorityTag:Int?,
    val tags:List<String>,
    val tagsAr:List<String>?=null
)
