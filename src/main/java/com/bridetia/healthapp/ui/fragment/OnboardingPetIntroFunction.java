/*
 * Supplies two callbacks for the onboarding pet introduction. Type 0 plays the greeting animation
 * on the host activity's pet view. Any other value fades out the next button and then navigates on
 * through OnboardingPetIntroAnimatorListener type 2. Both ignore their argument and return
 * Unit.INSTANCE.
 */
package com.bridetia.healthapp.ui.fragment;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

import com.bridetia.healthapp.databinding.ActivityOnboardingBinding;
import com.bridetia.healthapp.databinding.FragmentOnboardingIntroBinding;
import com.bridetia.healthapp.ui.activity.OnboardingActivity;

import app.features.PetManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnboardingPetIntroFunction implements Function1 {
    public final int type;
    public final OnboardingPetIntroFragment fragment;

    public OnboardingPetIntroFunction(OnboardingPetIntroFragment onboardingPetIntroFragment, int i) {
        this.type = i;
        this.fragment = onboardingPetIntroFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OnboardingPetIntroFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                // The cast is unchecked, so this assumes the fragment sits in an
                // OnboardingActivity. That activity's pet view and pet id go to PetManager with
                // the entryway_say_hello.json asset and true.
                OnboardingActivity activity = (OnboardingActivity) fragment.getActivity();
                PetManager.singletons.getPetManager()
                        .playPetAnimation(((ActivityOnboardingBinding) activity.getBinding()).lav, activity.getPetId(),
                        "entryway_say_hello.json", true);
                return Unit.INSTANCE;
            }
            default: {
                androidx.work.g0_2.h0(1);
                com.bumptech.glide.c_2.n0("\u6253\u62db\u547c_\u7ee7\u7eed");
                // The button's alpha runs from 1 to 0 over 100 ms at a linear rate. Navigation
                // happens only in the listener's onAnimationEnd, after the button is fully hidden.
                final ObjectAnimator fadeAnimation = ObjectAnimator.ofFloat(((FragmentOnboardingIntroBinding) fragment.getBinding()).nextButton, "alpha", 1.0f, 0.0f);
                fadeAnimation.setDuration(100L);
                fadeAnimation.setInterpolator(new LinearInterpolator());
                fadeAnimation.addListener(new OnboardingPetIntroAnimatorListener(fragment, 2));
                fadeAnimation.start();
                return Unit.INSTANCE;
            }
        }
    }
}
