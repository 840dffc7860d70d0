/*
 * Click handling for the reflection screen, chosen by kind. Kind 0 goes back through the
 * back-press dispatcher. Kind 1 opens a tapped reflection entry. Any other kind opens a
 * more-options dialog for an entry. Kind 1 and the default expect a ReflectionEntry argument, and
 * each first passes an event label to a helper.
 */
package com.bridetia.healthapp.ui.activity;

import android.content.Intent;

import com.bridetia.healthapp.dialog.ReflectionMoreDialog;
import com.bridetia.healthapp.manager.CallbackRegistry;
import com.bridetia.healthapp.resource.entry.ReflectionEntry;

import app.features.ViewUtilsKt;
import launcher.ActivityLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReflectionClickHandler implements Function1<Object, Object> {
    public final int kind;
    public final ReflectionActivity activity;

    public ReflectionClickHandler(ReflectionActivity reflectionActivity, int kind) {
        this.kind = kind;
        this.activity = reflectionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent;
        ReflectionActivity reflectionActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultFlag = ReflectionActivity.DEFAULT_FLAG;
                androidx.work.g0_2.h0(2);
                // Routing through the dispatcher lets any enabled OnBackPressedCallback handle the
                // press before the default behavior.
                reflectionActivity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            case 1: {
                ReflectionEntry reflectionEntry = (ReflectionEntry) obj;
                int defaultFlag = ReflectionActivity.DEFAULT_FLAG;
                com.bumptech.glide.c_2.n0("反思_卡片");
                // When resolveFlag is true for the entry's VIP value, the purchase source is
                // recorded on the current registry object and VipActivity is launched instead of
                // the entry.
                if (ViewUtilsKt.resolveFlag(reflectionEntry.isVip())) {
                    CallbackRegistry callbackRegistry = CallbackRegistry.defaultFactory;
                    callbackRegistry.current().source = "功能_底部tab_反思";
                    ActivityLauncher.start(VipActivity.itemSpacer, reflectionActivity);
                } else {
                    // Type 0 opens the simple screen. Other types open the intro screen when the
                    // helper check on the entry and activity is true, and the step screen
                    // otherwise; both of those also carry the entry id.
                    int type = reflectionEntry.getType();
                    if (type == 0) {
                        intent = new Intent(reflectionActivity, (Class<?>) ReflectionSimpleActivity.class);
                        intent.putExtra("key_trigger_source", "练习");
                    } else if (com.bumptech.glide.c_2.K(reflectionEntry, reflectionActivity)) {
                        intent = new Intent(reflectionActivity, (Class<?>) ReflectionIntroActivity.class);
                        intent.putExtra("key_reflection_resource_id", reflectionEntry.getId());
                        intent.putExtra("key_trigger_source", "练习");
                    } else {
                        intent = new Intent(reflectionActivity, (Class<?>) ReflectionStepActivity.class);
                        intent.putExtra("key_reflection_resource_id", reflectionEntry.getId());
                        intent.putExtra("key_trigger_source", "练习");
                    }
                    reflectionActivity.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
            default: {
                ReflectionEntry reflectionEntry = (ReflectionEntry) obj;
                int defaultFlag = ReflectionActivity.DEFAULT_FLAG;
                com.bumptech.glide.c_2.n0("反思_更多");
                // The dialog gets a callback object built from the activity, the number 1 and the
                // entry.
                new ReflectionMoreDialog(reflectionActivity, new com.belberen.billing.repository.a_2(reflectionActivity, 1, reflectionEntry)).show();
                return Unit.INSTANCE;
            }
        }
    }
}
