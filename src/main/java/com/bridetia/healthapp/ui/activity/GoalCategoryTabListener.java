/*
 * Reacts to tab changes in the goal-category tab bar. When a tab is left, its title text loses the
 * fake-bold flag. When a tab is entered, the soft keyboard is hidden, the title is bolded, and the
 * chosen category's VIP status goes through ViewUtilsKt.resolveFlag to the activity's app-bar
 * scroll update. The tab position is used as an index into the category list, so tab order must
 * match list order.
 */
package com.bridetia.healthapp.ui.activity;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.resource.entry.GoalCategoryEntry;

import java.util.List;

import app.features.ViewUtilsKt;

public final class GoalCategoryTabListener implements TabLayout.OnTabSelectedListener {
    public final GoalCreateActivity activity;
    public final List<GoalCategoryEntry> categories;

    public GoalCategoryTabListener(GoalCreateActivity goalCreateActivity, List<GoalCategoryEntry> list) {
        this.activity = goalCreateActivity;
        this.categories = list;
    }

    // Reselected: nothing to do
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    // Unselected: title back to normal weight
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // A tab with no custom view, or whose custom view has no tvTitle, is skipped silently;
        // null paint is skipped too.
        View customView = tab.getCustomView();
        TextView tvTab = customView != null ? (TextView) customView.findViewById(ViewIds.tvTitle) : null;
        if (tvTab != null) {
            Paint paint = tvTab.getPaint();
            if (paint != null) {
                paint.setFakeBoldText(false);
            }
        }
    }

    // Selected: bold title and adapt the app bar to the category
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        GoalCreateActivity goalCreateActivity = this.activity;
        pd.GoalFormatter.hideKeyboard(goalCreateActivity.getWindow().getDecorView());
        View customView = tab.getCustomView();
        TextView tvTab = customView != null ? (TextView) customView.findViewById(ViewIds.tvTitle) : null;
        if (tvTab != null) {
            Paint paint = tvTab.getPaint();
            if (paint != null) {
                paint.setFakeBoldText(true);
            }
        }
        // tab.getPosition() indexes categories; a position past the list end throws here, after
        // the title has already been bolded and the keyboard hidden.
        GoalCreateActivity.updateAppBarScroll(goalCreateActivity, ViewUtilsKt.resolveFlag(this.categories.get(tab.getPosition()).isVip()));
    }
}
