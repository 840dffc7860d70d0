/*
 * Binds reflection categories: each row shows the category's localized name and icon and a nested
 * list of its reflections. On every bind a new ReflectionProvider is built for the row's
 * RecyclerView, filled with the category's reflections and wired to ToolCategoryClickListener.
 * Taps inside that nested list reach this provider's onItemClick and onMoreClick callbacks.
 */
package adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.entity.ShowTextEntity;
import com.bridetia.healthapp.resource.entry.ReflectionCategoryEntry;
import com.bridetia.healthapp.ui.activity.ReflectionClickHandler;

import app.features.ViewUtilsKt;
import app.support.AppUtils2;

import kotlin.jvm.functions.Function1;

public final class ToolCategoryProvider extends com.chad.library.adapter.base.BaseQuickAdapter {

    public final Function1 onItemClick;
    public final Function1 onMoreClick;

    public ToolCategoryProvider(ReflectionClickHandler onItemClick, ReflectionClickHandler onMoreClick) {
        super(LayoutIds.item_tool_category, null);
        // The click handlers are stored as Function1, and ToolCategoryClickListener invokes them
        // with the tapped reflection.
        this.onItemClick = onItemClick;
        this.onMoreClick = onMoreClick;
        // Only the outer row's tvMore is registered here. The ivMore button inside the nested rows
        // is registered on the inner adapter.
        addChildClickViewIds(ViewIds.tvMore);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        ReflectionCategoryEntry categoryEntry = (ReflectionCategoryEntry) item;
        Context context = getContext();

        String categoryName = ViewUtilsKt.getLocalizedText(context, new ShowTextEntity(categoryEntry.getNameEn(), categoryEntry.getNameZh()));
        helper.setText(ViewIds.tvTitle, categoryName);

        ImageView ivIcon = (ImageView) helper.getView(ViewIds.ivIcon);
        String iconName = categoryEntry.getIconName();
        AppUtils2.loadMaterialIcon(ivIcon, iconName, 0, 2);

        RecyclerView recyclerView = (RecyclerView) helper.getView(ViewIds.recyclerView);
        // A new nested adapter replaces any adapter a recycled row held, so the nested list never
        // shows an earlier category's reflections.
        ReflectionProvider adapter = new ReflectionProvider(LayoutIds.item_tool_reflection_layout, null);
        // The keyword is set before the list is filled, because ReflectionProvider reads it on
        // every bind.
        adapter.searchKeyword = "";
        adapter.addChildClickViewIds(ViewIds.ivMore);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        adapter.setList(categoryEntry.getReflections());
        adapter.setOnItemClickListener(new ToolCategoryClickListener(this, adapter));
        // Separate listener instances serve item taps and child taps. Both point at the same
        // provider and nested adapter.
        adapter.setOnItemChildClickListener(new ToolCategoryClickListener(this, adapter));
    }
}
