/*
 * Click action that opens, in the settings activity, the URL of the social contact entity it was
 * built with. Both kind branches do the same thing, so kind has no effect. The argument is cast to
 * View and not otherwise used, so passing anything that is not a View makes the cast fail.
 */
package com.bridetia.healthapp.ui.activity;

import android.view.View;

import com.bridetia.healthapp.entity.SocialContactEntity;

import app.features.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SocialContactOpenAction implements Function1<Object, Object> {
    public final int kind;
    public final SettingActivity activity;
    public final SocialContactEntity entity;

    public SocialContactOpenAction(SettingActivity settingActivity, SocialContactEntity socialContactEntity, int kind) {
        this.kind = kind;
        this.activity = settingActivity;
        this.entity = socialContactEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingActivity settingActivity = this.activity;
        SocialContactEntity socialContactEntity = this.entity;
        int kind = this.kind;
        View view = (View) obj;
        kotlin.reflect.KProperty[] properties = SettingActivity.PROPERTIES;
        switch (kind) {
            case 0:
                ViewUtilsKt.openUrl(settingActivity, socialContactEntity.getUrl());
                return Unit.INSTANCE;
            default:
                ViewUtilsKt.openUrl(settingActivity, socialContactEntity.getUrl());
                return Unit.INSTANCE;
        }
    }
}
