/*
 * Supplies two values for a reflection question page: type 0 reads the question index from the
 * arguments, and any other value closes the reflection flow. ReflectionDescClickFunction attaches
 * type 1 as its options dialog's action.
 */
package com.bridetia.healthapp.ui.fragment;

import android.app.Activity;
import android.os.BaseBundle;

import com.bridetia.healthapp.ui.activity.ReflectionIntroActivity;
import com.bridetia.healthapp.ui.activity.ReflectionStepActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.common.ActivityStack;

public final class ReflectionDescProviderFunction implements Function0 {
    public final int type;
    public final ReflectionDescFragment fragment;

    public ReflectionDescProviderFunction(ReflectionDescFragment reflectionDescFragment, int i) {
        this.type = i;
        this.fragment = reflectionDescFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                BaseBundle arguments = this.fragment.getArguments();
                // Missing arguments give index 0, and so does a bundle without key_question_index.
                return arguments != null ? arguments.getInt("key_question_index") : 0;
            }
            default: {
                // Unchecked cast: assumes the host activity is a ReflectionStepActivity.
                Activity activity = (ReflectionStepActivity) this.fragment.getActivity();
                // Also close the intro screen if it is still open
                Activity introActivity = ActivityStack.stackNavigation.getInstance().findActivity(ReflectionIntroActivity.class);
                if (introActivity != null) {
                    introActivity.finish();
                }
                // The intro screen is finished before the host, so leaving the flow does not land
                // back on the intro.
                activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
