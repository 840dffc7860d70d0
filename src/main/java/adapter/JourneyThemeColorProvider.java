/*
 * Binds color swatches for picking a journey theme: each row fills its icon with the entry's color
 * and shows a check mark when the entry is selected. A partial refresh with payload 1 updates only
 * the check mark.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.entity.JourneyThemeColorEntity;

import java.util.List;

public final class JourneyThemeColorProvider extends com.chad.library.adapter.base.BaseQuickAdapter {
    public JourneyThemeColorProvider(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        JourneyThemeColorEntity entity = (JourneyThemeColorEntity) item;
        ImageView ivIcon = (ImageView) helper.getViewOrNull(ViewIds.ivIcon);
        if (ivIcon != null) {
            // The swatch is the icon view's background color, not an image.
            ivIcon.setBackgroundColor(entity.getColor());
        }
        ImageView ivSelect = (ImageView) helper.getViewOrNull(ViewIds.ivSelect);
        if (ivSelect != null) {
            ivSelect.setVisibility(entity.getSelected() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void convert(BaseViewHolder helper, Object o, List payloads) {
        JourneyThemeColorEntity entity = (JourneyThemeColorEntity) o;
        for (Object payload : payloads) {
            // payload 1 refreshes only the selection marker
            if (((Integer) payload) == 1) {
                ImageView ivSelect = (ImageView) helper.getViewOrNull(ViewIds.ivSelect);
                if (ivSelect != null) {
                    ivSelect.setVisibility(entity.getSelected() ? View.VISIBLE : View.GONE);
                }
            }
        }
    }
}
