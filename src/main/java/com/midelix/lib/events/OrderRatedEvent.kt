/*
 * An event that carries an order id, whether it was rated, the rating, a favourite flag and a meal
 * id.
 */
package com.midelix.lib.events

class OrderRatedEvent(val orderId: Int, val didRate: Boolean, val rating: Float, val isFavourite: Boolean, val mealId: Int)
