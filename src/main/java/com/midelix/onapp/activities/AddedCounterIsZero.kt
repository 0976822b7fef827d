/*
 * Predicate that is true for an add-on whose added meal counter equals zero.
 */
package com.midelix.onapp.activities

import com.midelix.models.response.AddOn

internal object AddedCounterIsZero : Function1<AddOn, Boolean> {

    override fun invoke(selectedAddon: AddOn): Boolean {
        return selectedAddon.addedMealCounter == 0
    }
}
