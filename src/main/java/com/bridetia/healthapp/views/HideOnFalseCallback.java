/*
 * A Function1 that removes the owner's overlay when given false and leaves it when given true,
 * returning Unit either way. Both kinds behave the same, and a null argument throws when unboxed.
 */
package com.bridetia.healthapp.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HideOnFalseCallback implements Function1 {
    public final int kind;
    public final CompleteTaskTopAnim owner;

    public HideOnFalseCallback(CompleteTaskTopAnim owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        boolean value = ((Boolean) obj).booleanValue();
        switch (kind) {
            case 0:
                if (!value) {
                    owner.removeOverlay();
                }
                return Unit.INSTANCE;
            default:
                if (!value) {
                    owner.removeOverlay();
                }
                return Unit.INSTANCE;
        }
    }
}
