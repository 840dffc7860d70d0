/*
 * Supplies two lazy values for the task fragment through one Function0, chosen by mode. Mode 0
 * inflates the task header binding with the fragment's layout inflater. Any other mode returns the
 * first element of the DisplayUtils screen-size pair as an Integer.
 */
package com.bridetia.healthapp.ui.fragment;

import android.view.LayoutInflater;

import app.wrapper2.DisplayUtils;

import com.bridetia.healthapp.databinding.LayoutTaskHeaderBinding;

import kotlin.jvm.functions.Function0;

// Kotlin lambdas: task header binding inflater and screen size lookup
public final class TaskHeaderProvider implements Function0 {
    public final int mode;
    public final TaskFragment fragment;

    public TaskHeaderProvider(TaskFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                LayoutInflater inflater = this.fragment.getLayoutInflater();
                return LayoutTaskHeaderBinding.inflate(inflater);
            default:
                // requireActivity throws if the fragment is not attached, so this mode must only
                // be invoked after attachment.
                int width = ((Number) DisplayUtils.getScreenSize(this.fragment.requireActivity().getWindowManager()).getFirst()).intValue();
                return width;
        }
    }
}
