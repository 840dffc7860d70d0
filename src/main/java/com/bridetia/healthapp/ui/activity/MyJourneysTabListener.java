/*
 * Tab listener for My Journeys that renders a tab's custom TextView in fake bold while it is
 * selected or reselected and plain once it is unselected. A selection also fires tap feedback on
 * the activity and logs an event for the first or second tab.
 */
package com.bridetia.healthapp.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import feedback.TapFeedback;

public final class MyJourneysTabListener implements TabLayout.OnTabSelectedListener {
    public final MyJourneysActivity activity;

    public MyJourneysTabListener(MyJourneysActivity activity) {
        this.activity = activity;
    }

    @Override 
    public final void onTabReselected(TabLayout.Tab tab) {
        // Tabs with no custom view, or a custom view that is not a TextView, are left unchanged.
        View view = tab != null ? tab.getCustomView() : null;
        if (view instanceof TextView) {
            ((TextView) view).getPaint().setFakeBoldText(true);
        }
    }

    @Override 
    public final void onTabUnselected(TabLayout.Tab tab) {
        View view = tab != null ? tab.getCustomView() : null;
        if (view instanceof TextView) {
            ((TextView) view).getPaint().setFakeBoldText(false);
        }
    }

    @Override 
    public final void onTabSelected(TabLayout.Tab tab) {
        TapFeedback.perform(this.activity);
        // Only positions 0 and 1 log an event; a third tab would still get feedback and bolding
        // but no event.
        if (tab != null && tab.getPosition() == 0) {
            com.bumptech.glide.c_2.n0("我的旅程_进行中");
        } else if (tab != null && tab.getPosition() == 1) {
            com.bumptech.glide.c_2.n0("我的旅程_已归档");
        }
        View view = tab != null ? tab.getCustomView() : null;
        if (view instanceof TextView) {
            ((TextView) view).getPaint().setFakeBoldText(true);
        }
    }
}
