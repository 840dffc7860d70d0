/*
 * A Function0 bound to an AnimatedDialog: kind 0 returns the result of createConfig, and any other
 * kind calls dismissIfShowing and returns Unit.
 */
package com.bridetia.core.component.dialog;

import kotlin.jvm.functions.Function0;

public final class DialogValueAction implements Function0 {

    public DialogValueAction(AnimatedDialog animatedDialog, int kind) {

        this.kind = kind;
        this.controller = animatedDialog;

    }

    public final int kind;
    public final AnimatedDialog controller;


    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return controller.createConfig();
            default:
                controller.dismissIfShowing();
                return kotlin.Unit.INSTANCE;

        }
    }
}
