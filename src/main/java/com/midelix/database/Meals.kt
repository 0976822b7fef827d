package com.midelix.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * No indices or unique constraints are declared, so several rows may share the same mealId.
 */
@Entity(
    tableName = "meals"
)
/**
 * Leaving id at 0 lets Room assign a new key on insert. The defaultValue entries set the SQL
 * column defaults, while the Kotlin defaults apply when a Meals is constructed.
 */
data class Meals(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val mealId: Int,
    val menuId: Int,
    val branchId: Int,
    val name: String,
    @ColumnInfo(name = "name_ar")
    val nameAr: String? = null,
    val description: String,
    @ColumnInfo(name = "description_ar")
    val descriptionAr: String? = null,
    @ColumnInfo(name = "comes_with")
    val comesWith: String,
    @ColumnInfo(name = "comes_with_ar")
    val comesWithAr: String? = null,
    val image: String,
    val isSpicy: Boolean,
    val caloriesCount: String,
    val imageName: String,
    val soldOut: Boolean,
    val isProPrice: Boolean,
    val isPromoPrice: Boolean,
    val showProLink: Boolean,
    val canPlaceOrder: Boolean,
    val mealLimit: Int,
    val savings: Double,
    val categoryId: Int,
    val date: String,
    val userDeliveryTime: String? = null,
    val deliveryDateTime: String? = "",
    val imageUrl: String,
    val deliverAtHome: Int,
    val deliveryFees: Double,
    val creditsUsed: Double,
    val promoSaving: Double,
    val avgRating: Double,
    val mealLimitWithTimingIdList: String,
    @ColumnInfo(defaultValue = "")
    var price: String = "",
    @ColumnInfo(defaultValue = "")
    var priceAr: String = "",
    @ColumnInfo(defaultValue = "")
    var originalPrice: String = "",
    @ColumnInfo(defaultValue = "")
    var originalPriceAr: String = "",
    @ColumnInfo(defaultValue = "")
    var discountedPrice: String = "",
    @ColumnInfo(defaultValue = "")
    var discountedPriceAr: String = "",
    @ColumnInfo(defaultValue = "")
    var newUserProPrice: String = "",
    @ColumnInfo(defaultValue = "")
    var newUserProPriceAr: String = "",
    @ColumnInfo(defaultValue = "")
    var promoText:String = "",
    @ColumnInfo(defaultValue = "")
    var promoTextAr:String = "",
    @ColumnInfo(defaultValue = "")
    var perkText:String = "",
    @ColumnInfo(defaultValue = "")
    var perkTextAr:String = "",
    var isMealFavourite:Boolean,
    ) {
    // This field is not persisted, so a Meals read from the table has it null until the caller
    // sets it. Because it is declared in the class body, equals, hashCode and copy ignore it.
    @Ignore
    var mealTags: MealTags? = null
}
