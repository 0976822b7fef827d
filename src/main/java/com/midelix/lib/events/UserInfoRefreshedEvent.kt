/*
 * An empty class with no fields, signalling refreshed user info by its type alone.
 */
package com.midelix.lib.events

class UserInfoRefreshedEvent
