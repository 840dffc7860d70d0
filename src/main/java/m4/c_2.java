package m4;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Glide's custom target as the app's targets implement it: [i] the loaded resource, [g] cleared. */
public abstract class c_2<T> extends CustomTarget<T> {
    public abstract void g(Drawable placeholder);

    public abstract void i(Object resource);

    @Override
    public void onLoadCleared(Drawable placeholder) {
        g(placeholder);
    }

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        i(resource);
    }
}
