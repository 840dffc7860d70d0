/*
 * Binds goal rows whose look depends on the goal's frozen flag. A full bind and a payload bind
 * both go through bindGoal, which sets the icon, the display name, the delete and add buttons and
 * the name style. The delete, add and refresh buttons are registered as child-click targets.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.resource.entry.GoalEntry;
import com.bridetia.healthapp.views.GrayFrameLayout;

import app.support.AppUtils2;
import util.GoalFormatter;

import java.util.List;

public final class GoalProvider2 extends base.BaseItemAdapter {
    public GoalProvider2(int layoutResId, List data) {
        super(layoutResId, data);
        // Without this registration the adapter's child-click listener gets no taps from these
        // three buttons.
        addChildClickViewIds(ViewIds.ivDelete, ViewIds.ivAdd, ViewIds.ivRefresh);
    }

    public final void bindGoal(BaseViewHolder helper, GoalEntry goal) {
        GrayFrameLayout flIcon = helper.getView(ViewIds.flIcon);
        flIcon.setGary(goal.frozen);
        ImageView ivIcon = helper.getView(ViewIds.ivIcon);
        String iconName = goal.getIconName();
        AppUtils2.loadMaterialIcon(ivIcon, iconName, 0, 6);
        TextView tvName = helper.getView(ViewIds.tvName);
        Context context = getContext();
        String goalDesc = GoalFormatter.displayName(goal, context);
        tvName.setText(goalDesc);
        // A frozen goal hides delete but keeps its space and shows add. An active goal shows
        // delete and removes add from the layout.
        helper.getView(ViewIds.ivDelete).setVisibility(goal.frozen ? View.INVISIBLE : View.VISIBLE);
        helper.getView(ViewIds.ivAdd).setVisibility(goal.frozen ? View.VISIBLE : View.GONE);
        float alpha;
        // Both branches set the strike-through and the alpha, so a recycled row never keeps the
        // struck, half-transparent look of a frozen goal it showed before.
        if (goal.frozen) {
            GoalFormatter.applyStrikeThrough(tvName);
            alpha = 0.5f;
        } else {
            GoalFormatter.clearStrikeThrough(tvName);
            alpha = 1f;
        }
        tvName.setAlpha(alpha);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        GoalEntry goal = (GoalEntry) item;

        bindGoal(helper, goal);
    }


    @Override
    public final void convert(BaseViewHolder helper, Object item, List payloads) {
        GoalEntry goal = (GoalEntry) item;
        for (Object i : payloads) {
            int intValue = (Integer) i;
            if (intValue != 16)    {
                if (intValue != 32)
                    continue;
                bindGoal(helper, goal);
                continue;
            }
            bindGoal(helper, goal);
        }
    }
}
