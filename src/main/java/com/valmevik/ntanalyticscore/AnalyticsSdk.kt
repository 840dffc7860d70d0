/*
 * Runs an analytics client as a process-wide singleton that must be started in a fixed order.
 * preInit stores the Application and registers lifecycle and crash listeners. init validates the
 * config, persists ids and flags, and records the SDK version and overseas flag. initSuc marks the
 * SDK initialized and starts the config fetch, time sync reporting and scheduled cache upload.
 * Tracking calls go to ReportHelper, and key-value storage goes through a replaceable helper that
 * defaults to SPUtils.
 */
package com.valmevik.ntanalyticscore

import android.annotation.SuppressLint
import android.app.Application
import com.valmevik.ntanalyticscore.config.AnalyticsInitConfig
import com.valmevik.ntanalyticscore.config.CrashHandler
import com.valmevik.ntanalyticscore.config.Lifecycle
import com.valmevik.ntanalyticscore.config.SdkConfigManager
import com.valmevik.ntanalyticscore.data.CacheHelper
import com.valmevik.ntanalyticscore.data.CommonCallback
import com.valmevik.ntanalyticscore.data.DataStoreUtil
import com.valmevik.ntanalyticscore.data.ReportBehavior
import com.valmevik.ntanalyticscore.data.ReportHelper
import com.valmevik.ntanalyticscore.data.TrackLog
import com.valmevik.ntanalyticscore.helper.IBDConvertHelper
import com.valmevik.ntanalyticscore.helper.IDataSaveHelper
import com.valmevik.ntanalyticscore.helper.IDeviceIdHelper
import com.valmevik.ntanalyticscore.utils.LogUtils
import com.valmevik.ntanalyticscore.utils.NetWorkUtils
import com.valmevik.ntanalyticscore.utils.SPUtils
import com.valmevik.ntanalyticscore.utils.TimeUtils

/**
 * Suppressed because the singleton keeps the Application in a static field.
 */
@SuppressLint("StaticFieldLeak")
object AnalyticsSdk {
    private const val TAG = "AnalyticsSdk"
    /**
     * Assigned only in preInit, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var app: Application
        private set

    // 已经预初始化了，即preInit
    private var isPreInit = false

    // 判断sdk是否已经初始化
    var isInit = false
        /**
         * Becomes true only in initSuc, and nothing shown resets it.
         */
        private set

    // 是否是海外
    var isOverseas: Boolean = false
        private set

    /**
     * Assigned only after init passes every check, so reading it before a successful init throws.
     */
    lateinit var initConfig: AnalyticsInitConfig
        private set // 初始化参数

    /**
     * Stays empty until init succeeds.
     */
    var sdkVersion = ""
        private set // sdk版本。

    // bd转化帮助类
    internal var bdControllerHelper: IBDConvertHelper? = null

    // 数据保存实现类，默认为sp保存
    internal var dataSaveHelper: IDataSaveHelper = object : IDataSaveHelper {
        // The default helper forwards each operation unchanged to SPUtils.
        override fun saveValue(key: String, value: Any?) {
            SPUtils.saveValue(key, value)
        }

        override fun getValue(key: String, default: Any?): Any? =
            SPUtils.getValue(key, default)

        override fun remove(key: String) {
            SPUtils.remove(key)
        }

        override fun clearAll() {
            SPUtils.clear()
        }
    }

    /**
     * 数据保存实现类。
     */
    fun setDataSaveHelper(dataSaveHelper: IDataSaveHelper) {
        // Affects only later storage calls, and existing values are not moved into the new helper.
        this.dataSaveHelper = dataSaveHelper
    }

    /**
     * 获取设备信息，默认使用接口的默认实现。
     */
    @get:JvmStatic
    var deviceIdHelper: IDeviceIdHelper = object : IDeviceIdHelper {}

    /**
     * 进入app时调用。并且要在application中预初始化，即preInit
     */
    @JvmStatic
    fun init(
        sdkVersion: String,
        initConfig: AnalyticsInitConfig,
        isOverseas: Boolean = false
    ): Boolean {
        // Checks run in order: pre-init, then appId, then appKey. The first failure logs and
        // returns false before anything is saved or assigned.
        if (!isPreInit) {
            LogUtils.e(TAG, "init: 需要先预初始化")
            return false
        }
        // isBlank rejects both "" and whitespace-only values such as "  ".
        if (initConfig.appId.isBlank()) {
            LogUtils.e(TAG, "init: appId不能为空")
            return false
        }
        if (initConfig.appKey.isBlank()) {
            LogUtils.e(TAG, "init: appKey不能为空")
            return false
        }
        DataStoreUtil.saveValue("NT_ANALYTICS_APPID", initConfig.appId)
        DataStoreUtil.saveValue("NT_ANALYTICS_APPKEY", initConfig.appKey)
        // userId and isVip are written only when non-null, so a previously stored value survives a
        // null here.
        initConfig.userId?.run { DataStoreUtil.saveValue("NT_ANALYTICS_USER_ID", this) }
        initConfig.isVip?.run { DataStoreUtil.saveValue("NT_ANALYTICS_VIP", this) }
        this.initConfig = initConfig
        this.sdkVersion = sdkVersion
        this.isOverseas = isOverseas
        NetWorkUtils.registerNetStatus()
        // 初始化时将隐私协议状态设置成已同意
        DataStoreUtil.saveValue("privacy_agree", true)
        // A true result does not set isInit, so the caller must still call initSuc to start the
        // background work.
        return true
    }

    /**
     * 初始化成功
     */
    @JvmStatic
    fun initSuc() {
        LogUtils.d(TAG, "initSuc: 初始化成功")
        // The flag is set before setPrivacyAgree, so work started there already sees isInit as
        // true.
        isInit = true
        // 初始化完成后，设置一次参数，来执行一个初始化各个线程和定时任务
        setPrivacyAgree()
    }

    /**
     * 预初始化。
     * 在application中调用。
     */
    @JvmStatic
    fun preInit(application: Application) {
        // isPreInit is set last, so init passes its check only after both registrations have
        // returned without throwing.
        app = application
        // 注册activity生命周期监听类
        Lifecycle.registerActivityLifecycle()
        // 注册崩溃日志监听
        CrashHandler.register()
        isPreInit = true
    }

    /**
     * 设置用户是否同意隐私协议。
     * 将此值保存，同意时执行定时任务。
     */
    private fun setPrivacyAgree(isAgree: Boolean = true) {
        LogUtils.d(TAG, "setPrivacyAgree: isAgree = $isAgree")
        DataStoreUtil.saveValue("privacy_agree", isAgree)
        // With false, the flag is only stored and no fetch, report or scheduled task is started.
        if (isAgree) {
            // 初始化网络时间和判断缓存数据是否需要
            SdkConfigManager.getSdkConfigByNetwork()
            ReportHelper.getNetTimeAndReport()
            // 开启定时上传和存储
            CacheHelper.startScheduledTask()
        }
    }

    /**
     * 上报埋点
     */
    @JvmStatic
    fun appTrack(trackLog: TrackLog? = null, cacheEnable: Boolean = true, callback: CommonCallback<String>? = null) =
        ReportHelper.appTrack(trackLog, cacheEnable, callback)

    /**
     * 自定义埋点
     */
    @JvmStatic
    fun appTrackCus(
        behavior: ReportBehavior,
        timeBefore: Long = TimeUtils.getAnalysisTime(),
        timeHappen: Long = TimeUtils.getAnalysisTime(),
        cacheEnable: Boolean = true
    ) {
        // Default times are evaluated separately at call time, so omitted timeBefore and
        // timeHappen can differ by the gap between the two calls.
        ReportHelper.appTrack(ReportHelper.createTrackLog(behavior, timeBefore, timeHappen), cacheEnable)
    }

    /**
     * 设置bd转化帮助类
     */
    fun setBdControllerHelper(bdControllerHelper: IBDConvertHelper) {
        // Stored in an internal field, so only code in this module reads it.
        this.bdControllerHelper = bdControllerHelper
    }
}
