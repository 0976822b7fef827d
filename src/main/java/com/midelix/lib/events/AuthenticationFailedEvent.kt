/*
 * An empty class with no fields, whose type alone signals failed authentication.
 */
package com.midelix.lib.events

class AuthenticationFailedEvent
