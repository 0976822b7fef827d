/*
 * An empty class with no fields, whose type alone requests finishing an activity.
 */
package com.midelix.lib.events

class FinishActivity
