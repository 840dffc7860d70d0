package com.bridetia.healthapp.ui.fragment;

import com.bridetia.healthapp.databinding.FragmentOnboardingSelectGenderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kotlin lambda: click handlers for male/female/other gender selection
public final class GenderSelectListener implements Function1 {
    public final int mode;
    public final OnboardingUserGenderFragment fragment;

    public GenderSelectListener(OnboardingUserGenderFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.mode) {
            case 0:
                OnboardingUserGenderFragment fragment = this.fragment;
                fragment.getViewModel().gender.setValue(1);
                fragment.setErrorVisible(false);
                ((FragmentOnboardingSelectGenderBinding) fragment.getBinding()).layoutGender.layoutMale.setSelected(true);
                ((FragmentOnboardingSelectGenderBinding) fragment.getBinding()).layoutGender.layoutFemale.setSelected(false);
                ((FragmentOnboardingSelectGenderBinding) fragment.getBinding()).layoutGender.layoutOther.setSelected(false);
                fragment.showSelection(((FragmentOnboardingSelectGenderBinding) fragment.getBinding()).layoutGender.imageMale);
                return Unit.INSTANCE;
            case 1:
                OnboardingUserGenderFragment fragment2 = this.fragment;
                fragment2.getViewModel().gender.setValue(2);
                fragment2.setErrorVisible(false);
                ((FragmentOnboardingSelectGenderBinding) fragment2.getBinding()).layoutGender.layoutMale.setSelected(false);
                ((FragmentOnboardingSelectGenderBinding) fragment2.getBinding()).layoutGender.layoutFemale.setSelected(true);
                ((FragmentOnboardingSelectGenderBinding) fragment2.getBinding()).layoutGender.layoutOther.setSelected(false);
                fragment2.showSelection(((FragmentOnboardingSelectGenderBinding) fragment2.getBinding()).layoutGender.imageFemale);
                return Unit.INSTANCE;
            default:
                OnboardingUserGenderFragment fragment3 = this.fragment;
                fragment3.getViewModel().gender.setValue(0);
                fragment3.setErrorVisible(false);
                ((FragmentOnboardingSelectGenderBinding) fragment3.getBinding()).layoutGender.layoutMale.setSelected(false);
                ((FragmentOnboardingSelectGenderBinding) fragment3.getBinding()).layoutGender.layoutFemale.setSelected(false);
                ((FragmentOnboardingSelectGenderBinding) fragment3.getBinding()).layoutGender.layoutOther.setSelected(true);
                fragment3.showSelection(((FragmentOnboardingSelectGenderBinding) fragment3.getBinding()).layoutGender.imageOther);
                return Unit.INSTANCE;
        }
    }
}
