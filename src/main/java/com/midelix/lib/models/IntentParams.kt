package com.midelix.lib.models

/**
 * One extra for navigate(): a null value is skipped when the intent is built.
 */
data class IntentParams(val key: String, val value: Any?)
