/*
 * Handles settings-screen actions by kind: back navigation, opening two legal pages, applying the
 * notification permission result, applying a first-day-of-week choice, opening the VIP screen,
 * showing the week-start picker, opening the language screen, and composing a support email. Most
 * kinds take the clicked View, cast it and otherwise ignore it. Kind 2 takes a PermissionMap and
 * kind 3 takes an Integer index. Kind 2 is built by SettingToggleListener and kind 3 by the picker
 * case below, so those numbers must stay in step with the constructors that use them.
 */
package com.bridetia.healthapp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bridetia.healthapp.ArrayRes;
import com.bridetia.healthapp.StringIds;
import com.bridetia.healthapp.databinding.ActivitySettingBinding;
import com.bridetia.healthapp.dialog.SettingModeDialog;
import com.bridetia.healthapp.manager.CallbackRegistry;
import com.bridetia.healthapp.manager.UserSession;

import common.StringKit;
import app.features.ViewUtilsKt;
import launcher.ActivityLauncher;
import permissions.AppPermission;
import app.permission.PermissionMap;
import toast.ToastUtil;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingActionHandler implements Function1 {
    public final int kind;
    public final SettingActivity activity;

    public SettingActionHandler(SettingActivity settingActivity, int kind) {
        this.kind = kind;
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingActivity settingActivity = this.activity;
        switch (this.kind) {
            case 0: {
                View view = (View) obj;
                kotlin.reflect.KProperty[] properties = SettingActivity.PROPERTIES;
                androidx.work.g0_2.h0(2);
                settingActivity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            case 1: {
                View view = (View) obj;
                kotlin.reflect.KProperty[] properties = SettingActivity.PROPERTIES;
                ViewUtilsKt.openUrl(settingActivity, "https://legal.example/terms-of-service");
                return Unit.INSTANCE;
            }
            case 2: {
                PermissionMap result = (PermissionMap) obj;
                kotlin.reflect.KProperty[] properties = SettingActivity.PROPERTIES;
                // The notify switch follows whether POST_NOTIFICATIONS ended up granted, so a
                // denial turns it back off. The same result is kept in isDarkModeOn, which
                // SettingToggleListener compares against.
                settingActivity.isDarkModeOn = result.isAllGranted(AppPermission.POST_NOTIFICATIONS);
                ((ActivitySettingBinding) settingActivity.getBinding()).switchNotify.setChecked(settingActivity.isDarkModeOn);
                return Unit.INSTANCE;
            }
            case 3: {
                int intValue = ((Integer) obj).intValue();
                kotlin.reflect.KProperty[] properties = SettingActivity.PROPERTIES;
                // Picker index 0 stores 301 and any other index stores 300; the week-start text is
                // refreshed only after the preference is written.
                Integer valueOf = Integer.valueOf(intValue == 0 ? 301 : 300);
                settingActivity.firstDayOfWeekPref.setValue(valueOf);
                settingActivity.updateWeekStartText();
                return Unit.INSTANCE;
            }
            case 4: {
                View view = (View) obj;
                kotlin.reflect.KProperty[] properties = SettingActivity.PROPERTIES;
                // VIP users get no action; others have the purchase source set on the current
                // registry object and then go to VipActivity.
                if (!UserSession.getInstance().isVip()) {
                    CallbackRegistry callbackRegistry = CallbackRegistry.defaultFactory;
                    callbackRegistry.current().source = "常驻_设置_订阅";
                    ActivityLauncher.start(VipActivity.itemSpacer, settingActivity);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                View view = (View) obj;
                kotlin.reflect.KProperty[] properties = SettingActivity.PROPERTIES;
                // The options come from the first_day_of_week string array, with the current index
                // preselected. The choice comes back through kind 3 of this class.
                ArrayList weekDays = new ArrayList(java.util.Arrays.asList(settingActivity.getResources().getStringArray(ArrayRes.first_day_of_week)));
                new SettingModeDialog(settingActivity, 0.7f, weekDays, settingActivity.firstDayOfWeekIndex, "", true, new SettingActionHandler(settingActivity, 3)).show();
                return Unit.INSTANCE;
            }
            case 6: {
                View view = (View) obj;
                kotlin.reflect.KProperty[] properties = SettingActivity.PROPERTIES;
                settingActivity.startActivity(new Intent(settingActivity, (Class<?>) LanguageActivity.class));
                return Unit.INSTANCE;
            }
            case 7: {
                View view = (View) obj;
                kotlin.reflect.KProperty[] properties = SettingActivity.PROPERTIES;
                kotlin.reflect.KProperty[] utilProperties = ViewUtilsKt.PROPERTIES;
                // The body is two translated strings joined by a newline, followed by device info
                // and a closing string. It is placed both in the mailto URI and in EXTRA_TEXT.
                String body = StringKit.concat(settingActivity.getString(StringIds.translation_a_521), "\n", settingActivity.getString(StringIds.translation_a_522));
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:support@app.example?body=" + body + ViewUtilsKt.buildDeviceInfo(settingActivity) + settingActivity.getString(StringIds.translation_a_523)));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@app.example"});
                intent.putExtra("android.intent.extra.TEXT", body + ViewUtilsKt.buildDeviceInfo(settingActivity) + settingActivity.getString(StringIds.translation_a_523));
                // A failure to start the chooser is caught, logged and shown as a failure toast,
                // so the settings screen stays open.
                try {
                    settingActivity.startActivity(Intent.createChooser(intent, ""));
                } catch (Throwable e) {
                    e.printStackTrace();
                    ToastUtil.showFailure(settingActivity.getString(StringIds.translation_a_541));
                }
                return Unit.INSTANCE;
            }
            // The default kind opens the privacy-policy page, while kind 1 opens the terms page.
            default: {
                View view = (View) obj;
                kotlin.reflect.KProperty[] properties = SettingActivity.PROPERTIES;
                ViewUtilsKt.openUrl(settingActivity, "https://legal.example/privacy-policy");
                return Unit.INSTANCE;
            }
        }
    }
}
