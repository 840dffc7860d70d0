/*
 * Reads the onboarding screen's launch extras on demand, one per action code. Code 0 returns the
 * GuideEntity under key_guide_entity, and any other code returns the parcelable list under
 * key_question_list. Both use the typed getter on API 33 and above and the older untyped one below
 * it. Both swallow any Throwable raised while reading the extra.
 */
package com.bridetia.healthapp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.bridetia.healthapp.entity.GuideEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class OnboardingExtrasGetter implements Function0 {
    public final int action;
    public final OnboardingAfterActivity activity;

    public OnboardingExtrasGetter(OnboardingAfterActivity onboardingAfterActivity, int action) {
        this.action = action;
        this.activity = onboardingAfterActivity;
    }

    @Override
    public final Object invoke() {
        Object obj = null;
        Activity activity = this.activity;
        switch (this.action) {
            case 0:
                int guideFlag = OnboardingAfterActivity.defaultFlag;
                Intent intent = activity.getIntent();
                try {
                    if (Build.VERSION.SDK_INT >= 33) {
                        obj = intent.getParcelableExtra("key_guide_entity", GuideEntity.class);
                    } else {
                        obj = (GuideEntity) intent.getParcelableExtra("key_guide_entity");
                    }
                } catch (Throwable ignored) {
                }
                // Yields null when the extra is missing or reading it failed, so callers must
                // handle a null guide.
                return (GuideEntity) obj;
            default:
                int questionFlag = OnboardingAfterActivity.defaultFlag;
                Intent listIntent = activity.getIntent();
                try {
                    if (Build.VERSION.SDK_INT >= 33) {
                        obj = listIntent.getParcelableArrayListExtra("key_question_list", android.os.Parcelable.class);
                    } else {
                        obj = listIntent.getParcelableArrayListExtra("key_question_list");
                    }
                } catch (Throwable ignored) {
                }
                // A missing or unreadable list becomes a fresh empty ArrayList, so this branch
                // never returns null.
                return obj == null ? new ArrayList<>() : obj;
        }
    }
}
