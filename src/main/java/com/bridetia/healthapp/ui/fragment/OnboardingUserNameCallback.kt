/*
 * Completion listener for the onboarding user-name screen, where kind picks the step. Kind 0
 * launches the name-hint coroutine in the fragment's lifecycle scope. Any other kind fades in the
 * name field and the next button together over 50 ms, linearly, with a FragmentAnimatorListener of
 * kind 11 attached.
 */
package com.bridetia.healthapp.ui.fragment

import listener.FragmentAnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import androidx.core.view.doOnDetach
import androidx.lifecycle.lifecycleScope
import com.bridetia.healthapp.databinding.FragmentOnboardingUserNameBinding
import kotlinx.coroutines.launch
import listener.CompletionListener

/**
 * onboarding 入口用户名交互动效
 */
class OnboardingUserNameCallback(
  val fragment: OnboardingUserNameFragment,
  val kind: Int
) : CompletionListener {

  override fun onComplete() {
    when (kind) {
      0 -> {
        fragment.lifecycleScope.launch {
          fragment.showUserNameHintCoroutine()
        }
      }
      else -> {
        // 输入框与按钮淡入
        val alphaEtName = ObjectAnimator.ofFloat(
          binding.layoutEtName,
          "alpha",
          0f,
          1f
        )

        val alphaBtnNext = ObjectAnimator.ofFloat(
          binding.btnNext,
          "alpha",
          0f,
          1f
        )

        val animatorSet = AnimatorSet().apply {
          playTogether(
            alphaEtName,
            alphaBtnNext
          )
          duration = 50
          interpolator = LinearInterpolator()
          // The listener is added before start(), so it receives the set's start event as well as
          // its end.
          addListener(FragmentAnimatorListener(fragment, 11))
        }

        animatorSet.start()

        // 视图分离时取消动画
        binding.root.doOnDetach {
          // Stops the set once the root view detaches, so the fade does not keep running on views
          // that are leaving.
          animatorSet.cancel()
        }
      }
    }
  }

  /**
   * The cast runs on every access, so fragment.binding must be this binding type whenever
   * onComplete runs, or a ClassCastException is thrown.
   */
  private val binding: FragmentOnboardingUserNameBinding
    get() = fragment.binding as FragmentOnboardingUserNameBinding
}
