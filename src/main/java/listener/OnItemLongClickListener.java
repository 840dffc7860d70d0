package listener;

import android.view.View;
import base.BaseItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

/** A list item long-pressed. */
public interface OnItemLongClickListener extends com.chad.library.adapter.base.listener.OnItemLongClickListener {
    void onItemLongClick(BaseItemAdapter<?> adapter, View view, int position);

    @Override
    default boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemLongClick((BaseItemAdapter<?>) adapter, view, position);
        return true;
    }
}
