package listener;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;

/** A list item tapped: told the item's view and position. */
public interface OnItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
    void onItemClick(View view, int position);

    @Override
    default void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClick(view, position);
    }
}
