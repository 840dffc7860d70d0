/*
 * Lazily provides MyJourneyDetailActivity's values by kind: kind 0 returns the object_id extra,
 * and any other kind returns a newly inflated journey detail header binding.
 */
package com.bridetia.healthapp.ui.activity;

import android.content.Intent;

import com.bridetia.healthapp.databinding.LayoutJourneyDetailHeaderBinding;

import kotlin.jvm.functions.Function0;

public final class MyJourneyDetailLazyValue implements Function0 {
    public final int kind;
    public final MyJourneyDetailActivity activity;

    public MyJourneyDetailLazyValue(MyJourneyDetailActivity myJourneyDetailActivity, int i10) {
        this.kind = i10;
        this.activity = myJourneyDetailActivity;
    }

    @Override
    public final Object invoke() {
        MyJourneyDetailActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                Intent intent = activity.getIntent();
                String object;
                // A missing intent or missing extra yields an empty string, never null, so callers
                // must treat empty as having no id.
                if (intent != null && (object = intent.getStringExtra("object_id")) != null) {
                    return object;
                } else {
                    return "";
                }
            }
            default: {
                // Each invocation inflates a new header with no parent, so attaching it is left to
                // the caller.
                LayoutJourneyDetailHeaderBinding headerBinding =
                        LayoutJourneyDetailHeaderBinding.inflate(activity.getLayoutInflater());
                return headerBinding;
            }
        }
    }
}
