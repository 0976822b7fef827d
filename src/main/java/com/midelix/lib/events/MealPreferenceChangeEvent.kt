/*
 * An empty class with no fields, signalling a meal preference change by its type alone.
 */
package com.midelix.lib.events

class MealPreferenceChangeEvent
