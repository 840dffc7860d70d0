/*
 * Binds SceneEntry rows with a divider, a localized name from getNameEn() and getNameZh(), and a
 * thumbnail from material/scene. Progress is shown as the size of getSortList() against the size
 * of getCollections(), both in a progress bar and as text. Position decides three things: the
 * divider hides on the last row, the first data row gets 25 dp top padding, and the background
 * shape depends on the row's place and the item count. Positions include the header, so every
 * position check adds 1 when hasHeaderLayout() is true.
 */
package adapter;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.b_2;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.bridetia.healthapp.ColorRes;
import com.bridetia.healthapp.DrawableResources;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.entity.ShowTextEntity;
import com.bridetia.healthapp.resource.entry.SceneEntry;
import app.support.AppUtils2;
import app.features.ViewUtilsKt;
import base.BaseItemAdapter;
import util.DensityUtil;
import span.IconSpan;

import java.util.List;

public final class SceneAdapter extends BaseItemAdapter {
    /** Set where the list only names the scenes (their collection progress is not shown). */
    public boolean skipProgress;

    public SceneAdapter() {
        this(com.bridetia.healthapp.LayoutIds.item_scenario_list, null);
    }

    public SceneAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        SceneEntry sceneEntry = (SceneEntry) obj;
        int viewLine = ViewIds.viewLine;
        boolean lineVisible = true;
        // The divider shows on every row but the last. E.g. 3 items with a header sit at positions
        // 1 to 3; the bound is 3 - 1 + 1 = 3, so positions 1 and 2 keep it and position 3 hides
        // it.
        if (!(holder.getAbsoluteAdapterPosition() < getData().size() - 1 + (hasHeaderLayout() ? 1 : 0))) {
            lineVisible = false;
        }
        holder.setVisible(viewLine, lineVisible);
        View view = holder.itemView;
        // Top padding is set on every bind, 25 dp for the first data row and 0 otherwise, so a
        // reused holder does not keep the first row's padding. Left, right and bottom padding are
        // kept as they are.
        view.setPadding(view.getPaddingLeft(), holder.getAbsoluteAdapterPosition() == (hasHeaderLayout() ? 1 : 0) ? DensityUtil.dpToPx(25) : 0, holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
        holder.setText(ViewIds.tvTitle, ViewUtilsKt.getLocalizedText(getContext(), new ShowTextEntity(sceneEntry.getNameEn(), sceneEntry.getNameZh())));
        ImageView imageView = (ImageView) holder.getViewOrNull(ViewIds.ivIcon);
        if (imageView != null) {
            AppUtils2.loadMaterial(imageView, sceneEntry.getThumbnailName(), "material/scene", 0);
        }
        TextView textView = (TextView) holder.getViewOrNull(ViewIds.tvProgress);
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) holder.getViewOrNull(ViewIds.progressNum);
        if (linearProgressIndicator != null) {
            // The maximum is always set from the collection count, but the progress value is
            // written only when skipProgress is false; otherwise the bar's progress is left
            // untouched.
            linearProgressIndicator.setMax(sceneEntry.getCollections().size());
            if (!this.skipProgress) {
                linearProgressIndicator.setProgress(sceneEntry.getSortList().size());
            }
        }
        // The text does not check skipProgress. For 2 sorted out of 5 collections it is "2", then
        // a b_2.v call carrying a divide_scene_progress IconSpan at 8 dp, then "5".
        if (textView != null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(String.valueOf(sceneEntry.getSortList().size()));
            b_2.v(spannableStringBuilder, "     ", new IconSpan(holder.itemView.getContext(), DrawableResources.divide_scene_progress, DensityUtil.dpToPx(8), DensityUtil.dpToPx(8)), spannableStringBuilder.length(), 17);
            spannableStringBuilder.append(String.valueOf(sceneEntry.getCollections().size()));
            textView.setText(new SpannedString(spannableStringBuilder));
        }
        // first and last rows get rounded corners
        View view2 = holder.itemView;
        // With 3 or more items the middle rows get a plain white colour. E.g. with 4 items and no
        // header, position 0 gets the tlr shape, position 3 the blr shape, and positions 1 and 2
        // white.
        if (getData().size() >= 3) {
            int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
            if (absoluteAdapterPosition == (hasHeaderLayout() ? 1 : 0)) {
                view2.setBackgroundResource(DrawableResources.shape_ffffff_tlr_r28);
                return;
            } else if (absoluteAdapterPosition == (hasHeaderLayout() ? 1 : 0) + getData().size() + (-1)) {
                view2.setBackgroundResource(DrawableResources.shape_ffffff_blr_r28);
                return;
            } else {
                view2.setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes.color_FFFFFF));
                return;
            }
        }
        // With exactly two items the first data row gets the top shape and any other position the
        // bottom shape; a single item falls through to the all-round r28 shape.
        if (getData().size() == 2) {
            if (holder.getAbsoluteAdapterPosition() == (hasHeaderLayout() ? 1 : 0)) {
                view2.setBackgroundResource(DrawableResources.shape_ffffff_tlr_r28);
            } else {
                view2.setBackgroundResource(DrawableResources.shape_ffffff_blr_r28);
            }
            return;
        }
        view2.setBackgroundResource(DrawableResources.shape_ffffff_r28);
    }
}
