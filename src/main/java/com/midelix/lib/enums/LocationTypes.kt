/*
 * Two location kinds, company and home, with integer ids 0 and 1.
 */
package com.midelix.lib.enums

enum class LocationTypes(val id: Int) {
    COMPANY(0),
    HOME(1)
}
