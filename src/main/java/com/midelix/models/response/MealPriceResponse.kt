/*
 * Wraps meal price details in BaseResponse; body may be null.
 */
package com.midelix.models.response

data class MealPriceResponse(var body: MealPriceDetails?): BaseResponse()
