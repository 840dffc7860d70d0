package com.bridetia.healthapp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.realm.properties.HomeSceneInfo
import com.bridetia.healthapp.manager.UserSession
import kotlinx.coroutines.launch
import preference.PreferenceDelegate

/**
 * 启动页：预加载首页资源后，首次启动进入欢迎页，已有用户则进入首页。
 */
class SplashActivity : AppCompatActivity() {

    var keepOnScreen = true

    /** 启动页是否仍需停留 */
    val privacyChecked: Boolean
        get() = keepOnScreen

    val homeSceneInfo: HomeSceneInfo? by PreferenceDelegate<HomeSceneInfo>("key_home_scene_info_3", null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            splashInitJob(this, this@SplashActivity)
            SplashDelayCoroutine(this@SplashActivity).invoke(this)
            val session = UserSession.instance
            val hasUser = session.getGuideEntity2() != null || session.isLoggedIn()
            val next = if (hasUser) HomeActivity::class.java else WelcomeActivity::class.java
            startActivity(Intent(this@SplashActivity, next))
            finish()
        }
    }
}
