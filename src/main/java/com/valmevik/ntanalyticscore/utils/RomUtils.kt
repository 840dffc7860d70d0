package com.valmevik.ntanalyticscore.utils

import android.os.Build

object RomUtils {
    @JvmStatic
    fun isXiaomi(): Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)
}
