/*
 * Declares a suspending invoke operator that takes the caller's coroutine scope.
 */
package com.midelix.onapp.activities

import kotlinx.coroutines.CoroutineScope

internal class EditMenuDetailsGetMealPriceBlock {
    suspend operator fun invoke(scope: CoroutineScope) {
    }
}
