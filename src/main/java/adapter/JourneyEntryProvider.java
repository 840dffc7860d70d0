/*
 * Binds journey entries into rows: a localized title, a placeholder-backed icon inside a bordered
 * frame, and a lock marker shown when the entry's access level counts as locked. There is no
 * default constructor, so callers pass the layout and any initial data.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import base.BaseItemAdapter;
import app.features.ViewUtilsKt;
import app.support.AppUtils2;
import util.DensityUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridetia.healthapp.ColorRes;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.entity.ShowTextEntity;
import com.bridetia.healthapp.resource.entry.JourneyEntry;

import java.util.List;

public final class JourneyEntryProvider extends BaseItemAdapter {

    public JourneyEntryProvider(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        JourneyEntry entry = (JourneyEntry) o;
        // The title goes through getShowText with both the raw title and its key, so the shown
        // text is whatever that helper resolves from the pair.
        holder.setText(ViewIds.tvTitle, ViewUtilsKt.getShowText(getContext(),
                new ShowTextEntity(entry.getTitle(), entry.getTitleKey())));

        ImageView ivIcon = holder.getView(ViewIds.ivIcon);
        AppUtils2.loadIconWithPlaceholder(ivIcon, entry.getImageName());
        // The icon is framed at 74 x 74 dp with the true flag, a 0.774 factor, a 17dp radius,
        // color_4D000000 and a zero stroke width. The image is requested before the frame is
        // applied.
        ViewUtilsKt.setBorderBackground(
                ivIcon,
                DensityUtil.dpToPxInt(74),
                DensityUtil.dpToPxInt(74),
                true,
                0.774F,
                DensityUtil.dpToPx(17.0F),
                ColorRes.color_4D000000,
                0.0F
        );

        ImageView ivLock = holder.getView(ViewIds.ivLock);
        // GONE, rather than INVISIBLE, takes the lock out of layout for unlocked entries.
        ivLock.setVisibility(ViewUtilsKt.isLocked(entry.getAccessLevel()) ? View.VISIBLE : View.GONE);
    }
}
