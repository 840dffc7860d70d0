package t0;

import androidx.core.widget.NestedScrollView;

/** NestedScrollView's scroll change listener as the app's listeners implement it: [c] gets the new scrollY. */
public interface i_2 extends NestedScrollView.OnScrollChangeListener {
    void c(NestedScrollView view, int scrollY);

    @Override
    default void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        c(v, scrollY);
    }
}
