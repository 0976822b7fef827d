/*
 * An empty class with no fields, whose type alone signals opening refer-and-earn.
 */
package com.midelix.lib.events

class OpenReferAndEarnActivity
