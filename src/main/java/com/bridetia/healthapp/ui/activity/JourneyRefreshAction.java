/*
 * When invoked, builds a JourneyResumeToggleCoroutine from the stored journey, the forceRefresh
 * flag and the activity. It hands that object to d_2.D along with i1_2.f of the activity and
 * returns Unit, which fits a no-argument Kotlin callback slot.
 */
package com.bridetia.healthapp.ui.activity;

import com.bridetia.healthapp.realm.entity.Journey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JourneyRefreshAction implements Function0 {
    public final MyJourneyDetailActivity activity;
    public final boolean forceRefresh;
    public final Journey journey;

    public JourneyRefreshAction(MyJourneyDetailActivity myJourneyDetailActivity, Journey journey, boolean forceRefresh) {
        this.activity = myJourneyDetailActivity;
        this.journey = journey;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Object invoke() {
        int state = MyJourneyDetailActivity.defaultState;
        MyJourneyDetailActivity myJourneyDetailActivity = this.activity;
        // A new coroutine object is built on every call, so the same instance can repeat the step
        // each time it is invoked.
        com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(myJourneyDetailActivity), new JourneyResumeToggleCoroutine(this.journey, this.forceRefresh, myJourneyDetailActivity, null));
        return Unit.INSTANCE;
    }
}
