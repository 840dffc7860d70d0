/*
 * Edits a name in one of two modes, chosen by the "key_modify_pet_name" boolean extra. With true,
 * it shows one title and hint pair and caps input at 12 characters. With false (the default), it
 * shows another pair and caps input at 24. Scroll changes and the confirm click are handed to
 * helper objects built with this activity.
 */
package com.bridetia.healthapp.ui.activity

import android.text.InputFilter
import androidx.activity.viewModels
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.ActivityModifyNicknameBinding
import com.bridetia.healthapp.viewmodel.AccountViewModel
import utils.applyRootInset
import ui.onClick as setSingleClick

class NicknameActivity : BaseBindingActivity<ActivityModifyNicknameBinding>() {

    /**
     * Held as the ViewModelLazy itself, so callers read .value to get the view model.
     */
    @JvmField val viewModel = viewModels<AccountViewModel>() as androidx.lifecycle.ViewModelLazy<AccountViewModel>
    /**
     * The intent is read only on first access, in setupViews.
     */
    @JvmField val useShortLimit = lazy { intent.getBooleanExtra("key_modify_pet_name", false) }

    override fun setupViews() {
        applyRootInset(binding.topView)
        binding.ivBack.let { back -> back.setSingleClick { finish() } }
        if (useShortLimit.value) {
            binding.tvTitle.text = getString(StringIds.translation_a_203)
            binding.tvHint.text = getString(StringIds.translation_a_239)

            binding.etNickname.let {
                // Appends to the existing filters instead of replacing them, so filters set in the
                // layout remain.
                it.filters = it.filters + InputFilter.LengthFilter(12)
            }
        } else {
            binding.tvTitle.text = getString(StringIds.translation_a_207)
            binding.tvHint.text = getString(StringIds.translation_a_242)
            binding.etNickname.let {
                it.filters = it.filters + InputFilter.LengthFilter(24)
            }
        }

        // Each scroll change creates a new MultiListener and passes it the view and the new
        // vertical offset.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            com.belberen.billing.repository.MultiListener(this, 15).c(binding.scrollView, scrollY)
        }
        binding.btnConfirm.setSingleClick {
            NicknameClickHandler(this, 1).invoke(it)
        }
    }


}
