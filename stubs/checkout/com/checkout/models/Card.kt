// Stand-in for the Checkout.com card kit's card model (see com.checkout.CheckoutKit).
package com.checkout.models

import com.checkout.exceptions.CardException

/** A card to tokenise; the kit refuses a number or CVV that is not all digits, or an expiry out of range. */
class Card(val number: String, val name: String, val expiryMonth: String, val expiryYear: String, val cvv: String) {
    init {
        if (number.length < 12 || !number.all { it.isDigit() }) throw CardException("Invalid card number")
        if ((expiryMonth.toIntOrNull() ?: 0) !in 1..12 || expiryYear.toIntOrNull() == null) throw CardException("Invalid expiry date")
        if (cvv.length !in 3..4 || !cvv.all { it.isDigit() }) throw CardException("Invalid CVV")
    }
}
