/*
 * Reports whether the active network runs over Wi-Fi or cellular, and registers a system callback
 * that calls ReportHelper.getNetTimeAndReport whenever a validated Wi-Fi or cellular network
 * becomes available.
 */
package com.valmevik.ntanalyticscore.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.valmevik.ntanalyticscore.AnalyticsSdk
import com.valmevik.ntanalyticscore.data.ReportHelper

/**
 * 网络状态工具
 */
internal object NetWorkUtils {
    private const val TAG = "NetWorkUtils"

    /**
     * 网络是否可用
     */
    val isNetAvailable: Boolean
        get() {
            (AnalyticsSdk.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
                // No active network or no capabilities gives false; other transports such as
                // Ethernet or Bluetooth also count as unavailable.
                val network = this.activeNetwork ?: return false
                val networkCapabilities =
                    this.getNetworkCapabilities(network) ?: return false
                return when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    else -> false
                }
            }
        }

    /**
     * No reference to the callback is kept, so it stays registered for the process lifetime, and a
     * second call registers a second callback that reports again.
     */
    fun registerNetStatus() {
        val connManager = AnalyticsSdk.app.getSystemService(ConnectivityManager::class.java)
        connManager?.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    LogUtils.d(TAG, "registerNetStatus: onAvailable")
                    // The system also calls onAvailable right after registration for each network
                    // already matching the request, so registering while online starts a report
                    // attempt at once.
                    ReportHelper.getNetTimeAndReport()
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    // Loss is only logged; no reporting state changes here.
                    LogUtils.d(TAG, "registerNetStatus: onLost")
                }
            }
        )
    }
}
