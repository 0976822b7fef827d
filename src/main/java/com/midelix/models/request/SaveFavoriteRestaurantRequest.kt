/*
 * Pairs a userId with a list of restaurant names.
 */
package com.midelix.models.request

data class SaveFavoriteRestaurantRequest(val userId: Int, val restaurantNames: List<String>) : BaseRequest()
