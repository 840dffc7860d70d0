package viewutils;

import android.view.View;

/** androidx.viewbinding.ViewBindings, with findView as another name of findChildViewById. */
public class ViewBindings extends androidx.viewbinding.ViewBindings {
    public static <T extends View> T findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
