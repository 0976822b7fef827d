/*
 * Suspend extension on a coroutine scope that does nothing and returns Unit.
 */
package com.midelix.onapp.activities

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.mealPriceCoroutine() = Unit
