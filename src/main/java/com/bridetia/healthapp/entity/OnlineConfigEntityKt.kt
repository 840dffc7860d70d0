/*
 * Extension functions return the Chinese or English title or content of OnlineVersionData, chosen
 * by the language code of the app locale.
 */
package com.bridetia.healthapp.entity

import android.content.Context
import app.common.LanguageUtils

fun OnlineVersionData.getContent(context: Context): String {
    // Only "zh" selects Chinese text; any other code, such as "fr", falls back to the English
    // text.
    return when (LanguageUtils.getAppLocale(context).language) {
        "zh" -> {
            content_zh
        }

        "en" -> {
            content_en
        }

        else -> content_en
    }
}

fun OnlineVersionData.getTitle(context: Context): String {
    return when (LanguageUtils.getAppLocale(context).language) {
        "zh" -> {
            title_zh
        }

        "en" -> {
            title_en
        }

        else -> title_en
    }
}
