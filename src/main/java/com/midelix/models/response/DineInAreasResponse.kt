/*
 * Wraps a list of City entries under body, inside the shared BaseResponse envelope.
 */
package com.midelix.models.response

import java.util.ArrayList

data class DineInAreasResponse(val body: Body) : BaseResponse() {
	data class Body(val cities: ArrayList<City>)
}
