/*
 * First step of a reflection question: shows the question's localized name and example text, read
 * from the activity-scoped LiveDataViewModel at the position given by key_question_index. Back,
 * close and Next either call the parent ReflectionStepFragment or finish the activity. Resuming
 * this page hides a keyboard that the answer step may have left open.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import app.ext.debounceClick
import app.ext.hideKeyboard
import app.features.getLocalizedText
import com.bridetia.core.common.base.BaseLazyBindingFragment
import com.bridetia.healthapp.databinding.FragmentReflectionDescBinding
import com.bridetia.healthapp.entity.ShowTextEntity
import com.bridetia.healthapp.viewmodel.LiveDataViewModel

/**
 * 步骤1：看问题
 * 点击「下一步」进入下一页。
 */
class ReflectionDescFragment :
    BaseLazyBindingFragment<FragmentReflectionDescBinding>() {

    private val viewModel by activityViewModels<LiveDataViewModel>()
    private val questionIndex by lazy { requireArguments().getInt("key_question_index") }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReflectionDescBinding =
        FragmentReflectionDescBinding::inflate

    override fun observerUi() {
    }

    override fun requestData() {
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        binding.btnNext.hideKeyboard()
    }

    override fun setupViews() {
        // 适配navigation bar/手势区域
        binding.root.updatePadding(bottom = androidx.work.g0_2.E(binding.root))
        // Both lookups throw if questionIndex is outside the question list; a null entry or null
        // list leaves the text empty.
        binding.tvName.text = viewModel.loadingLiveData.value?.questions?.get(questionIndex)?.let {
            getLocalizedText(requireContext(), ShowTextEntity(it.nameEn, it.nameZh))
        }
        binding.tvExample.text = viewModel.loadingLiveData.value?.questions?.get(questionIndex)?.let {
            androidx.work.g0_2.z(it, requireContext())
        }
        binding.ivBack.debounceClick {
            (parentFragment as? ReflectionStepFragment)?.goPrevious()
        }
        binding.ivClose.debounceClick {
            activity?.finish()
        }

        // Unlike the answer step, Next has no input check here and always asks the parent to
        // advance.
        binding.btnNext.debounceClick {
            (parentFragment as? ReflectionStepFragment)?.goNext()
        }
    }


}
