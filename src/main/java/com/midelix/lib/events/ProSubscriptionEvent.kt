/*
 * An empty class with no fields, whose type alone is the pro subscription signal.
 */
package com.midelix.lib.events

class ProSubscriptionEvent
