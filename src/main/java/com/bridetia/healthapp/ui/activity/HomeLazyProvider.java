/*
 * Serves as a zero-argument factory for HomeActivity, with mode picking the job. Mode 0 records
 * the current moment as the last mood-dialog time and refreshes the home fragment at most once
 * while the static flag is set. Mode 1 builds a MoodCollectDialog whose callback is a mode-0
 * provider. Mode 2 builds a GoalAlarmScheduler, and any other mode builds a DialogQueue; each of
 * these returns a new object per call.
 */
package com.bridetia.healthapp.ui.activity;

import java.time.Clock;
import java.util.Iterator;

import com.bridetia.core.common.base.BaseLazyBindingFragment;
import com.bridetia.healthapp.dialog.MoodCollectDialog;
import com.bridetia.healthapp.manager.DialogQueue;
import com.bridetia.healthapp.ui.fragment.HomeFragment;
import com.bridetia.healthapp.workers.GoalAlarmScheduler;

import app.common.RealmRuntime;
import kotlinx.datetime.Instant;
import datetime.TimeZoneId;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.support.AppUtils2;

public final class HomeLazyProvider implements Function0 {
    public final HomeActivity activity;
    public final int mode;

    public HomeLazyProvider(HomeActivity homeActivity, int i) {
        this.mode = i;
        this.activity = homeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The current instant is read from the UTC system clock, then passed through
                // fromInstant and toInstant2 with UTC before being stored in
                // lastShowMoodTimeState.
                Instant now = new Instant(Clock.systemUTC().instant());
                Instant shownAt = AppUtils2.toInstant2(datetimeext.ZoneExtensions.fromInstant(TimeZoneId.Companion, now), TimeZoneId.UTC);
                this.activity.getClass();
                this.activity.lastShowMoodTimeState.setValue(shownAt);
                // initialized is static, so the first call while it is true refreshes the first
                // HomeFragment found and then clears it; later calls only update the timestamp.
                if (HomeActivity.initialized) {
                    Iterator it = this.activity.fragments.iterator();
                    Object next;
                    do {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                    } while (!(((BaseLazyBindingFragment) next) instanceof HomeFragment));
                    BaseLazyBindingFragment activeFragment = (BaseLazyBindingFragment) next;
                    if (activeFragment != null && activeFragment instanceof HomeFragment) {
                        ((HomeFragment) activeFragment).refresh();
                    }
                    HomeActivity.initialized = false;
                }
                return Unit.INSTANCE;
            case 1:
                HomeActivity homeActivity = this.activity;
                return new MoodCollectDialog(homeActivity, new HomeLazyProvider(homeActivity, 0));
            case 2:
                HomeActivity it2 = this.activity;
                return new GoalAlarmScheduler(it2);
            default:
                HomeActivity homeActivity2 = this.activity;
                return new DialogQueue(homeActivity2);
        }
    }
}
