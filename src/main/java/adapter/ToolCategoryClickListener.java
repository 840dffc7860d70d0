/*
 * Forwards taps from a category's nested reflection list to the callbacks held by
 * ToolCategoryProvider. An item tap calls onItemClick, and a child tap calls onMoreClick only when
 * the tapped view is ivMore. Both pass the reflection at the tapped position, taken directly from
 * the nested adapter's data.
 */
package adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.bridetia.healthapp.ViewIds;

public final class ToolCategoryClickListener implements x4.b_2, x4.a_2 {

    public final ToolCategoryProvider toolCategoryProvider;
    public final ReflectionProvider adapter;

    public ToolCategoryClickListener(ToolCategoryProvider toolCategoryProvider, ReflectionProvider adapter) {
        this.toolCategoryProvider = toolCategoryProvider;
        this.adapter = adapter;
    }

    @Override
    public void b(View view, int position) {
        // A null callback makes the tap do nothing.
        Function1 onItemClick = toolCategoryProvider.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(adapter.getData().get(position));
        }
    }

    @Override
    public void f(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Taps on any other registered child view are ignored here.
        if (!(view.getId() == ViewIds.ivMore)) return;

        Function1 onMoreClick = toolCategoryProvider.onMoreClick;
        if (onMoreClick != null) {
            onMoreClick.invoke(adapter.getData().get(position));
        }
    }
}
