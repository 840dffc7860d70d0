/*
 * Lazy value providers for HomeFragment. Type 0 inflates a goal-task footer binding with the
 * fragment's layout inflater, and any other type returns the fragment height taken from its
 * arguments.
 */
package com.bridetia.healthapp.ui.fragment;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import com.bridetia.healthapp.databinding.LayoutGoalTaskFooterBinding;

import util.DensityUtil;

import kotlin.jvm.functions.Function0;

public final class HomeBindingProvider implements Function0 {
    public final int type;
    public final HomeFragment fragment;

    public HomeBindingProvider(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return invoke$lambda$0(this.fragment);
            default:
                return invoke$lambda$1(this.fragment);
        }
    }

    /**
     * Each call inflates a new, unattached view tree, so the caller must cache the result to reuse
     * a single footer.
     */
    private static final LayoutGoalTaskFooterBinding invoke$lambda$0(Fragment fragment) {
        return LayoutGoalTaskFooterBinding.inflate(fragment.getLayoutInflater());
    }

    /**
     * Falls back to the screen height both when there are no arguments and when the key is
     * missing. Example: arguments without "key_home_fragment_height" return the value of
     * getScreenHeight().
     */
    private static final Integer invoke$lambda$1(Fragment fragment) {
        BaseBundle arguments = fragment.getArguments();
        if (arguments != null) {
            return Integer.valueOf(arguments.getInt("key_home_fragment_height", DensityUtil.getScreenHeight()));
        }
        return Integer.valueOf(DensityUtil.getScreenHeight());
    }
}
