/*
 * An empty class whose type is distinct from HomeAddressChangedEvent, so receivers can tell the
 * two apart.
 */
package com.midelix.lib.events

class HomeAddressChangedEventFromMenu
