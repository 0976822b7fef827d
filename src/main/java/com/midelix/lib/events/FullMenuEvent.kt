/*
 * An empty class with no fields, whose type alone is the full menu signal.
 */
package com.midelix.lib.events

class FullMenuEvent
