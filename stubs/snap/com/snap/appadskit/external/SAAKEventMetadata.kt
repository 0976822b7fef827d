// Stand-in for the Snap App Ads Kit's SAAKEventMetadata (see SAAKApplication.kt): the fourteen
// positional values the app passes, typed as the app passes them.
package com.snap.appadskit.external

class SAAKEventMetadata(
    val value1: String?,
    val value2: String?,
    val value3: String?,
    val value4: String?,
    val value5: String?,
    val value6: String?,
    val value7: Boolean?,
    val value8: String?,
    val value9: String?,
    val value10: String?,
    val value11: Boolean?,
    val value12: String?,
    val value13: String?,
    val value14: String?
)
