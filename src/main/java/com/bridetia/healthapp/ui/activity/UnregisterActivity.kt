package com.bridetia.healthapp.ui.activity

import pd.GoalFormatter as ClickUtils
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.databinding.ActivityUnregisterBinding

/**
 * 注销账号：勾选同意后才能注销，确认后删除账号并回到欢迎页。
 */
class UnregisterActivity : BaseBindingActivity<ActivityUnregisterBinding>() {

    override fun safeInsetBottom(): Boolean = false

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("注销账号")
        androidx.work.g0_2.o0(binding.topView)
        binding.loginButton.isEnabled = false
        ClickUtils.onClick(binding.backImage, UnregisterClickListener(this, 0))
        ClickUtils.onClick(binding.agreeLayout, UnregisterClickListener(this, 1))
        ClickUtils.onClick(binding.loginButton, UnregisterClickListener(this, 2))
    }
}
