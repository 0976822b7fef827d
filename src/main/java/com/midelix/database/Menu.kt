/*
 * Describes one restaurant menu for a date, with delivery, rating and Arabic fields.
 */
package com.midelix.database

data class Menu(
        val _id: Int = 0,
        val menuId: Int,
        val restaurant: String,
        val restaurantTags: List<String>,
        val branchId: Int,
        val deliveryFee: Double,
        val restaurantAr: String?,
        val restaurantTagsAr: List<String>,
        val categoryId: Int,
        val deliverAtHome: Boolean,
        val emojiName: String,
        var date: String,
        var avgRating: Double,
        var avgRatingColor: String
) {
    /**
     * Because this is declared outside the constructor, the data class's equals, hashCode, copy
     * and toString ignore meals and order windows.
     */
    var meals: List<Meals> = listOf()

    var orderWindows: List<OrderWindows> = listOf()
}
