/*
 * Response model whose optional body, null by default, lists recommended meal categories.
 */
package com.midelix.models.response

data class Recommendations(var body: Body? = null) : BaseResponse() {

    data class Body(val categories: ArrayList<RecommendedMeals>) {

        /**
         * One category, tagged with its schedule string and office flag.
         */
        data class RecommendedMeals(
            var scheduleOn: String,
            var categoryId: Int,
            var isOffice: Boolean,
            var meals: ArrayList<RecommendMeal>
        )
    }
}
