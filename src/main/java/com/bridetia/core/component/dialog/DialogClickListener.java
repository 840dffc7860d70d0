package com.bridetia.core.component.dialog;

import android.view.View;

/**
 * Any view given this listener takes the tap and does nothing more.
 */
public final class DialogClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // The click is consumed; only a static value is read.
        int value = AnimatedDialog.DEFAULT_VALUE;
    }
}
