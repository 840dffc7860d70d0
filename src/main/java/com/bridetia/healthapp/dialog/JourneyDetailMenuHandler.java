/*
 * Routes JourneyDetailMoreDialog menu actions through one Function1 keyed by the action code fixed
 * at construction. Codes 0 to 5 each invoke the matching nullable callback on the dialog, skipping
 * it when it is unset. Codes 1 to 5 then close the dialog, while code 0 instead starts a
 * JourneyColorCoroutine before its callback. Any other code dismisses, and every path ignores the
 * argument and returns Unit.
 */
package com.bridetia.healthapp.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class JourneyDetailMenuHandler implements Function1 {
    public final int action;
    public final JourneyDetailMoreDialog dialog;

    public JourneyDetailMenuHandler(JourneyDetailMoreDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        switch (action) {
            // Unlike the other callback cases, this one leaves the dialog open; the coroutine is
            // started before onChangeColorClick runs.
            case 0: {
                com.bumptech.glide.c_2.n0("\u65c5\u7a0b\u8be6\u60c5\u66f4\u591a_\u66f4\u6539\u4e3b\u9898 \u989c\u8272");
                kotlinx.coroutines.d0_2.q(androidx.lifecycle.i1_2.f(dialog), null, null,
                        new JourneyColorCoroutine(dialog, null), 3);
                Function0 callback = dialog.onChangeColorClick;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                com.bumptech.glide.c_2.n0("\u65c5\u7a0b\u8be6\u60c5\u66f4\u591a_\u7f16\u8f91\u65c5\u7a0b");
                Function0 callback = dialog.onEditClick;
                if (callback != null) {
                    callback.invoke();
                }
                dialog.close();
                return Unit.INSTANCE;
            }
            case 2: {
                com.bumptech.glide.c_2.n0("\u65c5\u7a0b\u8be6\u60c5\u66f4\u591a_\u6682\u505c\u65c5\u7a0b");
                Function0 callback = dialog.onPauseClick;
                if (callback != null) {
                    callback.invoke();
                }
                dialog.close();
                return Unit.INSTANCE;
            }
            case 3: {
                // Passes true when the journey's status is 2 and false otherwise; for example,
                // status 1 gives false. This case skips the c_2.n0 call that cases 0 to 2, 4 and 5
                // make.
                Function1 callback = dialog.onStateToggleClick;
                if (callback != null) {
                    callback.invoke(dialog.getJourney().getStatus() == 2);
                }
                dialog.close();
                return Unit.INSTANCE;
            }
            case 4: {
                com.bumptech.glide.c_2.n0("\u65c5\u7a0b\u8be6\u60c5\u66f4\u591a_\u5220\u9664\u65c5\u7a0b");
                Function0 callback = dialog.onDeleteClick;
                if (callback != null) {
                    callback.invoke();
                }
                dialog.close();
                return Unit.INSTANCE;
            }
            case 5: {
                com.bumptech.glide.c_2.n0("\u65c5\u7a0b\u8be6\u60c5\u66f4\u591a_\u5f52\u6863\u65c5\u7a0b");
                Function0 callback = dialog.onArchiveClick;
                if (callback != null) {
                    callback.invoke();
                }
                dialog.close();
                return Unit.INSTANCE;
            }
            // Any code above 5 or below 0 only dismisses, and uses dismiss rather than close.
            default:
                dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
