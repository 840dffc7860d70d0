package com.valmevik.ntanalyticscore.utils

import java.security.MessageDigest

object MD5Tool {
    /** Upper-case hex MD5 of the text. */
    @JvmStatic
    fun encode(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02X".format(it) }
}
