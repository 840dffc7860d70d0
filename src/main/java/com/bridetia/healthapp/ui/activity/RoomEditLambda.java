/*
 * Lazy-value and action provider for RoomEditActivity. Kind 0 reads the decoration position from
 * the intent, kind 1 creates a new LoadingDialog, and any other kind starts the work chosen by
 * editMode.
 */
package com.bridetia.healthapp.ui.activity;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomEditLambda implements Function0 {
    public final int kind;
    public final RoomEditActivity activity;

    public RoomEditLambda(RoomEditActivity roomEditActivity, int kind) {
        this.kind = kind;
        this.activity = roomEditActivity;
    }

    @Override
    public final Object invoke() {
        RoomEditActivity roomEditActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int zeroTab = RoomEditActivity.ZERO_TAB;
                Intent intent = roomEditActivity.getIntent();
                // A null intent or a missing extra both yield 0.
                return intent != null ? Integer.valueOf(intent.getIntExtra("key_decoration_position", 0)) : 0;
            }
            case 1: {
                int zeroTab = RoomEditActivity.ZERO_TAB;
                return new com.bridetia.healthapp.dialog.LoadingDialog(roomEditActivity);
            }
            default:
                // editMode 1 picks the furniture coroutine and every other value picks the outfit
                // coroutine; each is built with a null second argument.
                if (roomEditActivity.editMode == 1) {
                    com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(roomEditActivity), new RoomFurnitureLaunchCoroutine(roomEditActivity, null));
                } else {
                    com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(roomEditActivity), new RoomEditOutfitCoroutine(roomEditActivity, null));
                }
                return Unit.INSTANCE;
        }
    }
}
