/*
 * Response whose non-null body lists help categories, with no default.
 */
package com.midelix.models.response

data class HelpCategoriesResponse(
    val body: List<HelpCategory>
) : BaseResponse()
