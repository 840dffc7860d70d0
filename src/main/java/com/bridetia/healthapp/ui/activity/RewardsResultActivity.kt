/*
 * Shows what a reward produced. A non-empty scene url shows that scene image, loaded with the
 * material/scene path, together with the title. Otherwise it shows a random coin amount. The same
 * coin value, 0 in the scene case, goes to the button's GoalTaskUpdateAction. The button starts
 * fully transparent.
 */
package com.bridetia.healthapp.ui.activity

import android.view.View
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.ActivityRewardsResultBinding
import com.bridetia.healthapp.dialog.GoalTaskUpdateAction
import app.support.AppUtils2 as CommonExtensions
import pd.GoalFormatter
import kotlin.random.Random as RandomSource
import app.repository.RewardRepository

class RewardsResultActivity : BaseBindingActivity<ActivityRewardsResultBinding>() {
    val headerLazy by lazy(RewardsResultLazyProvider(this, 0))
    val footerLazy by lazy(RewardsResultLazyProvider(this, 1))

    val sceneUrlLazy by lazy(RewardsResultLazyProvider(this, 2))
    val titleLazy by lazy(RewardsResultLazyProvider(this, 3))
    /**
     * A null or empty result selects the coin case in setupViews.
     */
    fun getSceneUrl(): String? = sceneUrlLazy as String?

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("\u83b7\u5f97\u7eaa\u5ff5\u54c1")
        // nextInt excludes its upper bound, so the +1 makes the range min..max inclusive; for
        // example, min 5 and max 10 give 5 to 10. A min above max throws.
        val coin = if (getSceneUrl().isNullOrEmpty()) {
            // 金币类型时，获得币的随机数
            with(RewardRepository.holder.getInstance()) {
                RandomSource.Default.nextInt(coinReward().min(), coinReward().max() + 1)
            }
        } else 0
        if (!getSceneUrl().isNullOrEmpty()) {
            binding.ivImg.setVisibility(View.VISIBLE)
            CommonExtensions.loadAssetImage(binding.ivImg, getSceneUrl()!!, "material/scene", 0)
            binding.llCoin.setVisibility(View.GONE)
            binding.tvContent.text = titleLazy as String?
        } else {
            binding.ivImg.setVisibility(View.GONE)
            binding.llCoin.setVisibility(View.VISIBLE)
            binding.tvContent.text = getString(StringIds.translation_a_492)
            // A coin value of 7 shows as +7.
            binding.tvCoin.text = String.format("+%s", coin)
        }

        // 处理返回键
        onBackPressedDispatcher.addCallback(AppBackCallback(3, true)
        )

        binding.layoutBtn.root.setAlpha(0f)
        binding.layoutBtn.btn.text = getString(StringIds.translation_a_471)


        binding.coinAnimLayout.showShadow = false
        // Each hide builds a new RewardsResultLazyProvider with index 4 and invokes it.
        binding.coinAnimLayout.hideListener = { RewardsResultLazyProvider(this, 4).invoke() }

        GoalFormatter.onClick(binding.layoutBtn.btn, GoalTaskUpdateAction(this, coin, 3))
        binding.rootView.post(androidx.activity.o_2(this, 16))
    }

    override fun safeInsetBottom(): Boolean {
        return false
    }

    companion object {
        @JvmField
        val DEFAULT_MODE: Int = 0
    }
}
