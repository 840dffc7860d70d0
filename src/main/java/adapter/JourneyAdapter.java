/*
 * Binds Journey rows in a selection list. Each row gets its title, a selected state taken from the
 * dirty flag, and an icon on a 34 dp background tinted with the journey's getThemeColor(). The row
 * background is picked by the row's place in the list. The payload bind refreshes only the
 * selected state.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridetia.healthapp.DrawableResources;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.realm.entity.Journey;
import app.support.AppUtils2;
import app.features.ViewUtilsKt;
import base.BaseItemAdapter;
import util.DensityUtil;

import java.util.List;

public final class JourneyAdapter extends BaseItemAdapter {
    public JourneyAdapter() {
        this(com.bridetia.healthapp.LayoutIds.item_select_journey, null);
    }

    public JourneyAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        Journey journey = (Journey) obj;
        holder.setText(ViewIds.tvTitle, journey.getName());
        holder.itemView.setSelected(journey.dirty);
        ImageView imageView = (ImageView) holder.getView(ViewIds.ivIcon);
        AppUtils2.loadJourneyIcon(imageView, journey.getIconName());
        // Sizes and radius are converted from dp for the current density; the tint comes from each
        // journey, so rows can differ in colour.
        ViewUtilsKt.setGoalBackground(imageView, DensityUtil.dpToPx(34), DensityUtil.dpToPx(34), true, DensityUtil.dpToPxF(9.0f), journey.getThemeColor(), "#1A000000", 0.0f, false);
        View view = holder.itemView;
        // Positions include the header, so the first data row sits at 1 with a header and 0
        // without. With 4 items and a header, position 1 gets the tlr16 shape, position 1 + 4 - 1
        // = 4 gets the blr16 shape and positions 2 and 3 get the lr shape. A single item skips
        // this and gets the r16 shape.
        if (getData().size() != 1) {
            if (holder.getAbsoluteAdapterPosition() == (hasHeaderLayout() ? 1 : 0)) {
                view.setBackgroundResource(DrawableResources.shape_ffffff_tlr16_b);
                return;
            } else if (holder.getAbsoluteAdapterPosition() == (hasHeaderLayout() ? 1 : 0) + getData().size() - 1) {
                view.setBackgroundResource(DrawableResources.shape_ffffff_blr16_b);
                return;
            } else {
                view.setBackgroundResource(DrawableResources.shape_ffffff_lr_b);
                return;
            }
        }
        view.setBackgroundResource(DrawableResources.shape_ffffff_r16_b);
    }

    /**
     * Only payload 16 is handled; it reapplies dirty as the row's selected state without loading
     * the icon again or changing the background.
     */
    @Override
    public final void convert(BaseViewHolder helper, Object data, List payloads) {
        Journey journey = (Journey) data;
        for (Object obj : payloads) {
            if (((Integer) obj).intValue() == 16) {
                helper.itemView.setSelected(journey.dirty);
            }
        }
    }
}
