/*
 * Reacts to the end of animations on the onboarding pet introduction. Type 0 shows the title and
 * starts the role text, 1 starts a floating motion on the host activity's pet animation, and any
 * other value moves to the pet gender step with a shared view. Only onAnimationEnd does anything;
 * start, cancel and repeat are empty. OnboardingPetIntroFunction attaches type 2 to the next
 * button's fade, so the move waits until that fade has finished.
 */
package com.bridetia.healthapp.ui.fragment;

import android.animation.Animator;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.bridetia.core.common.base.BaseBindingFragment;
import com.bridetia.healthapp.R;
import com.bridetia.healthapp.databinding.ActivityOnboardingBinding;
import com.bridetia.healthapp.databinding.FragmentOnboardingIntroBinding;
import com.bridetia.healthapp.ui.activity.OnboardingActivity;

import app.features.ViewUtilsKt;
import util.DensityUtil;

public final class OnboardingPetIntroAnimatorListener implements Animator.AnimatorListener {
    public final int type;
    public final OnboardingPetIntroFragment fragment;

    public OnboardingPetIntroAnimatorListener(OnboardingPetIntroFragment onboardingPetIntroFragment, int i) {
        this.type = i;
        this.fragment = onboardingPetIntroFragment;
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        switch (this.type) {
            case 0: {
                // The title's alpha is set to 1 right before the role text starts playing, so the
                // two appear together once the earlier animation ends.
                BaseBindingFragment fragment = this.fragment;
                ((FragmentOnboardingIntroBinding) fragment.getBinding()).titleText.setAlpha(1.0f);
                ((FragmentOnboardingIntroBinding) fragment.getBinding()).roleText.play();
                return;
            }
            case 1: {
                final FragmentActivity parent = this.fragment.getActivity();
                // The cast is guarded, so a detached fragment or a host other than
                // OnboardingActivity just skips the floating step.
                final OnboardingActivity onboardingActivity = (parent instanceof OnboardingActivity) ? (OnboardingActivity) parent : null;
                if (onboardingActivity != null) {
                    LottieAnimationView lav = ((ActivityOnboardingBinding) onboardingActivity.getBinding()).lav;
                    float translationY = ((ActivityOnboardingBinding) onboardingActivity.getBinding()).lav.getTranslationY();
                    // The bounds passed are the current translationY plus 10 dp and the current
                    // translationY, e.g. 30 px and 0 at 3x density when the view sits at 0. The
                    // returned animator is handed to the activity through setAnimator.
                    onboardingActivity.setAnimator(ViewUtilsKt.startFloating(lav, DensityUtil.dpToPx(10.0F) + translationY,
                            ((ActivityOnboardingBinding) onboardingActivity.getBinding()).lav.getTranslationY()));
                }
                return;
            }
            default: {
                final kotlin.Pair[] array = new kotlin.Pair[1];
                BaseBindingFragment fragment = this.fragment;
                // The content layout is paired with the name "card", and the resulting
                // FragmentNavigator.Extras go to navigate with no arguments or options, so the
                // next screen can share that view under that name.
                final LinearLayout contentLayout = ((FragmentOnboardingIntroBinding) fragment.getBinding()).contentLayout;
                final String cardTransitionName = "card";
                array[0] = new kotlin.Pair(contentLayout, cardTransitionName);
                final androidx.navigation.fragment.FragmentNavigator.Extras extra = com.bumptech.glide.c_2.b(array);
                androidx.work.g0_2.t(fragment).navigate(R.id.action_petIntroFragment_to_petGenderFragment, null, null, extra);
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
    }
}
