/*
 * Null-tolerant getters for org.json objects: each getter reads the key only when it exists and is
 * not JSON null, and otherwise returns the caller's default.
 */
package com.midelix.lib.utils

import org.json.JSONObject

fun JSONObject.hasNotNull(key: String): Boolean {
    return has(key) && !isNull(key)
}

fun JSONObject.getNotNullString(key: String, defaultValue: String = ""): String {
    if (hasNotNull(key)) return getString(key)
    return defaultValue
}

/**
 * The -1 default cannot be told apart from a stored -1, and a present value of the wrong type
 * still reaches getInt and throws JSONException.
 */
fun JSONObject.getNotNullInt(key: String, defaultValue: Int = -1): Int {
    if (hasNotNull(key)) return getInt(key)
    return defaultValue
}

fun JSONObject.getNotNullDouble(key: String, defaultValue: Double = 0.0): Double {
    if (hasNotNull(key)) return getDouble(key)
    return defaultValue
}

fun JSONObject.getNotNullBoolean(key: String, defaultValue: Boolean = false): Boolean {
    if (hasNotNull(key)) return getBoolean(key)
    return defaultValue
}
