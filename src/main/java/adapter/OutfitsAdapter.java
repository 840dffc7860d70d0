/*
 * Binds Outfits rows in a picker. An item whose reserved field is 1 shows the ic_remove_decoration
 * drawable and never shows ivSelect. Every other item loads its thumbnail from the material/dress
 * folder and shows ivSelect when dirty. When mode is 131, a dirty item in category 100 or 101 has
 * both views drawn at half opacity, and every other item is reset to full opacity. The payload
 * bind repeats the ivSelect and opacity rules without loading the image again.
 */
package adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridetia.healthapp.DrawableResources;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.realm.entity.Outfits;
import app.support.AppUtils2;
import base.BaseItemAdapter;

import java.util.List;

public final class OutfitsAdapter extends BaseItemAdapter {
    /**
     * Compared against 131 in both binds; any other value skips the opacity rules, so alpha is
     * then neither dimmed nor reset here.
     */
    public int mode;

    public OutfitsAdapter() {
        this(com.bridetia.healthapp.LayoutIds.item_room_furniture_list, null);
    }

    public OutfitsAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        Outfits outfits = (Outfits) obj;
        ImageView imageView = (ImageView) holder.getViewOrNull(ViewIds.ivIcon);
        // A reserved item takes this branch even when dirty, e.g. reserved 1 with dirty true still
        // hides ivSelect.
        if (outfits.reserved == 1) {
            if (imageView != null) {
                imageView.setImageResource(DrawableResources.ic_remove_decoration);
            }
            holder.setVisible(ViewIds.ivSelect, false);
        } else {
            if (imageView != null) {
                AppUtils2.loadMaterial(imageView, outfits.getThumbnailName(), "material/dress", 0);
            }
            holder.setVisible(ViewIds.ivSelect, outfits.dirty);
        }
        if (this.mode == 131) {
            int categoryId = outfits.getCategoryId();
            // Example with mode 131: a dirty item in category 100 gets 0.5 on both views and
            // returns. A clean item in category 100, or any item in category 102, falls through to
            // the 1.0 reset below.
            if (categoryId == 101 || categoryId == 100) {
                if (outfits.dirty) {
                    ImageView imageView2 = (ImageView) holder.getViewOrNull(ViewIds.ivSelect);
                    if (imageView2 != null) {
                        imageView2.setAlpha(0.5f);
                    }
                    ImageView imageView3 = (ImageView) holder.getViewOrNull(ViewIds.ivIcon);
                    if (imageView3 != null) {
                        imageView3.setAlpha(0.5f);
                        // Both branches return, so the full-opacity reset never runs for a dimmed
                        // row.
                        return;
                    }
                    return;
                }
            }
            // The reset is needed because a recycled holder can still carry the 0.5 alpha from an
            // item it showed before.
            ImageView imageView4 = (ImageView) holder.getViewOrNull(ViewIds.ivSelect);
            if (imageView4 != null) {
                imageView4.setAlpha(1.0f);
            }
            ImageView imageView5 = (ImageView) holder.getViewOrNull(ViewIds.ivIcon);
            if (imageView5 != null) {
                imageView5.setAlpha(1.0f);
            }
        }
    }

    /**
     * Each payload equal to 16 reapplies the ivSelect visibility and, in mode 131, the opacity
     * rules. continue takes the place of the full bind's early return so later payloads are still
     * handled, and non-Integer payloads fail the cast.
     */
    @Override
    public final void convert(BaseViewHolder holder, Object data, List payloads) {
        Outfits outfits = (Outfits) data;
        for (Object obj : payloads) {
            if (((Integer) obj).intValue() == 16) {
                if (outfits.reserved == 1) {
                    holder.setVisible(ViewIds.ivSelect, false);
                } else {
                    holder.setVisible(ViewIds.ivSelect, outfits.dirty);
                }
                if (this.mode == 131) {
                    int categoryId = outfits.getCategoryId();
                    // Categories 101 and 100 are tested in separate branches but give the same
                    // result as the full bind: dirty items dim to 0.5 and every other case falls
                    // through to the 1.0 reset.
                    if (categoryId != 101) {
                        if (categoryId == 100 && outfits.dirty) {
                            ImageView imageView = (ImageView) holder.getViewOrNull(ViewIds.ivSelect);
                            if (imageView != null) {
                                imageView.setAlpha(0.5f);
                            }
                            ImageView imageView2 = (ImageView) holder.getViewOrNull(ViewIds.ivIcon);
                            if (imageView2 != null) {
                                imageView2.setAlpha(0.5f);
                            }
                            continue;
                        }
                    } else if (outfits.dirty) {
                        ImageView imageView3 = (ImageView) holder.getViewOrNull(ViewIds.ivSelect);
                        if (imageView3 != null) {
                            imageView3.setAlpha(0.5f);
                        }
                        ImageView imageView4 = (ImageView) holder.getViewOrNull(ViewIds.ivIcon);
                        if (imageView4 != null) {
                            imageView4.setAlpha(0.5f);
                        }
                        continue;
                    }
                    ImageView imageView5 = (ImageView) holder.getViewOrNull(ViewIds.ivSelect);
                    if (imageView5 != null) {
                        imageView5.setAlpha(1.0f);
                    }
                    ImageView imageView6 = (ImageView) holder.getViewOrNull(ViewIds.ivIcon);
                    if (imageView6 != null) {
                        imageView6.setAlpha(1.0f);
                    }
                }
            }
        }
    }
}
