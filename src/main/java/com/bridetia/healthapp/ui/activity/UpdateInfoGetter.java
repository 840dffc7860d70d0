/*
 * Provides two values for the update screen on demand, chosen by action code. Code 0 gives the
 * second component of the screen size from DisplayUtils as an int. Any other code gives the
 * OnlineVersionData passed in the launch intent.
 */
package com.bridetia.healthapp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.bridetia.healthapp.entity.OnlineVersionData;
import app.wrapper2.DisplayUtils;

import kotlin.jvm.functions.Function0;

public final class UpdateInfoGetter implements Function0 {
    public final int action;
    public final UpdateActivity activity;

    public UpdateInfoGetter(UpdateActivity updateActivity, int action) {
        this.action = action;
        this.activity = updateActivity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.action) {
            case 0:
                return Integer.valueOf(((Number) DisplayUtils.getScreenSize(activity.getWindowManager()).getSecond()).intValue());
            default:
                Object onlineVersionData = null;
                Intent intent = activity.getIntent();
                try {
                    // The class-typed getParcelableExtra exists from API 33; older releases use
                    // the untyped call and a cast. Any Throwable while reading is swallowed, so a
                    // missing or unreadable extra yields null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        onlineVersionData = intent.getParcelableExtra("key_version_data", OnlineVersionData.class);
                    } else {
                        onlineVersionData = (OnlineVersionData) intent.getParcelableExtra("key_version_data");
                    }
                } catch (Throwable ignored) {
                }
                return (OnlineVersionData) onlineVersionData;
        }
    }
}
