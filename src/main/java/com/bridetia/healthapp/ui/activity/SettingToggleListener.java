/*
 * Switch listener for three settings toggles, chosen by kind. Kind 0 stores the sound preference,
 * and kind 2 or any other kind stores the vibrate preference. Kind 1 handles the notification
 * switch by requesting the permission or opening system settings.
 */
package com.bridetia.healthapp.ui.activity;

import android.os.Build;
import android.widget.CompoundButton;

import permissions.AppPermission;
import permissions.PermissionRequests;

public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SettingActivity activity;

    public SettingToggleListener(SettingActivity settingActivity, int kind) {
        this.kind = kind;
        this.activity = settingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                Boolean valueOf = Boolean.valueOf(isChecked);
                kotlin.reflect.KProperty property = SettingActivity.PROPERTIES[1];
                this.activity.soundOpenPref.setValue(valueOf);
                return;
            }
            case 1: {
                SettingActivity settingActivity = this.activity;
                // Nothing happens when the switch already matches isDarkModeOn.
                // SettingActionHandler kind 2 writes that field before calling setChecked, so its
                // own setChecked call does not start another request.
                if (settingActivity.isDarkModeOn != isChecked) {
                    if (isChecked) {
                        // Turning the switch on asks for POST_NOTIFICATIONS on API 33 and later,
                        // with the result going to SettingActionHandler kind 2. Older versions,
                        // and turning the switch off, open the system notification settings
                        // instead.
                        if (Build.VERSION.SDK_INT >= 33) {
                            PermissionRequests.requestPermissions(settingActivity, new AppPermission[]{AppPermission.POST_NOTIFICATIONS}, new SettingActionHandler(settingActivity, 2));
                            return;
                        } else {
                            PermissionRequests.openNotificationSettings(settingActivity);
                            return;
                        }
                    }
                    PermissionRequests.openNotificationSettings(settingActivity);
                    return;
                }
                return;
            }
            default: {
                Boolean valueOf = Boolean.valueOf(isChecked);
                kotlin.reflect.KProperty property = SettingActivity.PROPERTIES[2];
                this.activity.vibrateOpenPref.setValue(valueOf);
                return;
            }
        }
    }
}
