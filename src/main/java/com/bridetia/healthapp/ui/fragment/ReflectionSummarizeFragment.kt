/*
 * Shows a summary screen whose icon and title come from the current value of the shared view
 * model's loadingLiveData, and whose list shows the items collection. The start button and later
 * loadingLiveData values each go to their own ReflectionSummarizeCallback instance, built with
 * this fragment and the argument 0 or 1. onReflectionSaved passes its three BooleanRef flags and
 * the entry unchanged to reflectionSummarizeFinishBlock.
 */
package com.bridetia.healthapp.ui.fragment

import adapter.ReflectionSummarizeAdapter
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.bridetia.core.common.base.BaseBindingFragment
import com.bridetia.healthapp.databinding.ActivityReflectionSummarizeBinding
import com.bridetia.healthapp.viewmodel.LiveDataViewModel
import ui.onClick
import app.support.AppUtils2

class ReflectionSummarizeFragment : BaseBindingFragment<ActivityReflectionSummarizeBinding>() {

    private val adapter by lazy { ReflectionSummarizeAdapter() }
    /**
     * Taken from the host activity, so the same instance is shared with that activity and with any
     * other fragment that requests it there.
     */
    val viewModel by activityViewModels<LiveDataViewModel>()
    /**
     * Public and empty at first; requestData hands this same list to the adapter, so whatever it
     * holds at that moment is what the list shows.
     */
    @JvmField val items = arrayListOf<Any>()

    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> ActivityReflectionSummarizeBinding
        get() = ActivityReflectionSummarizeBinding::inflate

    override fun setupViews() {
        val root = binding.root
        val bottom = androidx.work.g0_2.E(binding.root)
        // Only the bottom padding changes, to the value g0_2.E returns for the root; the other
        // three sides keep their current padding.
        root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, bottom)
        // loadingLiveData is read once here; with no value the icon name falls back to an empty
        // string and the title is set to null, and later values reach the screen only through the
        // observer added in observerUi.
        AppUtils2.loadDefaultReflectionIcon(binding.ivIcon, viewModel.loadingLiveData.value?.iconName ?: "")
        binding.recyclerView.adapter = adapter
        binding.tvTitle.text = viewModel.loadingLiveData.value?.let { com.bumptech.glide.c_2.E(it, requireContext()) }
        binding.btnStart.onClick(ReflectionSummarizeCallback(this, 0))
        activity?.onBackPressedDispatcher?.addCallback(object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
            }
        })
    }

    /** The reflection is kept: the steps close and the result is shown. */
    fun onReflectionSaved(showResult: kotlin.jvm.internal.Ref.BooleanRef, fromGoalTask: kotlin.jvm.internal.Ref.BooleanRef,
                          goalCompleted: kotlin.jvm.internal.Ref.BooleanRef, entry: com.bridetia.healthapp.resource.entry.ReflectionEntry) {
        reflectionSummarizeFinishBlock(this, showResult, fromGoalTask, goalCompleted, entry)
    }

    override fun requestData() {
        adapter.setList(items)
    }

    override fun observerUi() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ReflectionSummarizeCallback(this, 1)::invoke)
    }
}
