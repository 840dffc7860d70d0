package listener;

import android.view.View;
import base.BaseItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

/** A view inside a list item tapped. */
public interface OnItemChildClickListener extends com.chad.library.adapter.base.listener.OnItemChildClickListener {
    void onItemChildClick(BaseItemAdapter<?> adapter, View view, int position);

    @Override
    default void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemChildClick((BaseItemAdapter<?>) adapter, view, position);
    }
}
