/*
 * Mutable pairing of a name with a selected flag, both reassignable.
 */
package com.midelix.models.response

class FeedbackItem (var name:String,var selected:Boolean)
