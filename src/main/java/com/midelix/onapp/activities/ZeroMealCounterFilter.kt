/*
 * A predicate that matches add-ons whose added meal counter is exactly zero.
 */
package com.midelix.onapp.activities

import com.midelix.models.response.AddOn

internal object ZeroMealCounterFilter : (AddOn) -> Boolean {
    override fun invoke(it: AddOn): Boolean {
        return it.addedMealCounter == 0
    }
}
