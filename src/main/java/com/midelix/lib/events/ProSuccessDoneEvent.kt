/*
 * An empty class with no fields, whose type alone signals that pro success is done.
 */
package com.midelix.lib.events

class ProSuccessDoneEvent
