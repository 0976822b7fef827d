/*
 * An event that carries an unread count as its only value.
 */
package com.midelix.lib.events

class CallForUnreadCount(val unreadCount: Int)
