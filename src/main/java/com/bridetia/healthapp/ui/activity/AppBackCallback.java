/*
 * Back-press callback whose behavior is fixed by the mode given at construction. Mode 0, and any
 * mode outside 1 to 4, hands the back press to the shared activity-stack navigation with a null
 * argument. Modes 1 to 4 return without acting. The enabled flag goes straight to the base
 * OnBackPressedCallback.
 */
package com.bridetia.healthapp.ui.activity;

import app.common.ActivityStack;

public final class AppBackCallback extends androidx.activity.OnBackPressedCallback {
    /**
     * Final and read only in handleOnBackPressed, so a callback's behavior never changes after it
     * is built.
     */
    public final int mode;

    public AppBackCallback(int mode, boolean enabled) {
        super(enabled);
        this.mode = mode;
    }

    private final void onModeOne() {
    }

    private final void onModeTwo() {
    }

    private final void onModeThree() {
    }

    private final void onModeFour() {
    }

    @Override
    public final void handleOnBackPressed() {
        int currentMode = this.mode;
        switch (currentMode) {
            case 0:
                ActivityStack.stackNavigation.instance().handleBack(null);
                return;
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            default:
                ActivityStack.stackNavigation.instance().handleBack(null);
                break;
        }
    }
}
