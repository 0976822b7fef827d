/*
 * An empty class with no fields, whose type alone is the menu refresh signal.
 */
package com.midelix.lib.events

class RefreshMenu
