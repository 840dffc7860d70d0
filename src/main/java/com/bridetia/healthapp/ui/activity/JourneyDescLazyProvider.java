/*
 * Lazily supplies JourneyDescActivity values by mode. Mode 0 inflates the header binding with the
 * activity's layout inflater, and any other mode reads the key_entry_id int extra from the launch
 * intent.
 */
package com.bridetia.healthapp.ui.activity;

import com.bridetia.healthapp.databinding.JourneyDescHeaderBinding;

import kotlin.jvm.functions.Function0;

public final class JourneyDescLazyProvider implements Function0 {
    public final JourneyDescActivity activity;
    public final int mode;

    public JourneyDescLazyProvider(JourneyDescActivity journeyDescActivity, int i) {
        this.mode = i;
        this.activity = journeyDescActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                JourneyDescActivity journeyDescActivity = this.activity;
                int flag = JourneyDescActivity.defaultValue;
                return JourneyDescHeaderBinding.inflate(journeyDescActivity.getLayoutInflater());
            default:
                JourneyDescActivity journeyDescActivity2 = this.activity;
                int flag2 = JourneyDescActivity.defaultValue;
                // A missing extra yields 0, so callers always get a boxed int and never null, even
                // when the intent carries no id.
                return Integer.valueOf(journeyDescActivity2.getIntent().getIntExtra("key_entry_id", 0));
        }
    }
}
