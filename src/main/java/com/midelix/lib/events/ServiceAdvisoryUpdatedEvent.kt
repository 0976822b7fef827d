/*
 * An empty class with no fields, signalling a service advisory update by its type alone.
 */
package com.midelix.lib.events

class ServiceAdvisoryUpdatedEvent
