/*
 * Supplies one suggested-goal page per goal category to a pager. The page count is the size of the
 * category list, and each page is a new GoalSuggestedFragment. Each fragment gets the activity's
 * observer as its selection callback, and its arguments bundle carries the category id and VIP
 * flag.
 */
package com.bridetia.healthapp.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import adapter.FragmentAdapterBase;

import com.bridetia.healthapp.resource.entry.GoalCategoryEntry;
import com.bridetia.healthapp.ui.fragment.GoalSuggestedFragment;

import java.util.List;

public final class GoalCategoryPagerAdapter extends FragmentAdapterBase {
    public final GoalCreateActivity activity;
    public final List<GoalCategoryEntry> categories;

    public GoalCategoryPagerAdapter(GoalCreateActivity goalCreateActivity, List<GoalCategoryEntry> list) {
        super(goalCreateActivity);
        this.activity = goalCreateActivity;
        this.categories = list;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // position indexes categories directly, so the list must still hold that many entries when
        // the pager asks for a page, or get throws IndexOutOfBoundsException.
        GoalCategoryEntry category = this.categories.get(position);
        int categoryId = category.getId();
        boolean isVip = category.isVip();
        GoalCreateListener observer = this.activity.getObserver();
        GoalSuggestedFragment fragment = new GoalSuggestedFragment();
        fragment.setOnSelected(observer);
        Bundle bundle = new Bundle();
        bundle.putInt("key_category_id", categoryId);
        bundle.putBoolean("key_is_vip", isVip);
        fragment.setArguments(bundle);
        return fragment;
    }
}
