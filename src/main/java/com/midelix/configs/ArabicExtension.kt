package com.midelix.configs

fun String?.arabicVersion(arabic: String?): String {
    return if (LanguageConfigs.isArabic())
        // Blank Arabic text falls back to the receiver, and a null receiver gives an empty string.
        if (!arabic.isNullOrBlank()) arabic else this ?: ""
    else this ?: ""
}

fun ArrayList<String>.arabicVersion(arabicList: ArrayList<String>?): ArrayList<String> {
    return if (LanguageConfigs.isArabic())
        if (!arabicList.isNullOrEmpty()) arabicList else this
    else this
}
