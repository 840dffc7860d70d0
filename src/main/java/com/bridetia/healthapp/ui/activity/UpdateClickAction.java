/*
 * Handles the two buttons of the update prompt by action code, and each path first passes an event
 * label to c_2.n0. Code 0 sends the user to the app's Play Store page. If the store app is
 * unavailable, or anything on that path throws, it opens a download page through
 * ViewUtilsKt.openUrl instead. Any other code saves the offered version through updateVersionStore
 * and closes the screen.
 */
package com.bridetia.healthapp.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.bridetia.healthapp.entity.OnlineVersionData;

import util.AppContext;
import app.features.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateClickAction implements Function1 {
    public final int action;
    public final UpdateActivity activity;

    public UpdateClickAction(UpdateActivity updateActivity, int action) {
        this.action = action;
        this.activity = updateActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean storeAvailable = false;
        UpdateActivity updateActivity = this.activity;
        int action = this.action;
        View view = (View) obj;
        switch (action) {
            case 0:
                com.bumptech.glide.c_2.n0("更新提示_更新");
                try {
                    // Open the Play Store only when it is present and enabled, otherwise the website
                    if (!AppContext.isBlank("com.android.vending")) {
                        PackageManager packageManager = AppContext.getContext().getPackageManager();
                        try {
                            // NameNotFoundException is caught here and leaves storeAvailable at
                            // its initial false.
                            storeAvailable = packageManager.getApplicationInfo("com.android.vending", 0).enabled;
                        } catch (PackageManager.NameNotFoundException ignored) {
                        }
                    }
                    if (storeAvailable) {
                        Uri parse = Uri.parse("https://play.google.com/store/apps/details?id=" + updateActivity.getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, parse);
                        // Setting the package sends the intent to the store app itself instead of
                        // a browser, and FLAG_ACTIVITY_NEW_TASK starts it as its own task.
                        intent.setPackage("com.android.vending");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        updateActivity.startActivity(intent);
                    } else {
                        ViewUtilsKt.openUrl(updateActivity, "https://download.example/");
                    }
                } catch (Exception exception) {
                    ViewUtilsKt.openUrl(updateActivity, "https://download.example/");
                }
                return Unit.INSTANCE;
            default:
                com.bumptech.glide.c_2.n0("更新提示_忽略本次");
                OnlineVersionData versionData = updateActivity.getVersionData();
                // With no version data, null is passed to save.
                String version = versionData != null ? versionData.getVersion() : null;
                updateActivity.updateVersionStore.save(version);
                // The screen closes whether or not a version was known.
                updateActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
