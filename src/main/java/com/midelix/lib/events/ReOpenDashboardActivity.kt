/*
 * An empty class with no fields, whose type alone asks to reopen the dashboard.
 */
package com.midelix.lib.events

class ReOpenDashboardActivity
