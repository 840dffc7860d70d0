/*
 * Binds DressUp rows in a picker list, where the item's changed flag marks the chosen one. The
 * full bind sets the row's selected state, its title and a thumbnail. The thumbnail is taken from
 * a local file when present and from getThumbnailUrl() otherwise, with the same default drawable
 * either way. It also sets an ivBorder stroke: 3 dp in color_1FAFF7 for the chosen item, width 0
 * in color_00000000 for the rest. The payload bind redraws only that border, so changing changed
 * and notifying with payload 16 moves the highlight without loading the thumbnail again.
 */
package adapter;

import android.view.View;

import com.bumptech.glide.c_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.bridetia.healthapp.ColorRes;
import com.bridetia.healthapp.DrawableResources;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.realm.entity.DressUp;
import app.support.AppUtils2;
import base.BaseItemAdapter;
import util.DensityUtil;
import util.AppContext;
import util.FileUtils;

import java.io.File;
import java.util.List;

public final class DressUpAdapter extends BaseItemAdapter {
    public DressUpAdapter() {
        // Uses the item_room_outfit_collection layout and starts with no data list.
        this(com.bridetia.healthapp.LayoutIds.item_room_outfit_collection, null);
    }

    public DressUpAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    /**
     * Every view lookup here goes through getViewOrNull, so a layout missing ivIcon or ivBorder
     * skips that part instead of failing.
     */
    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        DressUp dressUp = (DressUp) obj;
        // The same changed value feeds both the itemView selected state and the border below; the
        // payload bind touches only the border.
        boolean changed = dressUp.changed;
        View view = holder.itemView;
        view.setSelected(changed);
        holder.setText(ViewIds.tvTitle, dressUp.getName());
        ShapeableImageView shapeableImageView = (ShapeableImageView) holder.getViewOrNull(ViewIds.ivIcon);
        if (shapeableImageView != null) {
            // a thumbnail stored under files/room wins over the remote one
            File thumbnailPath = new File(AppContext.getApp().getFilesDir(), "room");
            // The path is built once for the existence check and again for loading; both resolve
            // getThumbnailPath() against the same files/room folder, so the loaded file is the one
            // that was checked.
            if (FileUtils.exists(new File(thumbnailPath, dressUp.getThumbnailPath()).getAbsolutePath())) {
                AppUtils2.loadImage(shapeableImageView, new File(new File(AppContext.getApp().getFilesDir(), "room"), dressUp.getThumbnailPath()).getAbsolutePath(), DrawableResources.bg_default_collect_thumbnail);
            } else {
                AppUtils2.loadImage(shapeableImageView, dressUp.getThumbnailUrl(), DrawableResources.bg_default_collect_thumbnail);
            }
        }
        ShapeableImageView shapeableImageView2 = (ShapeableImageView) holder.getViewOrNull(ViewIds.ivBorder);
        if (shapeableImageView2 != null) {
            // The stroke colour comes from c_2.Y with the colour resource and the view's context,
            // and 3 dp is converted to pixels by DensityUtil.dpToPxF; the other branch sets width
            // 0 so the previous item's stroke does not carry over to a recycled view.
            if (dressUp.changed) {
                shapeableImageView2.setStrokeColor(c_2.Y(ColorRes.color_1FAFF7, shapeableImageView2.getContext()));
                shapeableImageView2.setStrokeWidth(DensityUtil.dpToPxF(3.0f));
            } else {
                shapeableImageView2.setStrokeColor(c_2.Y(ColorRes.color_00000000, shapeableImageView2.getContext()));
                shapeableImageView2.setStrokeWidth(0.0f);
            }
        }
    }

    /**
     * Partial rebind: each payload is cast to Integer, so a payload of another type throws
     * ClassCastException. Only the value 16 does any work; it applies the same stroke rules as the
     * full bind, and other integers are ignored.
     */
    @Override
    public final void convert(BaseViewHolder helper, Object data, List payloads) {
        DressUp dressUp = (DressUp) data;
        for (Object obj : payloads) {
            if (((Integer) obj).intValue() == 16) {
                ShapeableImageView shapeableImageView = (ShapeableImageView) helper.getViewOrNull(ViewIds.ivBorder);
                if (shapeableImageView != null) {
                    if (dressUp.changed) {
                        shapeableImageView.setStrokeColor(c_2.Y(ColorRes.color_1FAFF7, shapeableImageView.getContext()));
                        shapeableImageView.setStrokeWidth(DensityUtil.dpToPxF(3.0f));
                    } else {
                        shapeableImageView.setStrokeColor(c_2.Y(ColorRes.color_00000000, shapeableImageView.getContext()));
                        shapeableImageView.setStrokeWidth(0.0f);
                    }
                }
            }
        }
    }
}
