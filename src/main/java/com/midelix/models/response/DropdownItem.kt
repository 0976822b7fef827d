/*
 * Plain value holding an id, a display name and a description for one entry.
 */
package com.midelix.models.response

data class DropdownItem(val id: Int,val name: String,val desc: String)
