/*
 * Reacts to app bar collapse by fading, animating or resizing views on one of five screens, chosen
 * by kind: 0 is journey edit, 1 is scenario detail, 2 is suggestion journey, 3 is the home
 * fragment, and any other kind is pet info. On every callback, target is cast to the class that
 * kind expects, so the two must agree at construction or the cast throws ClassCastException.
 * AppBarLayout reports 0 when fully expanded and negative offsets as it collapses, so most
 * branches use the absolute value as the scrolled distance.
 */
package com.bridetia.healthapp.ui.activity;

import com.google.android.material.appbar.AppBarLayout;
import com.bridetia.healthapp.databinding.ActivityJourneyEditBinding;
import com.bridetia.healthapp.databinding.ActivityScenarioDetailBinding;
import com.bridetia.healthapp.databinding.ActivitySuggestionJourneyBinding;
import com.bridetia.healthapp.databinding.FragmentHomeBinding;
import com.bridetia.healthapp.databinding.FragmentPetInfoBinding;
import com.bridetia.healthapp.ui.fragment.HomeFragment;
import com.bridetia.healthapp.ui.fragment.PetInfoFragment;

import util.DensityUtil;
import numeric.ViewBindings;

public final class CollapsingOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int kind;
    public final Object target;

    public CollapsingOffsetListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                int defaultValue = JourneyEditActivity.defaultValue;
                JourneyEditActivity journeyEditActivity = (JourneyEditActivity) obj;
                ((ActivityJourneyEditBinding) journeyEditActivity.getBinding()).effectLayout.getBezierView().setDiff(((ActivityJourneyEditBinding) journeyEditActivity.getBinding()).effectLayout.getDefaultDiff() - Math.abs(verticalOffset));
                // The scrolled distance is taken as a fraction of 76 dp and passed through
                // normalize and toProgress; 38 dp scrolled is 0.5 before those helpers.
                float progress = ViewBindings.toProgress(ViewBindings.normalize(Math.abs(verticalOffset) / DensityUtil.dpToPx(76.0f)));
                ((ActivityJourneyEditBinding) journeyEditActivity.getBinding()).motionLayout.setProgress(progress);
                // Only custom journeys fade the edit icon, and it fades out as the motion progress
                // rises.
                if (journeyEditActivity.isCustom()) {
                    ((ActivityJourneyEditBinding) journeyEditActivity.getBinding()).ivEditIcon.setAlpha(1 - progress);
                }
                // Avatar size runs from 54 dp + 26 dp at progress 0 down to 54 dp at progress 1;
                // at progress 0.5 it is 54 dp plus 13 dp.
                journeyEditActivity.updateAvatarSize(DensityUtil.dpToPxInt(54) + (int) ((1 - progress) * DensityUtil.dpToPxInt(26)));
                return;
            }
            case 1: {
                int zeroTab = ScenarioDetailActivity.ZERO_TAB;
                float abs = Math.abs(verticalOffset);
                // The alpha is the scrolled distance over 80 dp, so 40 dp of collapse gives 0.5.
                float alpha = abs / DensityUtil.dpToPx(80.0f);
                ScenarioDetailActivity scenarioDetailActivity = (ScenarioDetailActivity) obj;
                ((ActivityScenarioDetailBinding) scenarioDetailActivity.getBinding()).tvTitle.setAlpha(alpha);
                ((ActivityScenarioDetailBinding) scenarioDetailActivity.getBinding()).ivTopBg.setAlpha(alpha);
                return;
            }
            case 2: {
                SuggestionJourneyActivity suggestionJourneyActivity = (SuggestionJourneyActivity) obj;
                // While the offset has not passed collapseRange, the bar fades in proportionally:
                // an offset of -collapseRange/2 gives alpha 0.5. Past that point the alpha is held
                // at 1.
                if (verticalOffset > (-suggestionJourneyActivity.collapseRange)) {
                    ((ActivitySuggestionJourneyBinding) suggestionJourneyActivity.getBinding()).barView.setAlpha((verticalOffset * (-1.0f)) / suggestionJourneyActivity.collapseRange);
                    return;
                } else {
                    ((ActivitySuggestionJourneyBinding) suggestionJourneyActivity.getBinding()).barView.setAlpha(1.0f);
                    return;
                }
            }
            case 3: {
                HomeFragment homeFragment = (HomeFragment) obj;
                // Uses the same proportional fade for the top view, with getRoomHeightOffset as
                // the range.
                if (verticalOffset > (-homeFragment.getRoomHeightOffset())) {
                    ((FragmentHomeBinding) homeFragment.getBinding()).topView.setAlpha((verticalOffset * (-1.0f)) / homeFragment.getRoomHeightOffset());
                } else {
                    ((FragmentHomeBinding) homeFragment.getBinding()).topView.setAlpha(1.0f);
                }
                // The add-goal button shrinks as soon as the bar leaves the fully expanded
                // position and extends again only at offset 0.
                if (verticalOffset < 0) {
                    ((FragmentHomeBinding) homeFragment.getBinding()).fabAddGoal.shrink();
                    return;
                } else {
                    ((FragmentHomeBinding) homeFragment.getBinding()).fabAddGoal.extend();
                    return;
                }
            }
            // Mirrors case 1 for the pet info fragment, so any kind other than 0 to 3 must be
            // paired with a PetInfoFragment.
            default: {
                float abs = Math.abs(verticalOffset);
                float alpha = abs / DensityUtil.dpToPx(80.0f);
                PetInfoFragment petInfoFragment = (PetInfoFragment) obj;
                ((FragmentPetInfoBinding) petInfoFragment.getBinding()).tvTitle.setAlpha(alpha);
                ((FragmentPetInfoBinding) petInfoFragment.getBinding()).ivTopBg.setAlpha(alpha);
                return;
            }
        }
    }
}
