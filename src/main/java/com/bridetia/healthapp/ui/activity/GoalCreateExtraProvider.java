/*
 * Supplies the values GoalCreateActivity asks for as a Function0, with kind choosing which one.
 * Kinds 0, 1, 2 and 4 read intent extras with fallbacks: start date, journey flag, journey color
 * and goal id array. Kind 3 builds a configured GoalAdapter2 and kind 5 a GoalAlarmScheduler. Kind
 * 6 creates a Goal seeded with a start time taken from the date held by getStartDateLazy. Any
 * other kind finishes the activity.
 */
package com.bridetia.healthapp.ui.activity;

import android.content.Intent;
import android.os.Build;

import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.realm.entity.Goal;
import com.bridetia.healthapp.workers.GoalAlarmScheduler;

import adapter.GoalAdapter2;
import convert.DateTimeConverter;
import app.data.DateUtils;
import datetime.TimeZoneId;
import datetime.TimeZoneProvider;
import app.features.ViewUtilsKt;
import launcher.ActivityLauncher;
import base.BaseItemAdapter;
import io.realm.kotlin.types.RealmInstant;

import java.io.Serializable;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.chrono.ChronoLocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GoalCreateExtraProvider implements Function0 {
    public final int kind;
    public final GoalCreateActivity activity;

    public GoalCreateExtraProvider(GoalCreateActivity goalCreateActivity, int i10) {
        this.kind = i10;
        this.activity = goalCreateActivity;
    }

    @Override
    public final Object invoke() {
        GoalCreateActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                Intent intentLegacy = activity.getIntent();
                LocalDate localDate = null;
                // Any Throwable raised while reading the extra is swallowed, so a missing or
                // unreadable value yields null.
                try {
                    // API 33 added the type-checked getSerializableExtra overload; older releases
                    // use the untyped one and check the type by hand.
                    if (Build.VERSION.SDK_INT >= 33) {
                        localDate = intentLegacy.getSerializableExtra("start_local_date", LocalDate.class);
                    } else {
                        Serializable value = intentLegacy.getSerializableExtra("start_local_date");
                        if (value instanceof LocalDate) {
                            localDate = (LocalDate) value;
                        } else {
                            localDate = null;
                        }
                    }
                } catch (Throwable e) {
                }
                return localDate;
            }
            case 1: {
                Intent intent = activity.getIntent();
                // An absent extra means false.
                return intent.getBooleanExtra("key_is_journey", false);
            }
            case 2: {
                String colorHex = activity.getIntent().getStringExtra("key_journey_color");
                // Falls back to the fixed color string when the caller passed no color.
                return colorHex == null ? "#E287B3" : colorHex;
            }
            case 3: {
                String colorHex = (String) activity.getColorHexLazy().getValue();
                int layoutId = LayoutIds.item_journey_create_goal;
                BaseItemAdapter adapter = new GoalAdapter2(layoutId, null);
                adapter.setDiffCallback(new ActivityLauncher(27));
                adapter.setAnimationEnable(true);
                return adapter;
            }
            case 4: {
                int[] ids = activity.getIntent().getIntArrayExtra("key_journey_goal_ids");
                // A missing array becomes an empty one so callers can iterate without a null
                // check.
                return ids == null ? new int[0] : ids;
            }
            case 5: {
                GoalAlarmScheduler scheduler = new GoalAlarmScheduler(activity);
                return scheduler;
            }
            case 6: {
                LocalDate date = (LocalDate) activity.getStartDateLazy().getValue();
                ChronoLocalDateTime dateTime;
                Instant instant;
                RealmInstant timeMillis;
                // The assignments inside the condition carry the values out; any null step sends
                // control to the fallback. A given date becomes its 00:00 at UTC offset zero, not
                // in the device zone.
                if (date == null || (dateTime = date.atTime(0, 0)) == null
                        || (instant = dateTime.toInstant(ZoneOffset.UTC)) == null
                        || (timeMillis = DateUtils.toRealmInstant(new kotlinx.datetime.Instant(instant))) == null) {
                    // No start date given: use the start of the current day
                    TimeZoneId.Companion.getClass();
                    // The zone comes from the system default, while the current instant is read
                    // from the UTC clock.
                    TimeZoneId timeZoneIdA = TimeZoneProvider.systemDefault();
                    kotlinx.datetime.Instant.Companion.getClass();
                    Instant now = Clock.systemUTC().instant();
                    timeMillis = DateUtils.toRealmInstant(DateTimeConverter.toDateTime(
                            androidx.activity.b_2.e(new kotlinx.datetime.Instant(now), timeZoneIdA, 0, 0, 0), TimeZoneId.UTC));
                }
                Goal goal = new Goal();
                goal.setStartTime(timeMillis);
                // Every goal built here starts with this fixed icon name.
                goal.setIconName("a_0113");
                return goal;
            }
            default: {
                // Closes the activity; Unit is returned only to satisfy Function0.
                activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
