/*
 * Supplies configuration strings (storage endpoint and credentials, server URLs, encryption keys
 * and IVs, client and app IDs) from native functions in the "params" library. Each Kotlin property
 * getter calls its private external function on every read, so nothing is cached on the Kotlin
 * side. The companion loads the library when it is first initialized, before get() can create the
 * single shared instance.
 */
package com.bridetia.params

import launcher.ActivityLauncher

class ParamsConfig {
    companion object {
        init {
            // If the library cannot be found, this throws UnsatisfiedLinkError during companion
            // initialization, and no external function below can be called.
            System.loadLibrary("params")
        }
        /**
         * Volatile lets a thread reading the field outside the lock see an instance that another
         * thread has fully published.
         */
        @Volatile
        private var instance: ParamsConfig? = null
        /**
         * Companion initializers run in source order, so this is built only after the library has
         * been loaded.
         */
        val keyTable = ActivityLauncher(18)

        /**
         * The first null check skips the lock once the instance exists. The second check inside
         * synchronized stops two racing threads from each creating an instance.
         */
        @JvmStatic
        fun get(): ParamsConfig = instance ?: synchronized(this) { instance ?: ParamsConfig().also { instance = it } }
    }

    // OSS地址
    val ossEndpoint: String
        get() = ossEndpoint()

    // OSS账号
    val ossAk: String
        get() = ossAk()


    // OSS密钥
    val ossSk: String
        get() = ossSk()


    // 服务地址
    val serverUrl: String
        get() = serverUrl()


    // Realm秘钥
    val realmCryptoKey: String
        get() = realmCryptoKey()


    // HTTP加密KEY
    val httpCryptoKey: String
        get() = httpCryptoKey()


    // HTTP加密IV
    val httpCryptoIv: String
        get() = httpCryptoIv()


    // 资源类解密秘钥
    val resourceCryptoKey: String
        get() = resourceCryptoKey()

    // GoogleWebClientId
    val googleAuthWebClientId: String
        get() = googleAuthWebClientId()

    // 掌通-服务地址
    val ztServerUrl: String
        get() = ztServerUrl()

    // 掌通-AppKey
    val ZtAppKey: String
        get() = ZtAppKey()

    // 掌通-请求id
    val ZtAppId: String
        get() = ZtAppId()


    // TD AppId
    val TDAppId: String
        get() = TDAppId()

    /**
     * Each external function backs the property of the same name. JNI binds it to a native symbol
     * derived from the package, class and method name, so renaming or moving this class breaks the
     * link unless the native side registers its methods explicitly.
     */
    private external fun ossEndpoint(): String

    private external fun ossAk(): String

    private external fun ossSk(): String

    private external fun serverUrl(): String

    private external fun realmCryptoKey(): String

    private external fun httpCryptoKey(): String

    private external fun httpCryptoIv(): String

    private external fun resourceCryptoKey(): String

    private external fun googleAuthWebClientId(): String

    private external fun ztServerUrl(): String

    private external fun ZtAppKey(): String

    private external fun ZtAppId(): String

    private external fun TDAppId(): String
}
