/*
 * An empty class with no fields, whose type alone signals a dine-in update.
 */
package com.midelix.lib.events

class UpdateDineInEvent
