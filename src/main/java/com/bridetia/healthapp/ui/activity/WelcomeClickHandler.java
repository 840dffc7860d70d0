/*
 * Click handler for WelcomeActivity's two choices, selected by kind. Kind 0 passes its event
 * string to c_2.n0, calls g0_2.h0(1) and opens OnboardingActivity with getREQUEST_CODE() as
 * key_pet_id. Any other kind passes a second string and opens LoginActivity with key_direct_login
 * set to true.
 */
package com.bridetia.healthapp.ui.activity;

import android.content.Intent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WelcomeClickHandler implements Function1 {
    public final int kind;
    public final WelcomeActivity activity;

    public WelcomeClickHandler(WelcomeActivity welcomeActivity, int i10) {
        this.kind = i10;
        this.activity = welcomeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        WelcomeActivity activity = this.activity;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                View it = (View) obj;
                com.bumptech.glide.c_2.n0("选择小猫_召唤小猫");
                androidx.work.g0_2.h0(1);
                Intent intent = new Intent(activity, OnboardingActivity.class);
                intent.putExtra("key_pet_id", activity.getREQUEST_CODE());
                activity.startActivity(intent);
                return unit;
            }
            default: {
                View it = (View) obj;
                com.bumptech.glide.c_2.n0("选择小猫_去登录");
                Intent intent2 = new Intent(activity, LoginActivity.class);
                // LoginActivity reads this flag through LoginLazyValue kind 0, where an absent
                // extra means false.
                intent2.putExtra("key_direct_login", true);
                activity.startActivity(intent2);
                return unit;
            }
        }
    }
}
