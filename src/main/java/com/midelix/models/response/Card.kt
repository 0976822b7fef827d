/*
 * Holds one payment card's details: address fields typed Any, brand, country, check results,
 * expiry month and year, fingerprint, funding, id and last four digits.
 */
package com.midelix.models.response

data class Card(
    val address_city: Any,
    val address_country: Any,
    val address_line1: Any,
    val address_line1_check: Any,
    val address_line2: Any,
    val address_state: Any,
    val address_zip: Any,
    val address_zip_check: Any,
    val brand: String,
    val country: String,
    val cvc_check: String,
    val dynamic_last4: Any,
    val exp_month: Int,
    val exp_year: Int,
    val fingerprint: String,
    val funding: String,
    val id: String,
    val last4: String
)
