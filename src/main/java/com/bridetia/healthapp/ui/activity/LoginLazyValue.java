/*
 * Provides LoginActivity's lazily requested values by kind: kind 0 reads the direct-login flag
 * from the launching intent, and any other kind returns the result of c_2.x for the login nav host
 * fragment.
 */
package com.bridetia.healthapp.ui.activity;

import android.content.Intent;

import com.bridetia.healthapp.ViewIds;

import kotlin.jvm.functions.Function0;

public final class LoginLazyValue implements Function0 {
    public final int kind;
    public final LoginActivity activity;

    public LoginLazyValue(LoginActivity loginActivity, int i) {
        this.kind = i;
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke() {
        LoginActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                Intent intent = activity.getIntent();
                // A null intent and an absent extra both give false.
                return intent != null ? intent.getBooleanExtra("key_direct_login", false) : false;
            }
            default: {
                return com.bumptech.glide.c_2.x(activity, ViewIds.nav_host_fragment_login);
            }
        }
    }
}
