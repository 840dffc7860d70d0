/*
 * Shows the suggested goals after onboarding. setupViews plays an entrance animation on the host
 * OnboardingAfterActivity's four corner images, fades in the hint and then the goal list, and may
 * play a pet animation. It then wires the list and buttons. requestData fills the GoalProvider2
 * adapter from the guideEntity stored under the "guide_info" preference key. The suspend helpers
 * run the delete and save steps for removing, restoring or swapping a suggestion, and the
 * companion array exposes the two preference-backed properties.
 */
package com.bridetia.healthapp.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import adapter.GoalProvider2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import listener.FragmentAnimatorListener as AnimatorEndListener
import click.anim
import com.bridetia.core.common.base.BaseBindingFragment
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.FragmentOnboardingSuggestionGoalsBinding
import com.bridetia.healthapp.entity.GuideEntity
import com.bridetia.healthapp.resource.entry.GoalEntry
import com.bridetia.healthapp.ui.activity.OnboardingAfterActivity
import com.bridetia.healthapp.ui.activity.OnboardingAnimatorListener
import util.DensityUtil.dpToPxF
import app.features.PetManager
import kotlinx.coroutines.launch
import listener.AnimatorDetachListener
import preference.PreferenceDelegate

class OnboardingSuggestionGoalsFragment: BaseBindingFragment<FragmentOnboardingSuggestionGoalsBinding>() {

    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentOnboardingSuggestionGoalsBinding
        get() = FragmentOnboardingSuggestionGoalsBinding::inflate

    val adapter by lazy { GoalProvider2(com.bridetia.healthapp.LayoutIds.item_onboarding_suggestion_goal, ArrayList<Any>()) }

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("选择计划建议目标")
        androidx.work.g0_2.o0(binding.statusView)
        (activity as OnboardingAfterActivity).also {
            if (it.bindingIsInit()) {
                AnimatorSet().apply {
                    // All four corner images move together. For example, ivLeftTop travels from an
                    // offset of (250, 350) dp to (-135, -165) dp over the 800 ms set below.
                    playTogether(
                        ObjectAnimator.ofFloat(it.binding.ivLeftTop, "translationX", dpToPxF(250f), dpToPxF(-135f)),
                        ObjectAnimator.ofFloat(it.binding.ivLeftTop, "translationY", dpToPxF(350f), dpToPxF(-165f)),
                        ObjectAnimator.ofFloat(it.binding.ivRightTop, "translationX", dpToPxF(-250f), dpToPxF(210f)),
                        ObjectAnimator.ofFloat(it.binding.ivRightTop, "translationY", dpToPxF(250f), dpToPxF(-125f)),
                        ObjectAnimator.ofFloat(it.binding.ivLeftBottom, "translationX", dpToPxF(250f), dpToPxF(-140f)),
                        ObjectAnimator.ofFloat(it.binding.ivLeftBottom, "translationY", dpToPxF(-350f), dpToPxF(185f)),
                        ObjectAnimator.ofFloat(it.binding.ivRightBottom, "translationX", dpToPxF(-250f), dpToPxF(170f)),
                        ObjectAnimator.ofFloat(it.binding.ivRightBottom, "translationY", dpToPxF(-350f), dpToPxF(250f))
                    )
                    duration = 800L
                    interpolator = PathInterpolator(0.2f, 0f, 0f, 1f)
                    addListener(OnboardingAnimatorListener(2, null))
                    start()
                    // Cancel right away when detached, otherwise cancel on detach
                    val root = it.binding.root
                    if (!root.isAttachedToWindow) {
                        cancel()
                    } else {
                        root.addOnAttachStateChangeListener(AnimatorDetachListener(root, this, 4))
                    }
                }
            }
        }
        // The hint fades in between 300 and 600 ms, and the list between 1250 and 1550 ms, so the
        // hint is fully shown before the list starts to appear.
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(binding.tvHint, "alpha", 0f, 1f).apply {
                    duration = 300L
                    startDelay = 300L
                    interpolator = LinearInterpolator()
                },
                ObjectAnimator.ofFloat(binding.recyclerView, "alpha", 0f, 1f).apply {
                    duration = 300L
                    startDelay = 1250L
                    interpolator = LinearInterpolator()
                    // This listener belongs to the list fade, the later of the two, which ends
                    // 1550 ms after start (1250 ms delay plus 300 ms duration).
                    addListener(AnimatorEndListener(this@OnboardingSuggestionGoalsFragment, 9))
                }
            )
            start()
            val root = binding.root
            if (!root.isAttachedToWindow) {
                cancel()
            } else {
                root.addOnAttachStateChangeListener(AnimatorDetachListener(root, this, 11))
            }
        }

        val value = (activity as OnboardingAfterActivity).starViewFirst.value
        // When starViewFirst has no value, the note text and the pet animation are both skipped.
        // Otherwise petId selects which pet plays "stretch_oneself.json".
        if (value != null) {
            binding.tvNote.setText(getString(StringIds.translation_a_51))
            PetManager.singletons.getPetManager().playPetAnimation(
                binding.lav,
                value.petId,
                "stretch_oneself.json",
                true
            )
        }

        binding.navView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // A zero result is replaced by 1, because a height of 0 in ConstraintLayout means
            // match-constraints rather than an empty bar.
            height = androidx.work.g0_2.E(binding.root).takeIf { it != 0 } ?: 1
        }

        binding.lav.anim(OnboardingGoalsAction(this, 0))
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@OnboardingSuggestionGoalsFragment.adapter
        }
        // Clicks on child views inside items go to FragmentCallbacks with code 12; lav and btnNext
        // use OnboardingGoalsAction with codes 0 and 1.
        adapter.setOnItemChildClickListener(FragmentCallbacks(this, 12))

        binding.btnNext.anim(OnboardingGoalsAction(this, 1))
    }

    /**
     * This is the backing list handed to the adapter, and it is refilled on each requestData.
     */
    val items = mutableListOf<Any>()

    /** A suggestion taken off the list: its goal leaves the realm. */
    suspend fun deleteSuggestion(entry: GoalEntry) = suggestedGoalSaveAction(entry)

    /** A suggestion put back: its goal is saved again. */
    suspend fun restoreSuggestion(entry: GoalEntry) = SaveSuggestedGoalCoroutine(entry)

    /** A suggestion swapped for another: the old goal goes, the new one is saved. */
    suspend fun replaceSuggestion(entry: GoalEntry, old: GoalEntry) {
        // The old goal is handled first and the new entry after it, both in order within the
        // caller's coroutine, so the second step never starts before the first returns.
        suggestedGoalSaveAction(old)
        SaveSuggestedGoalCoroutine(entry)
    }

    override fun requestData() {
        lifecycleScope.launch {
            // Clearing before adding stops repeated requestData calls from duplicating rows; a
            // null guideEntity leaves the list empty.
            items.clear()
            guideEntity?.let { items.addAll(it.suggestionGoals) }
            adapter.setList(items)
        }
    }

    /**
     * guideEntity is read and written through PreferenceDelegate under "guide_info" and is null
     * when nothing is stored; isGuide uses "home_guide" with a default of false.
     */
    var guideEntity: GuideEntity? by PreferenceDelegate("guide_info", null)
    var isGuide: Boolean? by PreferenceDelegate("home_guide", false)

    companion object {
        /** The fragment's stored settings (its delegated properties), as GoalTaskOperator reads them. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> =
            arrayOf(OnboardingSuggestionGoalsFragment::guideEntity, OnboardingSuggestionGoalsFragment::isGuide)
    }
}
