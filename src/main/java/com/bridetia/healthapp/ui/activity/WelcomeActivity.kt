/*
 * Sets up the welcome screen: pet selection, a terms note with two tappable links, confirm and
 * login controls, and a coroutine that runs WelcomeRealmReset. All of this wiring happens in
 * setupViews. The two click handlers are the same WelcomeClickHandler type and differ only by
 * action code, 0 for confirm and 1 for login.
 */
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
import n8.buildLinkText
import na.LinkItem
import pet.PetSelectListener
import ui.onClick

class WelcomeActivity : BaseBindingActivity<ActivityWelcomeBinding>() {

    var REQUEST_CODE = 103

    val actionInvoker = com.bumptech.glide.c_2.N(ActionInvoker(this, 16))

    override fun safeInsetBottom() = false

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("选择小猫")
        binding.petSelectLayout.setOnSelectPetListener(PetSelectListener(this))
        // View.post queues the runnable, so it runs after setupViews returns rather than during
        // it.
        binding.root.post(androidx.activity.o_2(this, 20))
        // The terms link comes first and the policy link second in the list passed to
        // buildLinkText below.
        val terms = LinkItem(
            text = getString(R.string.translation_a_320_1),
            textColor = ContextCompat.getColor(this, R.color.color_FFFFFF),
            url = "https://legal.example/terms-of-service",
        )
        val policy = LinkItem(
            text = getString(R.string.translation_a_320_2),
            textColor = ContextCompat.getColor(this, R.color.color_FFFFFF),
            url = "https://legal.example/privacy-policy",
        )
        val multiListener = com.belberen.billing.repository.MultiListener(binding.tvTermNote, this)
        binding.tvTermNote.apply {
            highlightColor = ContextCompat.getColor(this@WelcomeActivity, R.color.color_00000000)
            // LinkMovementMethod lets taps reach the clickable spans in the text set below.
            movementMethod = LinkMovementMethod.getInstance()
            text = buildLinkText(getString(R.string.translation_a_320), arrayListOf(terms, policy), multiListener)
        }
        binding.btnConfirm.onClick(WelcomeClickHandler(this, 0))
        binding.tvLogin.onClick(WelcomeClickHandler(this, 1))
        // Only the second string is underlined; the first part stays plain.
        binding.tvLogin.text = buildSpannedString {
            append(getString(R.string.translation_a_4))
            underline { append(getString(R.string.translation_a_4_1)) }
        }
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch { WelcomeRealmReset(this@WelcomeActivity)() }
    }

}
