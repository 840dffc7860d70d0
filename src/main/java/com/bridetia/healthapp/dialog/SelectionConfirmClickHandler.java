/*
 * Handles the two buttons of the mode-setting dialog: kind 0 closes it, and any other kind closes
 * it and then reports the selected index.
 */
package com.bridetia.healthapp.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click actions of {@link SettingModeDialog}.
 * Kind 0 dismisses; any other kind dismisses and passes selectedIndex to onSelected.
 */
public final class SelectionConfirmClickHandler implements Function1 {
    public final int kind;
    public final SettingModeDialog dialog;

    public SelectionConfirmClickHandler(SettingModeDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object param) {
        View view = (View) param;
        switch (kind) {
        case 0: {
            dialog.dismiss();
            return Unit.INSTANCE;
        }
        default: {
            SettingModeDialog dialog2 = dialog;
            dialog2.dismiss();
            Integer idx = dialog2.getSelectedIndex();
            // onSelected is invoked with no null check, so it must be set before this kind runs;
            // the index is read after dismiss.
            dialog2.getOnSelected().invoke(idx);
            return Unit.INSTANCE;
        }
        }
    }
}
