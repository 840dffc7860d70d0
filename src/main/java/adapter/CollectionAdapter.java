/*
 * Shows each CollectionEntry row as found or locked, depending on whether its id appears in
 * selectedIds. convert scans that array for the entry's id. On a hit it loads the image named by
 * getImageName() from the material/scene folder and the name that ViewUtilsKt.getLocalizedText
 * builds from getNameEn() and getNameZh(). On a miss, or when selectedIds is null, it loads the
 * getImageGrayName() image and shows "?" as the name. selectedIds is read on every bind, so set it
 * before the rows are bound or refreshed.
 */
package adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.entity.ShowTextEntity;
import com.bridetia.healthapp.resource.entry.CollectionEntry;
import app.support.AppUtils2;
import app.features.ViewUtilsKt;
import base.BaseItemAdapter;

import java.util.List;

public final class CollectionAdapter extends BaseItemAdapter {
    /**
     * Ids of the entries to show as found; null makes every row show as locked, and a duplicate id
     * has no effect because the scan stops at the first hit.
     */
    public int[] selectedIds;

    public CollectionAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        CollectionEntry collectionEntry = (CollectionEntry) obj;
        int[] ids = this.selectedIds;
        Integer match = null;
        if (ids != null) {
            int length = ids.length;
            int index = 0;
            // Linear search over the ids, e.g. with ids {3, 7} and an entry id of 7, the loop
            // misses at index 0, hits at index 1 and leaves match set to 7.
            while (true) {
                if (index >= length) {
                    break;
                }
                Integer id = Integer.valueOf(ids[index]);
                if (id.intValue() == collectionEntry.getId()) {
                    match = id;
                    break;
                }
                index++;
            }
        }
        // The ivIcon lookup uses getViewOrNull in both branches, so a layout without that view
        // still gets its name text bound.
        if (match != null) {
            ImageView imageView = (ImageView) holder.getViewOrNull(ViewIds.ivIcon);
            if (imageView != null) {
                AppUtils2.loadMaterial(imageView, collectionEntry.getImageName(), "material/scene", 0);
            }
            holder.setText(ViewIds.tvName, ViewUtilsKt.getLocalizedText(getContext(), new ShowTextEntity(collectionEntry.getNameEn(), collectionEntry.getNameZh())));
            return;
        }
        ImageView imageView2 = (ImageView) holder.getViewOrNull(ViewIds.ivIcon);
        if (imageView2 != null) {
            AppUtils2.loadMaterial(imageView2, collectionEntry.getImageGrayName(), "material/scene", 0);
        }
        holder.setText(ViewIds.tvName, "?");
    }
}
