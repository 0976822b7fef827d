/*
 * An empty class with no fields, signalling a home address change by its type alone.
 */
package com.midelix.lib.events

class HomeAddressChangedEvent
