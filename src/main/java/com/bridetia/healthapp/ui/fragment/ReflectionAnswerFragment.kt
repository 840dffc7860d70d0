/*
 * Second step of a reflection question: shows the question's localized name, an optional example
 * and the related question's note, and edits the question's note as the answer. The question is
 * found by the key_question_index argument in the activity-scoped LiveDataViewModel, so the answer
 * is written straight into the shared entry that the parent ReflectionStepFragment passes on when
 * finishing. Navigation and keyboard layout are driven by that parent: it pushes keyboard heights
 * into adjustForKeyboard, and Back and Next call its goPrevious and goNext.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ext.debounceClick
import app.ext.showKeyboard
import app.features.getLocalizedText
import util.DensityUtil
import com.bridetia.core.common.base.BaseLazyBindingFragment
import com.bridetia.healthapp.databinding.FragmentReflectionAnswerBinding
import com.bridetia.healthapp.entity.ShowTextEntity
import com.bridetia.healthapp.viewmodel.LiveDataViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 步骤2：输入答案
 */
class ReflectionAnswerFragment :
    BaseLazyBindingFragment<FragmentReflectionAnswerBinding>() {

    val viewModel by activityViewModels<LiveDataViewModel>()
    /**
     * Read lazily on first use, so the arguments bundle must be set before setupViews runs; a
     * missing key reads as 0.
     */
    val questionIndex by lazy { requireArguments().getInt("key_question_index") }

    /**
     * The parent only pushes heights to a resumed page, so a height that changed while this page
     * was not resumed is reapplied here from the parent's stored value.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        binding.etAnswer.showKeyboard()
        // 应用当前键盘高度
        val parent = parentFragment as? ReflectionStepFragment
        parent?.let { adjustForKeyboard(it.keyboardHeight) }
    }

    // ── 键盘高度变化由 ReflectionStepFragment 统一监听并直接推送 ────────────────

    /** 根据键盘高度更新下一步按钮的位置与输入框焦点 */
    fun adjustForKeyboard(keyboardHeight: Int) {
        // Keeps the Next button above the keyboard by a fixed gap: if dp2px(15) is 45 and the
        // keyboard is 300 px, bottomMargin becomes 345; with the keyboard closed it is just the
        // gap.
        val edm = DensityUtil.dp2px(15) + keyboardHeight
        binding.btnNext.updateLayoutParams<LinearLayout.LayoutParams> {
            bottomMargin = edm
        }
        // A height of 0 is taken as a closed keyboard, so focus is dropped; any positive height
        // refocuses the answer field.
        if (keyboardHeight == 0) {
            binding.etAnswer.clearFocus()
        } else {
            binding.etAnswer.requestFocus()
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReflectionAnswerBinding =
        FragmentReflectionAnswerBinding::inflate

    override fun observerUi() {
    }

    override fun requestData() {
    }

    override fun setupViews() {
        binding.root.updatePadding(bottom = androidx.work.g0_2.E(binding.root))
        // get throws if questionIndex is outside the list, while a null entry or question list
        // leaves question null, and each later use then skips it.
        val question = viewModel.loadingLiveData.value?.questions?.get(questionIndex)
        val relatedId = question?.relatedId
        if (relatedId == null) {
            binding.llRelated.visibility = View.GONE
        } else {
            binding.llRelated.visibility = View.VISIBLE
            // The related question is looked up by id in the same list, and its note is shown as
            // context.
            val related = viewModel.loadingLiveData.value?.questions?.firstOrNull { it.id == relatedId }
            binding.tvRelatedName.text = related?.note
        }
        binding.tvName.text =
            question?.let { getLocalizedText(requireContext(), ShowTextEntity(it.nameEn, it.nameZh)) }
        val example = question?.let { androidx.work.g0_2.z(it, requireContext()) }
        if (!example.isNullOrEmpty()) {
            binding.tvExample.visibility = View.VISIBLE
            binding.tvExample.text = example
        } else {
            binding.tvExample.visibility = View.GONE
        }
        // Prefills any earlier answer and puts the cursor at its end, so coming back to this page
        // keeps the text.
        binding.etAnswer.setText(question?.note)
        binding.etAnswer.setSelection(question?.note?.length ?: 0)
        if (userVisibleHint) {
            if (binding.etAnswer.text.isNullOrEmpty()) {
                lifecycleScope.launch {
                    delay(300)
                }
            }
        }
        // Next is enabled only with non-empty text, both at setup and on each edit;
        // whitespace-only text still enables it, but the click handler trims it and then ignores
        // the click.
        binding.btnNext.isEnabled = !binding.etAnswer.text.isNullOrEmpty()
        binding.etAnswer.doAfterTextChanged {
            binding.btnNext.isEnabled = !it.isNullOrEmpty()
        }
        binding.ivBack.debounceClick {
            (parentFragment as? ReflectionStepFragment)?.goPrevious()
        }
        binding.ivClose.debounceClick {
            activity?.finish()
        }
        binding.btnNext.debounceClick {
            val answer = binding.etAnswer.text.toString().trim()
            if (answer.isEmpty()) return@debounceClick
            // The trimmed answer goes into the shared question object before moving on, so the
            // entry holds it when the parent reaches the last page.
            question?.note = answer

            (parentFragment as? ReflectionStepFragment)?.goNext()
        }
    }
}
