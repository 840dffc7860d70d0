/*
 * Binds GoalEntry rows. Each row gets an icon loaded by name through AppUtils2.loadIcon, with the
 * same 0 and 6 arguments GoalAdapter uses, and a title that GoalFormatter builds from the entry
 * and the adapter's context.
 */
package adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.resource.entry.GoalEntry;
import app.support.AppUtils2;
import base.BaseItemAdapter;
import util.GoalFormatter;

import java.util.List;

public final class GoalEntryAdapter extends BaseItemAdapter {
    /** Set while the list's entrance animation runs. */
    public boolean animating;

    public GoalEntryAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        GoalEntry goalEntry = (GoalEntry) obj;
        ImageView view = (ImageView) holder.getView(ViewIds.ivIcon);
        // getView requires ivIcon to exist in the layout.
        AppUtils2.loadIcon(view, goalEntry.getIconName(), 0, 6);
        holder.setText(ViewIds.tvTitle, GoalFormatter.formatTitle(goalEntry, getContext()));
    }
}
