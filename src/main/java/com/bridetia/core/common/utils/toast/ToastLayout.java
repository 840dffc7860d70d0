/*
 * A FrameLayout for toast content that listens to its own window attachment. Each time it is
 * attached, it plays an animation chosen by gravity. Each animation is loaded on first use and
 * reused afterwards. On every size change it reapplies the toast background and invalidates from
 * whichever thread it is on, and detachment does nothing.
 */
package com.bridetia.core.common.utils.toast;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.bridetia.core.common.R;

public class ToastLayout extends FrameLayout implements View.OnAttachStateChangeListener {

    /**
     * Read only on attach, so setToastGravity must run before the view is attached to change the
     * animation.
     */
    public int gravity = Gravity.TOP;

    public Animation enterAnimation;
    public Animation exitAnimation;

    public ToastLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Registering itself means onViewAttachedToWindow receives this same view as v.
        addOnAttachStateChangeListener(this);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setBackgroundResource(R.drawable.bg_common_toast);
        // invalidate may only run on the main thread, so other threads use postInvalidate.
        if(Looper.myLooper() == Looper.getMainLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    public void setToastGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // This is an exact comparison, so combined flags such as BOTTOM with CENTER_HORIZONTAL
        // take the else branch and get the anim_toast animation.
        if(gravity == Gravity.BOTTOM) {
            if(exitAnimation == null) {
                exitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_toast_alpha);
            }
            v.startAnimation(exitAnimation);
        } else {
            if(enterAnimation == null) {
                enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_toast);
            }
            v.startAnimation(enterAnimation);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {

    }

}
