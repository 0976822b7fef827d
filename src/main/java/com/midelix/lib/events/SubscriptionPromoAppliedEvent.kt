/*
 * An empty class with no fields, signalling an applied subscription promo by its type alone.
 */
package com.midelix.lib.events

class SubscriptionPromoAppliedEvent
