/*
 * Tab listener for MyGoalsActivity that marks the current tab by toggling fake bold on its custom
 * view when that view is a TextView. Selection and reselection set bold, and unselection clears
 * it. Selection also calls TapFeedback.perform and passes one of two event strings to c_2.n0 for
 * positions 0 and 1.
 */
package com.bridetia.healthapp.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;


public final class MyGoalsTabListener implements TabLayout.OnTabSelectedListener {
    public final MyGoalsActivity activity;

    public MyGoalsTabListener(MyGoalsActivity myGoalsActivity) {
        this.activity = myGoalsActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        View customView;
        if (tab != null) {
            customView = tab.getCustomView();
        } else {
            customView = null;
        }
        // Tabs without a custom view, or with one that is not a TextView, are ignored; instanceof
        // also covers the null case.
        if (customView instanceof TextView) {
            ((TextView) customView).getPaint().setFakeBoldText(true);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View customView;
        if (tab != null) {
            customView = tab.getCustomView();
        } else {
            customView = null;
        }
        if (customView instanceof TextView) {
            ((TextView) customView).getPaint().setFakeBoldText(false);
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Feedback runs before the null check, so it happens even for a null tab.
        feedback.TapFeedback.perform(this.activity);
        View customView;
        if (tab != null) {
            customView = tab.getCustomView();
        } else {
            customView = null;
        }
        if (customView instanceof TextView) {
            ((TextView) customView).getPaint().setFakeBoldText(true);
        }
        // Positions other than 0 and 1 send no event string.
        if (tab != null && tab.getPosition() == 0) {
            com.bumptech.glide.c_2.n0("我的目标_进行中");
        } else if (tab != null && tab.getPosition() == 1) {
            com.bumptech.glide.c_2.n0("我的目标_已归档");
        }
    }
}
