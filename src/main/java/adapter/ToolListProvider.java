/*
 * Binds tool cards, setting each row's title, description and background image from its entity.
 * Only the no-argument constructor supplies the tool item layout with no initial data.
 */
package adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.entity.ToolListEntity;

import java.util.List;

public final class ToolListProvider extends com.chad.library.adapter.base.BaseQuickAdapter {
    public ToolListProvider() {
        this(com.bridetia.healthapp.LayoutIds.item_tool, null);
    }

    public ToolListProvider(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        ToolListEntity entity = (ToolListEntity) item;
        holder.setText(ViewIds.tvTitle, entity.getTitle());
        holder.setText(ViewIds.tvDesc, entity.getDesc());
        // getBackground must return a drawable resource id, which is applied to ivBg as its
        // background.
        holder.setBackgroundResource(ViewIds.ivBg, entity.getBackground());
    }
}
