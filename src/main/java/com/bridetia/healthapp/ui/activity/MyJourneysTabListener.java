package com.bridetia.healthapp.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.c_2;

import feedback.TapFeedback;

public final class MyJourneysTabListener implements c_2 {
    public final MyJourneysActivity activity;

    public MyJourneysTabListener(MyJourneysActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.material.tabs.c_2
    public final void a(TabLayout.Tab tab) {
        View view = tab != null ? tab.getCustomView() : null;
        if (view instanceof TextView) {
            ((TextView) view).getPaint().setFakeBoldText(true);
        }
    }

    @Override // com.google.android.material.tabs.c_2
    public final void b(TabLayout.Tab tab) {
        View view = tab != null ? tab.getCustomView() : null;
        if (view instanceof TextView) {
            ((TextView) view).getPaint().setFakeBoldText(false);
        }
    }

    @Override // com.google.android.material.tabs.c_2
    public final void c(TabLayout.Tab tab) {
        TapFeedback.perform(this.activity);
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
