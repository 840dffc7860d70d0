/*
 * Adapts two unrelated three-argument callbacks to Function3, picking the branch by the kind fixed
 * at construction and casting target to the matching owner. Kind 0 copies a chosen start instant,
 * all-day flag and optional end instant onto the GoalCreateActivity's goal, then refreshes its
 * period text. Any other kind replaces one row of a StationFragment's data list, refreshes that
 * row and the button state, and hands a new StationFoodUpdate to d_2.D.
 */
package com.bridetia.healthapp.ui.activity;

import com.bridetia.healthapp.realm.entity.Food;
import com.bridetia.healthapp.ui.fragment.StationFoodUpdate;
import com.bridetia.healthapp.ui.fragment.StationFragment;

import app.data.DateUtils;
import kotlinx.datetime.Instant;
import io.realm.kotlin.types.RealmInstant;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DispatchLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 expects a GoalCreateActivity target and every other value a
     * StationFragment, so a mismatched pair fails with ClassCastException only when invoked.
     */
    public final int kind;
    public final Object target;

    public DispatchLambda(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                Instant startDateTime = (Instant) obj;
                boolean isAllDay = ((Boolean) obj2).booleanValue();
                Instant endDateTime = (Instant) obj3;
                GoalCreateActivity activity = (GoalCreateActivity) target;
                activity.getGoal().setStartTime(DateUtils.toRealmInstant(startDateTime));
                activity.getGoal().setAllDay(isAllDay);
                // A null end instant clears the stored end time rather than keeping the previous
                // one.
                activity.getGoal().setEndTime(endDateTime != null ? DateUtils.toRealmInstant(endDateTime) :
                                             (RealmInstant) null);
                // Runs after all three setters so the text reflects the new start, flag and end
                // together.
                activity.bindPeriodText();
                return unit;
            }
            default: {
                int action = ((Integer) obj).intValue();
                int index = ((Integer) obj2).intValue();
                Food food = (Food) obj3;
                StationFragment fragment = (StationFragment) target;
                if (food != null) {
                    List items = fragment.getViewModel().getData();
                    // Only the related id and icon name are carried into a fresh Food; every other
                    // field keeps the default of a new instance.
                    Food copy = new Food();
                    copy.setRelatedId(food.getRelatedId());
                    copy.setIconName(food.getIconName());
                    // index must be a valid position in the list, or set throws
                    // IndexOutOfBoundsException.
                    items.set(index, copy);
                } else {
                    fragment.getViewModel().getData().set(index, new Food());
                }
                // The list is changed in place, so the row must be refreshed explicitly before the
                // button state is recomputed.
                fragment.getViewModel().notifyItemChanged(index);
                fragment.updateButtonState();
                com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(fragment),
                                     new StationFoodUpdate(action, food, fragment, null));
                return unit;
            }
        }
    }
}
