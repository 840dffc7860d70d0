/*
 * Reads ReflectionMoreActivity's launch extras by kind: kind 0 returns the category id, kind 1 the
 * category name, and any other kind the icon name.
 */
package com.bridetia.healthapp.ui.activity;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

public final class ReflectionExtraProvider implements Function0 {
    public final int kind;
    public final ReflectionMoreActivity activity;

    public ReflectionExtraProvider(ReflectionMoreActivity reflectionMoreActivity, int i10) {
        this.kind = i10;
        this.activity = reflectionMoreActivity;
    }

    @Override
    public final Object invoke() {
        ReflectionMoreActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                Intent intent2 = activity.getIntent();
                // An absent id gives 0, which cannot be told apart from a real id of 0.
                return intent2.getIntExtra("key_category_id", 0);
            }
            case 1: {
                String string2 = activity.getIntent().getStringExtra("key_category_name");
                // Both string extras fall back to an empty string rather than null.
                return string2 != null ? string2 : "";
            }
            default: {
                String iconName = activity.getIntent().getStringExtra("key_icon_name");
                if (iconName != null) {
                    return iconName;
                } else {
                    return "";
                }
            }
        }
    }
}
