/*
 * An empty class with no fields, signalling a profile update by its type alone.
 */
package com.midelix.lib.events

class ProfileUpdatedEvent
