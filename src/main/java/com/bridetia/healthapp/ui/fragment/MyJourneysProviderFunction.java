/*
 * Lazily supplies values for the my-journeys screen: type 0 returns the goal type from the
 * arguments, 1 a JourneyLinearLayoutManager on the fragment's context, and any other value a
 * freshly inflated footer binding.
 */
package com.bridetia.healthapp.ui.fragment;

import android.os.BaseBundle;

import com.bridetia.core.component.views.recyclerview.JourneyLinearLayoutManager;
import com.bridetia.healthapp.databinding.LayoutMyJourneyFooterBinding;

import kotlin.jvm.functions.Function0;

public final class MyJourneysProviderFunction implements Function0 {
    public final int type;
    public final MyJourneysFragment fragment;

    public MyJourneysProviderFunction(MyJourneysFragment myJourneysFragment, int i) {
        this.type = i;
        this.fragment = myJourneysFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        if (i == 0) {
            BaseBundle arguments = this.fragment.getArguments();
            // With no arguments the goal type is 1. With arguments that lack key_my_goal_type,
            // getInt returns 0.
            return arguments != null ? arguments.getInt("key_my_goal_type") : 1;
        }
        if (i != 1) {
            return LayoutMyJourneyFooterBinding.inflate(this.fragment.getLayoutInflater());
        }
        return new JourneyLinearLayoutManager(this.fragment.requireContext(), 0);
    }
}
