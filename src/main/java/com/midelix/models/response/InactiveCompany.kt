/*
 * Carries a company's status flags, its user counts against a required minimum, and whether its
 * area is active.
 */
package com.midelix.models.response

data class InactiveCompany(
    val companyVirtualStatus: Boolean,
    val companyStatus: Int,
    val minimumRequiredUsers: Int,
    val currentUsers: Int,
    val usersLeft: Int,
    val isFilled: Boolean,
    val isAreaActive: Boolean,
    val areaName: String
)
