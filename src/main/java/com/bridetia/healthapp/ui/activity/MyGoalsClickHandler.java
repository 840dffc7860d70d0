/*
 * Click handler for MyGoalsActivity whose branch depends on which constructor built it. The
 * MaterialButton constructor sets kind 0, which passes an event string to c_2.n0, calls g0_2.h0(1)
 * and opens GoalCreateActivity. The single-argument constructor sets kind 1, which does the same
 * with its own string and 2, then triggers back navigation.
 */
package com.bridetia.healthapp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MyGoalsClickHandler implements Function1 {
    public final int kind;
    public final MyGoalsActivity activity;

    public MyGoalsClickHandler(MaterialButton materialButton, MyGoalsActivity myGoalsActivity) {
        this.kind = 0;
        this.activity = myGoalsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MyGoalsActivity activity = this.activity;
        int kind = this.kind;
        View it = (View) obj;
        switch (kind) {
            case 0:
                com.bumptech.glide.c_2.n0("我的目标_添加目标");
                androidx.work.g0_2.h0(1);
                activity.startActivity(new Intent(activity, GoalCreateActivity.class));
                return unit;
            default:
                com.bumptech.glide.c_2.n0("我的目标_返回");
                androidx.work.g0_2.h0(2);
                // Routes through the back dispatcher so any registered callbacks run before the
                // default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
        }
    }

    public MyGoalsClickHandler(MyGoalsActivity myGoalsActivity) {
        this.kind = 1;
        this.activity = myGoalsActivity;
    }
}
