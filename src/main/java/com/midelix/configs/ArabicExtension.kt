/*
 * Picks the Arabic or English value based on LanguageConfigs.isArabic(). If the Arabic value is
 * blank, empty or null, it falls back to the English value. The JvmName wrappers give Java callers
 * plain function entry points.
 */
package com.midelix.configs

infix fun String?.arabicVersion(arabic: String?): String {
    return if (LanguageConfigs.isArabic())
        // Example: with Arabic selected, an Arabic value of "  " and a null receiver, the result
        // is "".
        if (!arabic.isNullOrBlank()) arabic else this ?: ""
    else this ?: ""
}

@JvmName("arabicVersionOf")
fun arabicVersion(english: String?, arabic: String?): String = english.arabicVersion(arabic)

infix fun ArrayList<String>.arabicVersion(arabicList: ArrayList<String>?): ArrayList<String> {
    return if (LanguageConfigs.isArabic())
        if (!arabicList.isNullOrEmpty()) arabicList else this
    else this
}

@JvmName("arabicVersionOfList")
fun arabicVersion(english: ArrayList<String>, arabic: ArrayList<String>?): ArrayList<String> = english.arabicVersion(arabic)
