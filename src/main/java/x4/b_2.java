package x4;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/** BRVAH's item click listener as the app's listeners implement it: [b] gets the clicked view and position. */
public interface b_2 extends OnItemClickListener {
    void b(View view, int position);

    @Override
    default void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        b(view, position);
    }
}
