/*
 * Binds quest rows in three visual states, chosen from the task's hidden and pinned flags. The
 * states are open (not hidden), claimable (hidden and not pinned) and claimed (hidden and pinned).
 * completeTask marks a row claimed and triggers a rebind through notifyItemChanged. The claim and
 * quest buttons are registered as child-click targets.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridetia.healthapp.ColorRes;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.entity.ShowTextEntity;
import com.bridetia.healthapp.manager.UserSession;
import com.bridetia.healthapp.resource.entry.TaskEntry;

import util.AppContext;
import app.features.ViewUtilsKt;
import app.support.AppUtils2;
import util.GoalFormatter;

import java.util.List;

public final class TaskProvider extends com.chad.library.adapter.base.BaseQuickAdapter {
    /** The claim animation of the row at adapter [position] ended: the task shows as claimed. */
    public final void completeTask(int position) {
        // Adapter positions count header rows, so the data index is the position minus the header
        // count. With one header, position 3 maps to data index 2.
        int index = position - getHeaderLayoutCount();
        // An index outside the data leaves the data unchanged, but the row at that position is
        // still notified.
        if (index >= 0 && index < getData().size()) ((TaskEntry) getData().get(index)).pinned = true;
        notifyItemChanged(position);
    }


    public TaskProvider() {
        this(com.bridetia.healthapp.LayoutIds.item_quests_list, null);
    }

    public TaskProvider(int layoutResId, List data) {
        super(layoutResId, data);
        addChildClickViewIds(ViewIds.btnClaim, ViewIds.btnQuest);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        TaskEntry taskEntry = (TaskEntry) item;

        ImageView ivIcon = holder.getView(ViewIds.ivIcon);
        // Visibility, scale and alpha are reset first so that a recycled row, or one an animation
        // changed, starts from a known state before the flags are applied.
        ivIcon.setVisibility(View.GONE);
        ivIcon.setScaleX(1f);
        ivIcon.setScaleY(1f);

        Context appContext = AppContext.getInstance().getApplicationContext();
        String iconName = taskEntry.getIconName();
        // Glide is bound to the application context, so the load is tied to the application's
        // lifecycle rather than to the row's context.
        AppUtils2.loadIcon(com.bumptech.glide.Glide.with(appContext), iconName)
                .into(ivIcon);

        ImageView ivIconComplete = holder.getView(ViewIds.ivIconComplete);
        ivIconComplete.setVisibility(View.INVISIBLE);
        Button btnClaim = holder.getView(ViewIds.btnClaim);
        btnClaim.setVisibility(View.INVISIBLE);
        btnClaim.setAlpha(1f);
        Button btnQuest = holder.getView(ViewIds.btnQuest);
        btnQuest.setVisibility(taskEntry.hidden ? View.GONE : View.VISIBLE);
        btnQuest.setAlpha(1f);
        View viewCompletedBg = holder.getView(ViewIds.viewCompletedBg);
        // The completed background shows only in the claimed state.
        viewCompletedBg.setVisibility((taskEntry.hidden && taskEntry.pinned) ? View.VISIBLE : View.GONE);
        viewCompletedBg.setAlpha(1f);

        if (taskEntry.hidden) {
            // Claimable rows show the normal icon and the claim button. Claimed rows swap in the
            // completed icon and hide the claim button but keep its space. In both hidden states
            // the quest button is removed.
            ivIcon.setVisibility(taskEntry.pinned ? View.INVISIBLE : View.VISIBLE);
            ivIconComplete.setVisibility(taskEntry.pinned ? View.VISIBLE : View.INVISIBLE);
            btnClaim.setVisibility(taskEntry.pinned ? View.INVISIBLE : View.VISIBLE);
        } else
            ivIcon.setVisibility(View.VISIBLE);

        TextView holderView = holder.getView(ViewIds.tvContent);

        Context context = holderView.getContext();
        String taskName = ViewUtilsKt.getLocalizedText(context, new ShowTextEntity(taskEntry.getTitleEn(), taskEntry.getTitleZh()));
        UserSession.Companion companion = UserSession.Companion;
        UserSession currentUser = companion.currentUser();
        String userName = currentUser.getUserName();
        if (userName == null) {
            // A missing user name becomes an empty string, so the placeholder is removed rather
            // than replaced by "null".
            userName = "";
        }

        // "$$$" in the task text stands for the user's name
        String content = taskName.replace("$$$", userName);
        holderView.setText(content);
        // Claimed tasks get red text with a strike-through. Every other state resets to color
        // 4C4C4C without a strike-through, which undoes the claimed look on recycled rows.
        if (taskEntry.hidden && taskEntry.pinned) {
            int color_F85262 = ColorRes.color_F85262;
            int color = ContextCompat.getColor(holderView.getContext(), color_F85262);
            holderView.setTextColor(color);
            GoalFormatter.applyStrikeThrough(holderView);
        } else {
            int color_4C4C4C = ColorRes.color_4C4C4C;
            int color = ContextCompat.getColor(holderView.getContext(), color_4C4C4C);
            holderView.setTextColor(color);
            GoalFormatter.clearStrikeThrough(holderView);
        }
    }
}
