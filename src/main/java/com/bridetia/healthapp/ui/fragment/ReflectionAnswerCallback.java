/*
 * Two callbacks for ReflectionAnswerFragment. Type 0 returns the question index from the fragment
 * arguments. Any other type closes the reflection flow by finishing ReflectionIntroActivity, if it
 * is found in ActivityStack, and then the hosting ReflectionStepActivity.
 */
package com.bridetia.healthapp.ui.fragment;

import android.app.Activity;
import android.os.BaseBundle;

import com.bridetia.healthapp.ui.activity.ReflectionIntroActivity;
import com.bridetia.healthapp.ui.activity.ReflectionStepActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.common.ActivityStack;

public final class ReflectionAnswerCallback implements Function0 {
    public final int type;
    public final ReflectionAnswerFragment fragment;

    public ReflectionAnswerCallback(ReflectionAnswerFragment reflectionAnswerFragment, int i) {
        this.type = i;
        this.fragment = reflectionAnswerFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return invoke$lambda$0(this.fragment);
            default:
                return invoke$lambda$4(this.fragment);
        }
    }

    /**
     * Both missing arguments and a missing "key_question_index" entry give 0, because getInt's
     * default is 0.
     */
    private static final Integer invoke$lambda$0(ReflectionAnswerFragment reflectionAnswerFragment) {
        BaseBundle arguments = reflectionAnswerFragment.getArguments();
        if (arguments != null) {
            return Integer.valueOf(arguments.getInt("key_question_index"));
        }
        return Integer.valueOf(0);
    }

    /**
     * The host must be ReflectionStepActivity, otherwise the cast throws before anything is
     * finished.
     */
    private static final Unit invoke$lambda$4(ReflectionAnswerFragment reflectionAnswerFragment) {
        ReflectionStepActivity reflectionStepActivity = (ReflectionStepActivity) reflectionAnswerFragment.getActivity();
        // The intro activity is looked up by class, and it is finished only if the stack still
        // holds it.
        Activity findActivity = ActivityStack.stackNavigation.getInstance().findActivity(ReflectionIntroActivity.class);
        if (findActivity != null) {
            findActivity.finish();
        }
        // The host is finished last, after the intro activity.
        reflectionStepActivity.finish();
        return Unit.INSTANCE;
    }
}
