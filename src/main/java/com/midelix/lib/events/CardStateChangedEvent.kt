/*
 * An empty class with no fields, whose type alone signals a card state change.
 */
package com.midelix.lib.events

class CardStateChangedEvent
