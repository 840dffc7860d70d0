/*
 * Supplies values for JourneyEditActivity, selected by kind: either of the two header bindings,
 * inflated with the activity's layout inflater, or the custom-journey flag, create flag, entry id
 * or object id read from the intent. One kind builds a new GoalAlarmScheduler, and the rest finish
 * the activity. Result types differ by kind, so each instance suits only the caller expecting that
 * type.
 */
package com.bridetia.healthapp.ui.activity;

import com.bridetia.healthapp.databinding.JourneyCustomEditHeaderBinding;
import com.bridetia.healthapp.databinding.JourneySugEditHeaderBinding;
import com.bridetia.healthapp.workers.GoalAlarmScheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JourneyEditSupplier implements Function0 {
    public final int kind;
    public final JourneyEditActivity activity;

    public JourneyEditSupplier(JourneyEditActivity journeyEditActivity, int kind) {
        this.kind = kind;
        this.activity = journeyEditActivity;
    }

    @Override
    public final Object invoke() {
        JourneyEditActivity journeyEditActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultValue = JourneyEditActivity.defaultValue;
                // Every call inflates a new binding; a caller wanting one shared header must keep
                // the first result.
                return JourneySugEditHeaderBinding.inflate(journeyEditActivity.getLayoutInflater());
            }
            case 1: {
                int defaultValue = JourneyEditActivity.defaultValue;
                return JourneyCustomEditHeaderBinding.inflate(journeyEditActivity.getLayoutInflater());
            }
            case 2: {
                int defaultValue = JourneyEditActivity.defaultValue;
                // Absent flags read as false.
                return Boolean.valueOf(journeyEditActivity.getIntent().getBooleanExtra("key_journey_is_custom", false));
            }
            case 3: {
                int defaultValue = JourneyEditActivity.defaultValue;
                return Boolean.valueOf(journeyEditActivity.getIntent().getBooleanExtra("is_create", false));
            }
            case 4: {
                int defaultValue = JourneyEditActivity.defaultValue;
                // A missing entry id yields 0.
                return Integer.valueOf(journeyEditActivity.getIntent().getIntExtra("key_entry_id", 0));
            }
            case 5: {
                int defaultValue = JourneyEditActivity.defaultValue;
                String stringExtra = journeyEditActivity.getIntent().getStringExtra("object_id");
                // A missing object id becomes an empty string, never null.
                return stringExtra == null ? "" : stringExtra;
            }
            case 6: {
                int defaultValue = JourneyEditActivity.defaultValue;
                return new GoalAlarmScheduler(journeyEditActivity);
            }
            // Kind 7 and any unknown kind both finish the activity and return Unit.
            case 7:
                journeyEditActivity.finish();
                return Unit.INSTANCE;
            default:
                journeyEditActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
