/*
 * Small extension helpers: a check that rejects null, blank, or zero-and-hyphen-only identifiers,
 * a map-to-JSON-string conversion through JSONObject, and a blank-to-default fallback.
 */
package com.valmevik.ntanalyticscore.ext

import org.json.JSONObject

internal inline fun String?.isOAIDAvailable(): Boolean {
    return this?.takeIf { it.isNotBlank() }?.run {
        var oaid = this.replace(Regex("0"), "")
        oaid = oaid.replace(Regex("-"), "").trim()
        oaid.isNotEmpty()
    } ?: false
}

internal fun Map<String, Any?>.toJson(): String {
    return JSONObject(this).toString()
}

/** [default] when this is null or blank, else this. */
internal fun String?.ifNullOrBlankDo(default: String?): String? = if (isNullOrBlank()) default else this
