/*
 * Describes one ordering time slot as both a Room row and a Gson model; the JSON field id fills
 * menuId, and OrderWindowDao reads, replaces and deletes these rows by menu and date.
 */
package com.midelix.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

/**
 * Rows are unique per menu, date and timing, and _id plays no part in that key.
 */
@Entity(primaryKeys = ["menuId", "date", "timingId"])
data class OrderWindows(
    val _id: Int = 0,
    @SerializedName("id")
    @ColumnInfo(name = "menuId")
    val menuId : Int,
    @ColumnInfo(name = "date")
    val date : String,
    @ColumnInfo(name = "timingId")
    val timingId : String,
    @ColumnInfo(name = "isCutoffTimeRemaining")
    val isCutoffTimeRemaining : Boolean,
    @ColumnInfo(name = "cutOffTime")
    val cutOffTime : String,
    @ColumnInfo(name = "deliversBy")
    val deliversBy : String,
    @ColumnInfo(name = "userDeliveryTime")
    val userDeliveryTime : String,
    @ColumnInfo(name = "userDeliveryTimeAr")
    val userDeliveryTimeAr : String,
    @ColumnInfo(name = "cutOffColorId")
    val cutOffColorId : Int,
    @ColumnInfo(name = "mealLimit")
    val mealLimit : Int?,
    )
