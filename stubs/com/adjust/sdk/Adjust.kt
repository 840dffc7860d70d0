// Stand-in for the Adjust SDK (com.adjust.sdk): keeps the configuration and hands out a
// device id (adid) made locally; no attribution server, so attribution never changes.
package com.adjust.sdk

import android.content.Context
import java.util.UUID

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS }

class AdjustAttribution(@JvmField val network: String)

fun interface OnAttributionChangedListener { fun onAttributionChanged(attribution: AdjustAttribution) }

class AdjustConfig(val context: Context, val appToken: String, val environment: String) {
    var externalDeviceId: String? = null; private set
    var logLevel = LogLevel.INFO; private set
    var attributionListener: OnAttributionChangedListener? = null; private set

    fun setExternalDeviceId(id: String?) { externalDeviceId = id }
    fun setLogLevel(level: LogLevel) { logLevel = level }
    fun setOnAttributionChangedListener(l: OnAttributionChangedListener) { attributionListener = l }

    companion object {
        const val ENVIRONMENT_SANDBOX = "sandbox"
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}

object Adjust {
    private var config: AdjustConfig? = null
    private var adid: String? = null

    @JvmStatic fun onCreate(config: AdjustConfig) {
        this.config = config
        adid = UUID.nameUUIDFromBytes((config.appToken + config.externalDeviceId).toByteArray()).toString().replace("-", "")
    }

    @JvmStatic fun getAdid(): String? = adid
}
