/*
 * Handles taps and long taps on ReflectionMoreActivity's list by reading the ReflectionEntry at
 * the tapped position from the activity's adapter. A tap on an entry whose VIP flag resolves true
 * writes a source string to the CallbackRegistry default factory and opens VipActivity. Otherwise
 * the tap opens ReflectionIntroActivity or ReflectionStepActivity, depending on c_2.K, both with
 * the entry id and the same trigger source. A long tap shows ReflectionMoreDialog only when the
 * pressed view is ivMore.
 */
package com.bridetia.healthapp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.belberen.billing.repository.DeferredAction;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.dialog.ReflectionMoreDialog;
import com.bridetia.healthapp.manager.CallbackRegistry;
import com.bridetia.healthapp.resource.entry.ReflectionEntry;

import app.features.ViewUtilsKt;
import launcher.ActivityLauncher;
import listener.OnItemClickListener;
import listener.OnItemLongClickListener;
import base.BaseItemAdapter;

public final class ReflectionItemListener implements OnItemClickListener, OnItemLongClickListener {
    public final ReflectionMoreActivity activity;

    public ReflectionItemListener(ReflectionMoreActivity reflectionMoreActivity) {
        this.activity = reflectionMoreActivity;
    }

    @Override
    public void onItemClick(View view, int i10) {
        ReflectionMoreActivity reflectionMoreActivity = this.activity;
        // i10 must be a valid position in the adapter data, or get throws.
        ReflectionEntry reflectionEntry = (ReflectionEntry) reflectionMoreActivity.getAdapter().getData().get(i10);
        if (ViewUtilsKt.resolveFlag(reflectionEntry.isVip())) {
            // The source is written before the launch, and returning here skips both reflection
            // screens.
            CallbackRegistry.defaultFactory.get().source = "功能_反思_全部";
            ActivityLauncher.start(VipActivity.itemSpacer, reflectionMoreActivity);
            return;
        }
        // When c_2.K returns true the intro screen opens; otherwise the step screen opens with
        // identical extras.
        if (com.bumptech.glide.c_2.K(reflectionEntry, reflectionMoreActivity)) {
            Intent putExtra = new Intent(reflectionMoreActivity, (Class<?>) ReflectionIntroActivity.class)
                    .putExtra("key_reflection_resource_id", reflectionEntry.getId())
                    .putExtra("key_trigger_source", "练习");
            reflectionMoreActivity.startActivity(putExtra);
            return;
        }
        Intent putExtra2 = new Intent(reflectionMoreActivity, (Class<?>) ReflectionStepActivity.class)
                .putExtra("key_reflection_resource_id", reflectionEntry.getId())
                .putExtra("key_trigger_source", "练习");
        reflectionMoreActivity.startActivity(putExtra2);
    }

    @Override
    public void onItemLongClick(BaseItemAdapter baseItemAdapter, View view, int i10) {
        // Long presses on any other view of the row are ignored.
        if (view.getId() == ViewIds.ivMore) {
            ReflectionMoreActivity reflectionMoreActivity = this.activity;
            ReflectionEntry reflectionEntry = (ReflectionEntry) reflectionMoreActivity.getAdapter().getData().get(i10);
            new ReflectionMoreDialog(reflectionMoreActivity, new DeferredAction(reflectionMoreActivity, 2, reflectionEntry)).show();
        }
    }
}
