package com.bridetia.healthapp.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back key handling of {@link OptionsDialog}: consumes the first back press and
 * dismisses the dialog only when keyBackEnabled is set.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final OptionsDialog dialog;

    public BackKeyListener(OptionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Only the first back press is handled here; repeats from a held key return false and fall
        // through to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            OptionsDialog dialog2 = dialog;
            if (dialog2.keyBackEnabled) {
                dialog2.dismiss();
            }
            // Back is consumed even when keyBackEnabled is off, so back cannot close the dialog
            // then.
            return true;
        }
        return false;
    }
}
