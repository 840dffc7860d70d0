package com.bridetia.healthapp.ui.fragment

import android.os.Bundle
import android.transition.TransitionInflater
import adapter.OnboardingQuestionProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.bridetia.healthapp.databinding.FragmentOnboardingQuestionVertBinding
import com.bridetia.healthapp.resource.entry.GuideQuestionEntry
import app.decoration.SpacingDecoration
import util.DensityUtil.dpToPx
import kotlinx.coroutines.launch

class OnboardingSleepFragment : BaseOnboardingFragment<FragmentOnboardingQuestionVertBinding>() {
    lateinit var questionEntry: GuideQuestionEntry

    val questionAdapter by lazy { OnboardingQuestionProvider() }

    override fun safeInsetTop(): Boolean = false

    override fun safeInsetBottom(): Boolean = true

    override fun getBindingInflater() = FragmentOnboardingQuestionVertBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("睡眠")
        binding.contentLayout.minimumHeight = dpToPx(336)
        binding.contentLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = intLazy * 340 / 812
        }
        showMessage("sleep_at_night.json")
        binding.recyclerView.run {
            addItemDecoration(SpacingDecoration(0, dpToPx(9), 0))
            adapter = questionAdapter
        }
        questionAdapter.dataSet = arrayListOf<Any>()

        lifecycleScope.launch {
            val guideEntry = arguments?.let { BundleCompat.getParcelable(it, "guide_data", GuideQuestionEntry::class.java) }
                ?: return@launch
            questionEntry = guideEntry
            val data = queryGuideQuestionResult(type = 6)
            if (!questionEntry.updateItems(data)) return@launch
            clearStatus()
            if (data == null || data.isEmpty()) {
                questionAdapter.dataSet = questionEntry.items
                binding.recyclerView.scheduleLayoutAnimation()
            } else {
                val questions = questionAdapter.dataSet
                questions.clear()
                questions += questionEntry.items
                questionAdapter.notifyDataSetChanged()
            }
        }

        questionAdapter.onCallback = FragmentCallbacks(this, 10)
    }
}
