package com.bridetia.healthapp.dialog;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import util.TabSelectEffect;

public final class IconSelectTabListener implements com.google.android.material.tabs.c_2 {
    public final IconSelectDialog dialog;

    public IconSelectTabListener(IconSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void a(TabLayout.Tab tab) {
    }

    @Override
    public final void b(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            customView.setSelected(false);
        }
    }

    @Override
    public final void c(TabLayout.Tab tab) {
        TabSelectEffect.play(dialog.requireActivity());
        View customView = tab.getCustomView();
        if (customView != null) {
            customView.setSelected(true);
        }
    }
}
