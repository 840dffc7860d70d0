/*
 * Handles callbacks for the my-journeys screen. Type 0 receives the measured RecyclerView, sizes
 * the selected state and attaches the footer. Type 1 opens the journey editor in create mode for a
 * custom journey, and any other value opens the suggested-journeys screen. Types 1 and up ignore
 * their argument, and every type returns Unit.INSTANCE.
 */
package com.bridetia.healthapp.ui.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bridetia.healthapp.ui.activity.JourneyEditActivity;
import com.bridetia.healthapp.ui.activity.SuggestionJourneyActivity;

import base.BaseItemAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.DensityUtil;

public final class MyJourneysClickFunction implements Function1 {
    public final int type;
    public final MyJourneysFragment fragment;

    public MyJourneysClickFunction(MyJourneysFragment myJourneysFragment, int i) {
        this.type = i;
        this.fragment = myJourneysFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                // Must run after the RecyclerView has been measured, since it subtracts 20 dp from
                // the measured height; a 600 px list at 3x density gives 600 - 60 = 540. The
                // footer comes from the fragment's footer binding root.
                int height = ((RecyclerView) obj).getMeasuredHeight() - DensityUtil.dpToPxInt(20);
                MyJourneysFragment fragment = this.fragment;
                fragment.setSelectedStatus(height);
                BaseItemAdapter.setFooter(fragment.getAdapter(), fragment.getFooterBinding().rootView);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.work.g0_2.h0(1);
                com.bumptech.glide.c_2.n0("\u6211\u7684\u65c5\u7a0b\u7a7a_\u81ea\u5b9a\u4e49\u65c5\u7a0b");
                Fragment fragment = this.fragment;
                FragmentActivity activity = fragment.getActivity();
                Intent intent = new Intent(activity, JourneyEditActivity.class);
                // The editor receives both is_create and key_journey_is_custom as true.
                intent.putExtra("is_create", true);
                intent.putExtra("key_journey_is_custom", true);
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            default: {
                androidx.work.g0_2.h0(1);
                com.bumptech.glide.c_2.n0("\u6211\u7684\u65c5\u7a0b\u7a7a_\u53d1\u73b0\u65c5\u7a0b");
                Fragment fragment = this.fragment;
                FragmentActivity activity = fragment.getActivity();
                fragment.startActivity(new Intent(activity, SuggestionJourneyActivity.class));
                return Unit.INSTANCE;
            }
        }
    }
}
