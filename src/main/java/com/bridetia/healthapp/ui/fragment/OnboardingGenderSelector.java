/*
 * Click handlers for the three gender frames on the onboarding screen, one instance per type. Each
 * handler writes a code to the view model's user-info LiveData: type 0 writes 1, type 1 writes 2,
 * and any other type writes 0. It then disables the options, sets exactly one of flMale, flFemale
 * and flOther as selected, and passes that frame to hideOptions. The three handlers differ only in
 * the code and the frame they choose.
 */
package com.bridetia.healthapp.ui.fragment;

import android.view.View;

import com.bridetia.healthapp.databinding.FragmentOnboardingSelectGenderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnboardingGenderSelector implements Function1 {
    public final int type;
    public final OnboardingPetGenderFragment fragment;

    public OnboardingGenderSelector(OnboardingPetGenderFragment onboardingPetGenderFragment, int i) {
        this.type = i;
        this.fragment = onboardingPetGenderFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch replaces obj with Unit, so invoke always returns Unit regardless of the
        // View it receives.
        int i = this.type;
        switch (i) {
            case 0:
                obj = invoke$lambda$0(this.fragment, (View) obj);
                break;
            case 1:
                obj = invoke$lambda$1(this.fragment, (View) obj);
                break;
            default:
                obj = invoke$lambda$2(this.fragment, (View) obj);
                break;
        }
        return obj;
    }

    private static final Unit invoke$lambda$0(OnboardingPetGenderFragment onboardingPetGenderFragment, View view) {
        // Stores code 1 with setValue, which LiveData allows only on the main thread. Click
        // callbacks run on that thread.
        onboardingPetGenderFragment.getViewModel().getUserInfoLiveData().setValue(1);
        // Options are disabled before the selection changes, so the fragment stops taking option
        // input while it is hiding the options.
        onboardingPetGenderFragment.setOptionsEnabled(false);
        ((FragmentOnboardingSelectGenderBinding) onboardingPetGenderFragment.getBinding()).layoutGender.flMale.setSelected(true);
        ((FragmentOnboardingSelectGenderBinding) onboardingPetGenderFragment.getBinding()).layoutGender.flFemale.setSelected(false);
        ((FragmentOnboardingSelectGenderBinding) onboardingPetGenderFragment.getBinding()).layoutGender.flOther.setSelected(false);
        // hideOptions receives the frame that was just selected, flMale here.
        onboardingPetGenderFragment.hideOptions(((FragmentOnboardingSelectGenderBinding)
            onboardingPetGenderFragment.getBinding()).layoutGender.flMale);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1(OnboardingPetGenderFragment onboardingPetGenderFragment, View view) {
        // Stores code 2 for the flFemale frame.
        onboardingPetGenderFragment.getViewModel().getUserInfoLiveData().setValue(2);
        onboardingPetGenderFragment.setOptionsEnabled(false);
        ((FragmentOnboardingSelectGenderBinding) onboardingPetGenderFragment.getBinding()).layoutGender.flMale.setSelected(false);
        ((FragmentOnboardingSelectGenderBinding) onboardingPetGenderFragment.getBinding()).layoutGender.flFemale.setSelected(true);
        ((FragmentOnboardingSelectGenderBinding) onboardingPetGenderFragment.getBinding()).layoutGender.flOther.setSelected(false);
        // hideOptions receives flFemale, the frame just selected.
        onboardingPetGenderFragment.hideOptions(((FragmentOnboardingSelectGenderBinding)
            onboardingPetGenderFragment.getBinding()).layoutGender.flFemale);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$2(OnboardingPetGenderFragment onboardingPetGenderFragment, View view) {
        // Stores code 0 for the flOther frame.
        onboardingPetGenderFragment.getViewModel().getUserInfoLiveData().setValue(0);
        onboardingPetGenderFragment.setOptionsEnabled(false);
        ((FragmentOnboardingSelectGenderBinding) onboardingPetGenderFragment.getBinding()).layoutGender.flMale.setSelected(false);
        ((FragmentOnboardingSelectGenderBinding) onboardingPetGenderFragment.getBinding()).layoutGender.flFemale.setSelected(false);
        ((FragmentOnboardingSelectGenderBinding) onboardingPetGenderFragment.getBinding()).layoutGender.flOther.setSelected(true);
        // hideOptions receives flOther, the frame just selected.
        onboardingPetGenderFragment.hideOptions(((FragmentOnboardingSelectGenderBinding)
            onboardingPetGenderFragment.getBinding()).layoutGender.flOther);
        return Unit.INSTANCE;
    }
}
