/*
 * An empty class with no fields, whose type alone is the cart update signal.
 */
package com.midelix.lib.events

class UpdateCart
