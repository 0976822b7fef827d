/*
 * Maps the three build flavors to their lowercase key strings in flavorKey.
 */
package com.midelix.lib.enums

enum class BuildFlavor(val flavorKey: String) {
    DEV("dev"),
    STAGE("stage"),
    PRODUCTION("production")
}
