/*
 * Describes a card type by name, a pattern string, the card number length and the CVV length.
 */
package com.midelix.models.response

data class CreditCard(
    val name: String,
    val pattern: String,
    val length: Int,
    val cvvLength: Int
)
