/*
 * Runs the app's one-time process setup: key-value stores, analytics, fonts, the user and resource
 * Realm configurations, default HTTP request headers, the app locale and click sounds, then
 * background preloading and a crash handler. The steps share singletons such as AppContext,
 * ParamsConfig, RequestHeaders and ResourceRealm, so their order matters.
 * ResourceRealm.configuration must be set before managedCopyCoroutine starts, because that
 * coroutine opens the resource Realm on the IO dispatcher. The class also serves as WorkManager's
 * configuration provider.
 */
package com.bridetia.healthapp

import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.startup.AppInitializer
import androidx.work.Configuration
import cn.nt.lib.analytics.NTAnalytics
import cn.thinkingdata.analytics.TDAnalytics
import cn.thinkingdata.analytics.TDConfig
import com.google.firebase.messaging.FirebaseMessaging
import com.bridetia.healthapp.manager.UserSession as UserManager
import com.bridetia.healthapp.resource.entry.CadenceEntry
import com.bridetia.healthapp.resource.entry.CollectionEntry
import com.bridetia.healthapp.resource.entry.ConfigEntry
import com.bridetia.healthapp.resource.entry.CounterEntry
import com.bridetia.healthapp.resource.entry.DubbleEntry
import com.bridetia.healthapp.resource.entry.FoodEntry
import com.bridetia.healthapp.resource.entry.FurnitureCategoryEntry
import com.bridetia.healthapp.resource.entry.FurnitureEntry
import com.bridetia.healthapp.resource.entry.FurnitureItemEntry
import com.bridetia.healthapp.resource.entry.FurnitureShopEntry
import com.bridetia.healthapp.resource.entry.GoalCategoryEntry
import com.bridetia.healthapp.resource.entry.GoalConfigEntry
import com.bridetia.healthapp.resource.entry.GoalEntry
import com.bridetia.healthapp.resource.entry.GuideQuestionEntry
import com.bridetia.healthapp.resource.entry.IconCategoryEntry
import com.bridetia.healthapp.resource.entry.IconEntry
import com.bridetia.healthapp.resource.entry.JourneyDescEntry
import com.bridetia.healthapp.resource.entry.JourneyEntry
import com.bridetia.healthapp.resource.entry.OptionEntry
import com.bridetia.healthapp.resource.entry.OutfitsCategoryEntry
import com.bridetia.healthapp.resource.entry.OutfitsEntry
import com.bridetia.healthapp.resource.entry.OutfitsShopEntry
import com.bridetia.healthapp.resource.entry.QuestionEntry
import com.bridetia.healthapp.resource.entry.ReflectionCategoryEntry
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import com.bridetia.healthapp.resource.entry.RewardEntry
import com.bridetia.healthapp.resource.entry.RoomDefaultEntry
import com.bridetia.healthapp.resource.entry.SceneEntry
import com.bridetia.healthapp.resource.entry.TaskEntry
import com.bridetia.healthapp.resource.entry.TicketEntry
import com.bridetia.params.ParamsConfig
import com.valmevik.ntanalyticscore.config.AnalyticsInitConfig
import com.valmevik.ntanalyticscore.data.ChannelConfig
import com.orhanobut.hawk.Hawk
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import common.AppLifecycleCallbacks
import common.FontManager
import common.LocaleUtils
import common.SoundManager
import crash.CrashHandler
import io.realm.kotlin.internal.RealmInitializer
import java.io.File
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.network.HttpClientConfig as RequestHeaders
import resourcedb.ResourceRealm
import startup.StartupManager
import userdb.UserRealm
import util.AppContext

/**
 * As a Configuration.Provider, WorkManager can obtain its setup from workManagerConfiguration
 * below.
 */
class HealthApplication : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        // Returns early when the running package name differs from AppContext.appPackage, and then
        // none of the setup below runs.
        if (AppContext.context.packageName != AppContext.appPackage) return
        // Comes before every later step, because the ThinkingData config and the request headers
        // read AppContext.context.
        AppContext.init(this)
        // mmkv初始化
        MMKV.initialize(this, filesDir.absolutePath + "/mmkv", MMKVLogLevel.LevelNone)
        // hawk初始化
        Hawk.init(this).build()
        //  三方埋点预初始化
        NTAnalytics.preInit(this)
        //  三方埋点初始化
        NTAnalytics.init(
            isDebug = false,
            config = AnalyticsInitConfig(
                ParamsConfig.get().ZtAppId,
                ParamsConfig.get().ZtAppKey,
                ChannelConfig.GOOGLE,
                if (UserManager.currentUser().userId() != null) UserManager.currentUser().userId()!!.toString() else null,
                if (UserManager.currentUser().isVip()) 1 else 0,
                "GooglePlay",
                ParamsConfig.get().ztServerUrl,
                true,
            ),
            onSuccess = { app.network.AdapterFactory(6).invoke() },
            onFailure = { },
        )
        // The returned instance is not kept here.
        StartupManager.getInstance()
        //  ThinkingData埋点初始化
        val config = TDConfig.getInstance(
            AppContext.context,
            ParamsConfig.get().TDAppId,
            ParamsConfig.get().ztServerUrl
        )
        // A fixed time zone id is given to ThinkingData as its default; any error while getting it
        // becomes null, and setDefaultTimeZone then receives null.
        val timeZone = try {
            TimeZone.getTimeZone("Asia/Shanghai")
        } catch (e: Throwable) {
            null
        }
        config.setDefaultTimeZone(timeZone)
        TDAnalytics.init(config)
        TDAnalytics.enableAutoTrack(51)

        // Uses the same user-id check as the analytics config above, so analytics login only
        // happens when a session user exists.
        if (UserManager.currentUser().userId() != null) {
            TDAnalytics.login(UserManager.currentUser().userId().toString())
        }

        //  字体初始化
        FontManager.getInstance().fonts["poppins"] = Typeface.createFromAsset(assets, "font/poppins_regular.ttf")
        // Registered after the analytics setup; only activity events after this call reach
        // AppLifecycleCallbacks.
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
        //  realm初始化
        AppInitializer.getInstance(this).initializeComponent(RealmInitializer::class.java)
        pc.m_2.a(pc.g.NONE)
        // Stored once in a shared field that later user database opens read.
        UserRealm.configuration = UserRealm.createConfiguration(this)
        //  resource realm初始化
        AppInitializer.getInstance(this).initializeComponent(RealmInitializer::class.java)
        pc.m_2.a(pc.g.NONE)
        // The directory of the resource database; the same path is checked here and passed to the
        // builder below.
        val absolutePath = File(filesDir, "local/realm").absolutePath
        val resourceFile = File(absolutePath, "resource_20250108_version9.realm")
        // Runs only when the current resource file is missing or is not a regular file; if the
        // file exists, the existing directory is left untouched.
        if (!resourceFile.exists() || !resourceFile.isFile) {
            //  当前版本的资源库不存在时清理旧目录
            try {
                // Any error during this cleanup is swallowed, so startup continues to the
                // configuration below.
                val directory = File(absolutePath)
                if (directory.isDirectory) {
                    com.bumptech.glide.c_2.u(directory)
                } else if (directory.exists() && directory.isFile) {
                    // A plain file sitting at the directory path is deleted; the result of delete
                    // is ignored.
                    directory.delete()
                }
            } catch (e: Throwable) {
            }
        }
        // The set includes GuideQuestionEntry and IconEntry, which managedCopyCoroutine queries
        // from ResourceRealm.
        val builder = hc.c_2(
            setOf(
                GoalCategoryEntry::class, GoalEntry::class, CadenceEntry::class, CounterEntry::class,
                IconCategoryEntry::class, IconEntry::class, ReflectionCategoryEntry::class, ReflectionEntry::class,
                QuestionEntry::class, GoalConfigEntry::class, GuideQuestionEntry::class, OptionEntry::class,
                JourneyEntry::class, JourneyDescEntry::class, CollectionEntry::class, FoodEntry::class,
                SceneEntry::class, TicketEntry::class, RewardEntry::class, FurnitureCategoryEntry::class,
                FurnitureEntry::class, FurnitureItemEntry::class, FurnitureShopEntry::class, RoomDefaultEntry::class,
                DubbleEntry::class, ConfigEntry::class, OutfitsCategoryEntry::class, OutfitsShopEntry::class,
                OutfitsEntry::class, TaskEntry::class
            )
        )
        // Uses the same file name as resourceFile above; both must change together, or the
        // existence check would test a different file from the one configured.
        builder.c("resource_20250108_version9.realm")
        builder.g = absolutePath
        builder.e = hc.b_2(null)
        builder.c = 9L
        // The key bytes are the UTF-8 encoding of the configured string, so byte length can exceed
        // character count: 64 ASCII characters give 64 bytes, while each two-byte character adds
        // two.
        builder.b(ParamsConfig.get().resourceCryptoKey.toByteArray(Charsets.UTF_8))
        // Set before the background preload is launched below, since that coroutine calls
        // ResourceRealm.realm().
        ResourceRealm.configuration = builder.a()
        //  请求头初始化
        RequestHeaders.setLocale(LocaleUtils.getLocale(this))
        // Default headers go into the shared RequestHeaders map that later requests read; writing
        // a key again replaces its earlier value.
        RequestHeaders.headers["System"] = "android"
        RequestHeaders.headers["ApiVersion"] = "1"
        val packageName = AppContext.context.packageName
        // Debug packages skip the package lookup, so their AppVersion header stays an empty
        // string.
        val debugApp = AppContext.isDebugApp(packageName)
        var versionName = ""
        if (!debugApp) {
            try {
                val info = AppContext.context.packageManager.getPackageInfo(
                    packageName,
                    0
                )
                // A null versionName is mapped to an empty string.
                if (info != null) versionName = info.versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                // A missing package only prints the stack trace; versionName stays empty.
                e.printStackTrace()
            }
        }
        // Written even when empty, so the AppVersion key is always present in the map.
        RequestHeaders.headers["AppVersion"] = versionName
        RequestHeaders.headers["Channel"] =
            "GooglePlay"
        RequestHeaders.headers["Accept"] = "application/json"
        RequestHeaders.headers["Package"] = this.packageName
        RequestHeaders.headers["Content-Type"] = "application/x-www-form-urlencoded"
        RequestHeaders.headers["Accept-Language"] = RequestHeaders.acceptLanguage()
        // Applies the locale used for the request headers as the app locale, but only on API 33
        // and higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(LocaleUtils.getLocale(this)))
        }
        //  音效初始化
        val soundManager = SoundManager.getInstance()
        // Each slot holds the id that SoundPool.load returns; loading runs asynchronously, so a
        // sound may not be playable immediately after this.
        val sounds = soundManager.soundIds
        val soundPool = soundManager.soundPool
        sounds[0] = soundPool.load(this, R.raw.sound_cat, 1)
        sounds[1] = soundPool.load(this, R.raw.click_btn, 1)
        sounds[2] = soundPool.load(this, R.raw.click_back, 1)
        sounds[2] = soundPool.load(this, R.raw.click_back, 1)
        sounds[3] = soundPool.load(this, R.raw.click_options, 1)
        sounds[4] = soundPool.load(this, R.raw.click_complete_goal, 1)
        sounds[5] = soundPool.load(this, R.raw.click_mood, 1)
        sounds[6] = soundPool.load(this, R.raw.sound_get_coin, 1)
        sounds[7] = soundPool.load(this, R.raw.check_ticket, 1)
        sounds[8] = soundPool.load(this, R.raw.sound_car, 1)
        sounds[9] = soundPool.load(this, R.raw.sound_gift, 1)
        // Slots 0 through 10 are written, so soundIds must hold at least 11 entries.
        sounds[10] = soundPool.load(this, R.raw.click_clear_outfits, 1)
        //  获取推送token
        FirebaseMessaging.getInstance().token.addOnCompleteListener { }
        //  后台读取资源数据
        GlobalScope.launch(Dispatchers.IO) {
            // Runs in GlobalScope on the IO dispatcher, so onCreate does not wait for it and no
            // lifecycle cancels it.
            managedCopyCoroutine()
        }
        //  全局异常捕获
        val handler = CrashHandler(this) { }
        // Installed last, so an exception thrown earlier in onCreate still goes to the previous
        // default handler.
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    /**
     * Built anew on each read; only the minimum logging level differs from the builder's defaults.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setMinimumLoggingLevel(
            Log.INFO
        ).build()

    companion object {
        const val initialCode = 0
    }
}
