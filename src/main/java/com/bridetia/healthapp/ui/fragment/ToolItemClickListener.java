/*
 * Sends both taps and long presses on a tool item to ToolFragment.onToolClicked with the item's
 * position, so the two gestures behave the same.
 */
package com.bridetia.healthapp.ui.fragment;

import android.view.View;

import base.BaseItemAdapter;
import listener.OnItemClickListener;
import listener.OnItemLongClickListener;

public final class ToolItemClickListener implements OnItemClickListener, OnItemLongClickListener {
    public final ToolFragment fragment;

    public ToolItemClickListener(ToolFragment toolFragment) {
        this.fragment = toolFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        this.fragment.onToolClicked(position);
    }

    /**
     * A long press is handled exactly like a tap.
     */
    @Override
    public void onItemLongClick(BaseItemAdapter baseItemAdapter, View view, int position) {
        this.fragment.onToolClicked(position);
    }
}
