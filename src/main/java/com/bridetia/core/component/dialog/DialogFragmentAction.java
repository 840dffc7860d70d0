/*
 * A Function0 bound to a bottom dialog fragment: kind 0 calls requestData, and any other kind
 * dismisses the fragment. Both branches return Unit.
 */
package com.bridetia.core.component.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogFragmentAction implements Function0 {

    public DialogFragmentAction(BaseBottomDialogFragment baseBottomDialogFragment, int kind) {

        this.kind = kind;
        this.fragment = baseBottomDialogFragment;
    }

    public final int kind;

    public final BaseBottomDialogFragment fragment;

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                fragment.requestData();
                return Unit.INSTANCE;
            default:
                fragment.dismiss();
                return Unit.INSTANCE;


        }
    }
}
