/*
 * An empty class with no fields, whose type alone asks for a menu list refresh.
 */
package com.midelix.lib.events

class MenuRecyclerviewRefresh
