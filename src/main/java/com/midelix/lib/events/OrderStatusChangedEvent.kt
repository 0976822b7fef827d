/*
 * An empty class with no fields, signalling an order status change by its type alone.
 */
package com.midelix.lib.events

class OrderStatusChangedEvent
