package x4;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/** BRVAH's item child click listener as the app's listeners implement it ([f]). */
public interface a_2 extends OnItemChildClickListener {
    void f(BaseQuickAdapter<?, ?> adapter, View view, int position);

    @Override
    default void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        f(adapter, view, position);
    }
}
