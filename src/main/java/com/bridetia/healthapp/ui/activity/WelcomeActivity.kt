package com.bridetia.healthapp.ui.activity

import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.underline
import androidx.lifecycle.lifecycleScope
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.core.network.entity.ActionInvoker
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.ActivityWelcomeBinding
import kotlinx.coroutines.launch
import pet.PetSelectListener
import span.ClickableSpanItem
import text.buildClickableText
import view.clicks

class WelcomeActivity : BaseBindingActivity<ActivityWelcomeBinding>() {

    var REQUEST_CODE = 103

    val actionInvoker = com.bumptech.glide.c_2.N(ActionInvoker(this, 16))

    override fun safeInsetBottom() = false

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("选择小猫")
        binding.selectPetView.setOnSelectPetListener(PetSelectListener(this))
        binding.root.post(androidx.activity.o_2(this, 20))
        val terms = ClickableSpanItem(
            getString(R.string.translation_a_320_1),
            ContextCompat.getColor(this, R.color.color_FFFFFF),
            true,
            "https://legal.example/terms-of-service",
        )
        val policy = ClickableSpanItem(
            getString(R.string.translation_a_320_2),
            ContextCompat.getColor(this, R.color.color_FFFFFF),
            true,
            "https://legal.example/privacy-policy",
        )
        val multiListener = com.belberen.billing.repository.c_2(binding.tvAgreement, this)
        binding.tvAgreement.apply {
            highlightColor = ContextCompat.getColor(this@WelcomeActivity, R.color.color_00000000)
            movementMethod = LinkMovementMethod.getInstance()
            text = getString(R.string.translation_a_320)
                .buildClickableText(arrayListOf(terms, policy), multiListener)
        }
        binding.btnStart.clicks(ClickAction(this, 0))
        binding.tvLink.clicks(ClickAction(this, 1))
        binding.tvLink.text = buildSpannedString {
            append(getString(R.string.translation_a_4))
            underline { append(getString(R.string.translation_a_4_1)) }
        }
        lifecycleScope.launch(block = WelcomeLaunchAction(this))
    }

}
