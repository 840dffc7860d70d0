/*
 * A RecyclerView layout manager that gives children wrap_content width and height by default and
 * has no real layout pass.
 */
package com.bridetia.core.component.views.recyclerview.card;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public class JKCardLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // -2 is WRAP_CONTENT in both directions.
        return new RecyclerView.LayoutParams(-2, -2);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The error is logged on every call, even when null arguments skip the throw.
        Log.e("RecyclerView", "You must override onLayoutChildren(Recycler recycler, State state) ");
        // Layout is not implemented: any real layout pass fails with a NullPointerException.
        if (recycler != null && state != null) {
            throw null;
        }
    }
}
