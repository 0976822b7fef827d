/*
 * Declares one callback that hands back a card CVV, which may be null.
 */
package com.midelix.card.interfaces

interface CardCVVCallbacks {
    fun userCVV(userCVV: String?)
}
