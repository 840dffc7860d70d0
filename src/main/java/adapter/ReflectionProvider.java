/*
 * Binds reflection rows with a title, a description, an icon and a lock marker. Any match of
 * searchKeyword in the title and the description is highlighted in color 1FAFF7.
 * ToolCategoryProvider builds one of these for each category row.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridetia.healthapp.ColorRes;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.resource.entry.ReflectionEntry;

import app.features.ViewUtilsKt;
import app.support.AppUtils2;

import java.util.List;

public final class ReflectionProvider extends com.chad.library.adapter.base.BaseQuickAdapter {

    /**
     * This field is read on every bind, so changing it only affects rows bound afterwards. A
     * caller must assign it before the list is shown, as ToolCategoryProvider does.
     */
    public String searchKeyword;

    public ReflectionProvider(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        ReflectionEntry entry = (ReflectionEntry) item;

        Context context = getContext();
        int color_1FAFF7 = ColorRes.color_1FAFF7;

        String title = com.bumptech.glide.c_2.E(entry, context);
        // The title and the description each pass through highlightMatch with the same keyword and
        // color.
        CharSequence titleHighlight = ViewUtilsKt.highlightMatch(context, title, searchKeyword, color_1FAFF7);
        holder.setText(ViewIds.tvTitle, titleHighlight);

        String desc = com.bumptech.glide.c_2.z(entry, context);
        CharSequence descHighlight = ViewUtilsKt.highlightMatch(context, desc, searchKeyword, color_1FAFF7);
        holder.setText(ViewIds.tvDes, descHighlight);

        ImageView ivIcon = holder.getView(ViewIds.ivIcon);
        String iconName = entry.getIconName();
        AppUtils2.loadMaterialIcon(ivIcon, iconName, 0, 6);

        ImageView ivLock = holder.getView(ViewIds.ivLock);
        boolean isVip = entry.isVip();
        // The lock shows only when isLocked returns true for the entry's VIP flag. Otherwise it is
        // removed from the layout.
        ivLock.setVisibility(ViewUtilsKt.isLocked(isVip) ? View.VISIBLE : View.GONE);
    }
}
