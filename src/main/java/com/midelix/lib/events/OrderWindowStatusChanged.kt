/*
 * An empty class with no fields, signalling an order window status change by its type alone.
 */
package com.midelix.lib.events

class OrderWindowStatusChanged
