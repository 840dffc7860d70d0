/*
 * Keeps the selected state of each tab's custom view in step with TabLayout selection for an
 * IconSelectDialog. On each new selection it also calls TapFeedback.perform with the dialog's
 * activity; reselection does nothing.
 */
package com.bridetia.healthapp.dialog;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import feedback.TapFeedback;

public final class IconSelectTabListener implements TabLayout.OnTabSelectedListener {
    public final IconSelectDialog dialog;

    public IconSelectTabListener(IconSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            customView.setSelected(false);
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // requireActivity throws if the dialog is not attached to an activity, so this line runs
        // before the custom view is touched.
        TapFeedback.perform(dialog.requireActivity());
        View customView = tab.getCustomView();
        if (customView != null) {
            customView.setSelected(true);
        }
    }
}
