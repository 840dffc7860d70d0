/*
 * Maps the current onboarding destination to the state of the activity's progress bar and action
 * buttons. The setup screens from pet intro to user gender advance in steps of 25, from 0 to 100.
 * The questionnaire screens from sleep to delay advance in steps of 16 up to 80, and habit then
 * jumps to 100. Analytics start resets the bar and hides the buttons, and the start-generate-goals
 * screen only hides the buttons.
 */
package com.bridetia.healthapp.ui.activity;

import android.view.View;

import com.bridetia.healthapp.ViewIds;

public final class OnboardingProgressUpdater {
    public final OnboardingActivity activity;

    public OnboardingProgressUpdater(OnboardingActivity onboardingActivity) {
        this.activity = onboardingActivity;
    }

    public final void updateProgress(androidx.navigation.NavDestination navDestination) {
        // valueOf boxes an int and is never null, so only the id comparisons decide the branch; a
        // destination not listed leaves the UI untouched.
        Integer valueOf = Integer.valueOf(navDestination.getId());
        int i10 = ViewIds.petIntroFragment;
        OnboardingActivity onboardingActivity = this.activity;
        if (valueOf != null && valueOf.intValue() == i10) {
            onboardingActivity.hideButtons();
            // The back arrow is made visible on this first screen even though the buttons are
            // hidden.
            if (onboardingActivity.getBinding().ivBack.getVisibility() != View.VISIBLE) {
                onboardingActivity.getBinding().ivBack.setVisibility(View.VISIBLE);
            }
            onboardingActivity.getBinding().progressSetup.setProgressCompat(0, true);
        } else if (valueOf != null && valueOf.intValue() == ViewIds.petGenderFragment) {
            onboardingActivity.showButtons();
            onboardingActivity.getBinding().progressSetup.setProgressCompat(25, true);
        } else if (valueOf != null && valueOf.intValue() == ViewIds.petNameFragment) {
            onboardingActivity.showButtons();
            onboardingActivity.getBinding().progressSetup.setProgressCompat(50, true);
        } else if (valueOf != null && valueOf.intValue() == ViewIds.userNameFragment) {
            onboardingActivity.showButtons();
            onboardingActivity.getBinding().progressSetup.setProgressCompat(75, true);
        } else if (valueOf != null && valueOf.intValue() == ViewIds.userGenderFragment) {
            // When the bar is visible the change is animated; otherwise it is set to 100 without
            // animation and the buttons are shown.
            if (onboardingActivity.getBinding().progressSetup.getVisibility() == View.VISIBLE) {
                onboardingActivity.getBinding().progressSetup.setProgressCompat(100, true);
            } else {
                onboardingActivity.getBinding().progressSetup.setProgress(100);
                onboardingActivity.showButtons();
            }
        } else if (valueOf != null && valueOf.intValue() == ViewIds.analyticsStartFragment) {
            // Set without animation, unlike the other branches.
            onboardingActivity.getBinding().progressSetup.setProgress(0);
            onboardingActivity.hideButtons();
        } else if (valueOf != null && valueOf.intValue() == ViewIds.onboardingSleepFragment) {
            onboardingActivity.showButtons();
            onboardingActivity.getBinding().progressSetup.setProgressCompat(16, true);
        } else if (valueOf != null && valueOf.intValue() == ViewIds.onboardingEnergyFragment) {
            onboardingActivity.showButtons();
            onboardingActivity.getBinding().progressSetup.setProgressCompat(32, true);
        } else if (valueOf != null && valueOf.intValue() == ViewIds.onboardingSelfWorthFragment) {
            onboardingActivity.showButtons();
            onboardingActivity.getBinding().progressSetup.setProgressCompat(48, true);
        } else if (valueOf != null && valueOf.intValue() == ViewIds.onboardingAttentionFragment) {
            onboardingActivity.showButtons();
            onboardingActivity.getBinding().progressSetup.setProgressCompat(64, true);
        } else if (valueOf != null && valueOf.intValue() == ViewIds.onboardingDelayFragment) {
            onboardingActivity.showButtons();
            onboardingActivity.getBinding().progressSetup.setProgressCompat(80, true);
        } else if (valueOf != null && valueOf.intValue() == ViewIds.onboardingHabitFragment) {
            // Habit jumps from 80 to 100, a step of 20 rather than 16, so the bar ends full.
            onboardingActivity.showButtons();
            onboardingActivity.getBinding().progressSetup.setProgressCompat(100, true);
        } else if (valueOf != null && valueOf.intValue() == ViewIds.onboardingStartGenerateGoalsFragment) {
            onboardingActivity.hideButtons();
        }
    }
}
