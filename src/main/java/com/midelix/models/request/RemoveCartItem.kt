/*
 * Holds userCartItemIds, which defaults to a fresh empty ArrayList per instance.
 */
package com.midelix.models.request

data class RemoveCartItem(val userCartItemIds: ArrayList<Int> = arrayListOf()) : BaseRequest()
