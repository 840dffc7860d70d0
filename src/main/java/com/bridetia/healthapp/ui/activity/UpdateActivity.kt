/*
 * Shows an update prompt for the OnlineVersionData passed under the intent extra key_version_data,
 * and closes at once if none is present. The version type decides how the user can leave: type 1
 * blocks back presses and outside taps, while type 2 also shows a skip link that saves the offered
 * version in the update_version preference before closing. The main button opens this package's
 * store listing and falls back to a web page when no store app can handle it.
 */
package com.bridetia.healthapp.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.features.PetManager
import app.features.openUrl
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.ActivityUpdateBinding
import com.bridetia.healthapp.entity.OnlineVersionData
import com.bridetia.healthapp.entity.getContent
import com.bridetia.healthapp.entity.getTitle
import com.bridetia.healthapp.manager.UserSession
import pd.g0_2
import preference.PreferenceDelegate

class UpdateActivity : BaseBindingActivity<ActivityUpdateBinding>() {
    /**
     * Backed by PreferenceDelegate under update_version; VersionStore.save and the skip click both
     * write this same entry.
     */
    private var updateVersion: String? by PreferenceDelegate("update_version", null)

    /** The skipped version as the Java click handler stores it. */
    inner class VersionStore {
        fun save(version: String?) {
            updateVersion = version
        }
    }
    @JvmField val updateVersionStore = VersionStore()
    private val screenHeight by lazy { resources.displayMetrics.heightPixels }
    val versionData: OnlineVersionData? by lazy { intent.getParcelableExtra<OnlineVersionData>("key_version_data") }

    override fun setupViews() {
        if (versionData == null) {
            finish()
            return
        }
        com.bumptech.glide.c_2.o0("更新提示")

        // 初始化布局
        binding.titleText.text = versionData?.getTitle(this)
        binding.contentText.text = versionData?.getContent(this)
        // INVISIBLE rather than GONE keeps the skip link's space in the layout for types other
        // than 2.
        binding.skipText.visibility = if (versionData?.type == 2) View.VISIBLE else View.INVISIBLE

        if (versionData?.type == 1) {
            // 不可跳过，禁用返回
            onBackPressedDispatcher.addCallback(AppBackCallback(4, true))
        }

        // 调整布局位置
        binding.bgAnimation.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Integer math that multiplies before dividing, so it scales with screen height: a
            // 1624 px screen gives 1624*160/812 = 320 px here, and the content's bottom margin
            // below gives 1624*410/812 = 820 px.
            bottomMargin = screenHeight * 160 / 812
        }
        binding.contentLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = androidx.work.g0_2.N(binding.rootView)
            bottomMargin = screenHeight * 410 / 812
        }

        binding.textButtonBinding.btnSave.text = getString(R.string.translation_a_410)

        PetManager.singletons.getPetManager().playPetAnimation(
            binding.bgAnimation,
            UserSession.instance.getPetId() ?: 103,
            "speech_cycle.json",
            true
        )

        // 监听外部点击事件
        binding.rootView.post {
            // Because this runs inside post, the listener is attached on a later main-thread pass
            // rather than at once; a tap on the root closes the screen unless the update is type
            // 1.
            binding.rootView.setOnClickListener {
                if (versionData?.type != 1) {
                    finish()
                }
            }
        }

        g0_2.h0(binding.textButtonBinding.btnSave) {
            // ActivityNotFoundException is thrown when no app handles the market URI, and the
            // catch then opens the web address instead.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                // 无可处理的应用商店：改用网页
                openUrl("https://download.example/")
            }
        }

        g0_2.h0(binding.skipText) {
            updateVersion = versionData?.version
            finish()
        }
    }

    override fun safeInsetBottom(): Boolean = false

}
