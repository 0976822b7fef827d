/*
 * An event that names a meal and a menu by id, together with a favourite flag.
 */
package com.midelix.lib.events

class MakeMealFavourite(val mealId: Int, val menuId: Int, val isFavourite: Boolean)
