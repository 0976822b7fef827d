/*
 * Reads and writes cached meal rows in Room. Meals are kept per menu and date, replaced whole on
 * insert, and read back in the menu's sort order. They are cleared either for a whole date or for
 * one date, category, delivery mode and menu.
 */
package com.midelix.database.dto

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.midelix.database.Meals

@Dao
interface MealDao {

    /**
     * Replaces any existing row with the same primary key, so saving a meal again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(key: Meals)

    /**
     * Sets the favourite flag on every meal row with this id, whatever its menu or date.
     */
    @Query("UPDATE meals set isMealFavourite = :isMealFavourite WHERE  mealsId = :mealsId ")
    fun makeMealFavourites(mealsId: Int,isMealFavourite: Boolean)

    @Query("UPDATE meals set isMealFavourite = :isMealFavourite WHERE  mealsIds = :mealsIds")
    fun addMealForFavourite(menuID: Int,mealsIds: ArrayList<Int>,isMealFavourite: Boolean)

    /**
     * Room stores booleans as 0 or 1, so deliverAtHome is passed as that integer. Results come
     * back in ascending defaultSortOrder.
     */
    @Query("SELECT * FROM meals WHERE menuId = :menuId and createdDate = :date and deliverLunchAtHome = :deliverAtHome order by defaultSortOrder ASC")
    fun getMeals(menuId: Int, date: String, deliverAtHome: Int): List<Meals>

    @Query("DELETE FROM meals WHERE createdDate = :dateString")
    fun deleteMeals(dateString: String)

    /**
     * A narrower clear than the date-only overload: only rows that match all four values are
     * removed.
     */
    @Query("DELETE FROM meals WHERE createdDate = :dateString and categoryId = :category and deliverLunchAtHome = :deliverAtHome and menuId = :menuId")
    fun deleteMeals(dateString: String,category: Int,deliverAtHome: Boolean,menuId: Int)


    /**
     * Rewrites the pricing, text and placement columns of the meal matched by menu, meal and
     * branch. If no row matches, nothing changes, and a null categoryId or deliverLunchAtHome is
     * written as NULL.
     */
    @Query("UPDATE meals SET price = :price, originalPrice = :originalPrice, isProPrice = :isProPrice,isPromoPrice = :isPromoPrice , saving = :saving, promoText = :promoText, promoTextAr = :promoTextAr, newUserProPrice = :newUserProPrice, newUserProPriceAr = :newUserProPriceAr,showProLink = :showProLink,discountedPrice = :discountedPrice,discountedPriceAr =:discountedPriceAr, originalPriceAr =:originalPriceAr,priceAr = :priceAr,perkText = :perkText,perkTextAr = :perkTextAr,categoryId = :categoryId,createdDate = :dateString, deliverLunchAtHome = :deliverLunchAtHome, creditsUsed = :creditsUsed, promoSaving = :promoSaving WHERE menuId = :menuId AND mealsId = :mealId AND branchId = :branchId")
    fun updateMeal(
        menuId: Int,
        mealId: Int,
        price: String,
        originalPrice: String,
        isProPrice: Boolean,
        isPromoPrice: Boolean,
        saving: Double,
        promoText: String,
        promoTextAr: String,
        newUserProPrice: String,
        newUserProPriceAr: String,
        showProLink: Boolean,
        discountedPrice: String,
        discountedPriceAr: String,
        originalPriceAr: String,
        priceAr: String,
        perkText: String,
        perkTextAr: String,
        categoryId: Int?,
        dateString: String,
        deliverLunchAtHome: Boolean?,
        creditsUsed: Double,
        promoSaving: Double,
        branchId: Int
    )

}
