/*
 * Lets an AddPromoCodeDialog close itself 2.5 seconds after being called.
 */
package com.midelix.pro

import kotlinx.coroutines.delay

internal suspend fun AddPromoCodeDialog.dismissAfterDelay() {
    delay(2500)
    dismissAllowingStateLoss()
}
