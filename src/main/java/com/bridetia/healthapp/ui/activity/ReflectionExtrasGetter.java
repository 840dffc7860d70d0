/*
 * Reads two launch extras of the reflection screen on demand, chosen by the action code: 0 gives
 * the trigger source string, and any other code gives the write-reflection flag.
 */
package com.bridetia.healthapp.ui.activity;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ReflectionExtrasGetter implements Function0 {
    public final int action;
    public final ReflectionSimpleActivity activity;

    public ReflectionExtrasGetter(ReflectionSimpleActivity reflectionSimpleActivity, int action) {
        this.action = action;
        this.activity = reflectionSimpleActivity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.action) {
            case 0:
                int sourceMode = ReflectionSimpleActivity.DEFAULT_MODE;
                String stringExtra = activity.getIntent().getStringExtra("key_trigger_source");
                // A missing source becomes the empty string instead of null.
                return stringExtra == null ? "" : stringExtra;
            default:
                int writeMode = ReflectionSimpleActivity.DEFAULT_MODE;
                // The flag defaults to true when the extra is absent, so only an explicit false
                // turns writing off.
                return Boolean.valueOf(activity.getIntent().getBooleanExtra("key_is_write_reflection", true));
        }
    }
}
