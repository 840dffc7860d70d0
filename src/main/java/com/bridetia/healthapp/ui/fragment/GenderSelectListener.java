/*
 * Handles a tap on one of three gender options in the onboarding gender fragment. The mode fixed
 * at construction picks the option; invoke then writes that option's gender code into the view
 * model's toast LiveData and runs the fragment's click animation on the matching layout. The
 * binding is read from the fragment on every call, so invoke must only run while the fragment's
 * view exists.
 */
package com.bridetia.healthapp.ui.fragment;

import com.bridetia.healthapp.databinding.FragmentOnboardingSelectGenderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kotlin lambda: click handlers for male/female/other gender selection
public final class GenderSelectListener implements Function1 {
    /**
     * Mode 0 selects male, 1 selects female, and any other value falls through to other.
     */
    public final int mode;
    public final OnboardingUserGenderFragment fragment;

    public GenderSelectListener(OnboardingUserGenderFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        // The owner's gender: 1 male, 2 female, 0 other
        OnboardingUserGenderFragment fragment = this.fragment;
        FragmentOnboardingSelectGenderBinding binding = (FragmentOnboardingSelectGenderBinding) fragment.getBinding();
        switch (this.mode) {
            case 0:
                fragment.getViewModel().getToastLiveData().setValue(1);
                fragment.bindClickAnimations(binding.layoutGender.flMale);
                return Unit.INSTANCE;
            case 1:
                fragment.getViewModel().getToastLiveData().setValue(2);
                fragment.bindClickAnimations(binding.layoutGender.flFemale);
                return Unit.INSTANCE;
            default:
                fragment.getViewModel().getToastLiveData().setValue(0);
                fragment.bindClickAnimations(binding.layoutGender.flOther);
                return Unit.INSTANCE;
        }
    }
}
