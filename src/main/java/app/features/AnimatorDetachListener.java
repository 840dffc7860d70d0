/*
 * Ties cleanup to a view leaving its window. On detach, the listener unregisters itself from the
 * view it was built with and cancels its target: an ObjectAnimator for kinds 0 to 3, or a
 * coroutine Job for any other kind. Attach events need no work for any kind.
 */
package app.features;

import android.animation.ObjectAnimator;
import android.view.View;

import kotlinx.coroutines.Job;

public final class AnimatorDetachListener implements View.OnAttachStateChangeListener {

    /**
     * Decides how target is cast on detach; pairing a kind with the wrong target type throws
     * ClassCastException at that point.
     */
    public final int kind;
    public final View view;
    public final Object target;

    /**
     * The listener removes itself from this view, so it should be registered on the same view
     * passed here.
     */
    public AnimatorDetachListener(View view, int i, Object obj) {
        this.kind = i;
        this.view = view;
        this.target = obj;
    }

    private final void noopAttach(View view) {
    }

    private final void noopBind(View view) {
    }

    private final void noopLayout(View view) {
    }

    private final void noopMeasure(View view) {
    }

    private final void noopRecycle(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                // Unregistering before cancelling means one registration triggers at most one
                // cancellation, even if the view is attached again.
                this.view.removeOnAttachStateChangeListener(this);
                ((ObjectAnimator) this.target).cancel();
                return;
            case 1:
                this.view.removeOnAttachStateChangeListener(this);
                ((ObjectAnimator) this.target).cancel();
                return;
            case 2:
                this.view.removeOnAttachStateChangeListener(this);
                ((ObjectAnimator) this.target).cancel();
                return;
            case 3:
                this.view.removeOnAttachStateChangeListener(this);
                ((ObjectAnimator) this.target).cancel();
                return;
            default:
                this.view.removeOnAttachStateChangeListener(this);
                ((Job) this.target).cancel(null);
        }
    }
}
