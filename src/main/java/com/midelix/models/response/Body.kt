/*
 * Wrapper holding a mutable list of AddOn entries.
 */
package com.midelix.models.response

import java.util.ArrayList

data class Body(
    var addOns:ArrayList<AddOn>
)
