// Stand-in for the ThinkingData Android SDK (cn.thinkingdata.analytics): events and user
// properties are recorded locally (TDAnalytics.events) and posted, as the SDK does, to
// the server URL given in TDConfig (here the replacement server's /sync).
package cn.thinkingdata.analytics

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL
import java.util.TimeZone
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

class TDConfig private constructor(val context: Context, val appId: String, val serverUrl: String) {
    var timeZone: TimeZone = TimeZone.getDefault()
        private set

    fun setDefaultTimeZone(zone: TimeZone?) { if (zone != null) timeZone = zone }

    companion object {
        @JvmStatic
        fun getInstance(context: Context, appId: String, serverUrl: String) = TDConfig(context, appId, serverUrl)
    }
}

object TDAnalytics {
    private var config: TDConfig? = null
    private val sender = Executors.newSingleThreadExecutor { Thread(it, "td-sender").apply { isDaemon = true } }
    private var distinctId: String? = null
    private var accountId: String? = null
    private var superProperties = JSONObject()
    var autoTrackTypes = 0
        private set
    /** Everything recorded, oldest first. */
    @JvmStatic val events = mutableListOf<JSONObject>()

    @JvmStatic fun init(config: TDConfig) { this.config = config }
    @JvmStatic fun enableAutoTrack(types: Int) { autoTrackTypes = types }
    @JvmStatic fun login(accountId: String?) { this.accountId = accountId }
    @JvmStatic fun logout() { accountId = null }
    @JvmStatic fun setDistinctId(id: String?) { distinctId = id }
    @JvmStatic fun setSuperProperties(properties: JSONObject?) {
        properties?.keys()?.forEach { superProperties.put(it, properties.get(it)) }
    }
    @JvmStatic @JvmOverloads fun track(eventName: String, properties: JSONObject? = null) {
        val props = JSONObject(superProperties.toString())
        properties?.keys()?.forEach { props.put(it, properties.get(it)) }
        record("track", props, eventName)
    }
    @JvmStatic fun userSet(properties: JSONObject?) { record("user_set", properties) }
    @JvmStatic fun userSetOnce(properties: JSONObject?) { record("user_setOnce", properties) }
    @JvmStatic fun userAdd(properties: JSONObject?) { record("user_add", properties) }
    @JvmStatic fun userDelete() { record("user_del", null) }

    private fun record(type: String, properties: JSONObject?, eventName: String? = null): JSONObject {
        val event = JSONObject().put("#type", type).put("#event_name", eventName).put("#time", System.currentTimeMillis())
            .put("#distinct_id", distinctId).put("#account_id", accountId)
            .put("properties", properties ?: JSONObject())
        synchronized(events) { events.add(event) }
        val conf = config ?: return event
        sender.execute {
            try {
                val c = URL(conf.serverUrl.trimEnd('/') + "/sync").openConnection() as HttpURLConnection
                c.requestMethod = "POST"; c.doOutput = true
                c.setRequestProperty("Content-Type", "application/json")
                val body = JSONObject().put("#app_id", conf.appId).put("data", JSONArray().put(event))
                c.outputStream.use { it.write(body.toString().toByteArray()) }
                c.responseCode; c.disconnect()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return event
    }
}
