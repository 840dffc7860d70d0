/*
 * Lazy reader for ReflectionGoalActivity's launch extras, with the mode picking the value. Mode 0
 * returns the trigger source, or an empty string when absent; mode 1 returns the write-reflection
 * flag; any other mode returns the description, or null.
 */
package com.bridetia.healthapp.ui.activity;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

public final class ReflectionGoalIntentReader implements Function0 {
    public final int mode;
    public final ReflectionGoalActivity activity;

    public ReflectionGoalIntentReader(ReflectionGoalActivity reflectionGoalActivity, int i) {
        this.mode = i;
        this.activity = reflectionGoalActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ReflectionGoalActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                String stringExtra = activity.getIntent().getStringExtra("key_trigger_source");
                return stringExtra == null ? "" : stringExtra;
            case 1:
                // A missing extra counts as true, so a launch without this key behaves as a
                // write-reflection request.
                return Boolean.valueOf(activity.getIntent().getBooleanExtra("key_is_write_reflection", true));
            default:
                Intent intent = activity.getIntent();
                // Only this branch guards a null intent; the other modes call getIntent()
                // directly.
                if (intent != null) {
                    return intent.getStringExtra("key_reflection_desc");
                }
                return null;
        }
    }
}
