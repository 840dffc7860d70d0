package app.network

import android.text.TextUtils
import com.orhanobut.hawk.Hawk
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

class HostResolver : Dns {
    companion object {
        val lazyInstance: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HostResolver() }
    }

    override fun lookup(hostname: String): List<InetAddress> {
        var result: List<InetAddress>
        try {
            result = Dns.SYSTEM.lookup(hostname)
            try {
                for (address in result) {
                    val hostName = address.hostName //获取原始域名
                    address.hostAddress //获取本次解析后的ip
                    //优先选用新 IP
                    Hawk.put(hostName, address.hostAddress)
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        } catch (e: UnknownHostException) {
            //系统自带的 Dns 解析不出来的时候，如果缓存中有映射关系，则返回该映射IP
            result = fallback(hostname, e)
        }
        return result
    }

    @Throws(UnknownHostException::class)
    private fun fallback(hostname: String, e: UnknownHostException): List<InetAddress> {
        var result: List<InetAddress>? = null
        try {
            if (!TextUtils.isEmpty(Hawk.get(hostname, ""))) {
                result = InetAddress.getAllByName(
                    Hawk.get(hostname, "")
                ).toList()
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
        if (result != null) {
            return result
        }
        throw e
    }
}
