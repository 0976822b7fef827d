/*
 * Contract for receiving a promo response string, which may be null.
 */
package com.midelix.pro

interface PromoCallbacks {
    fun userPromo(response: String?)
}
