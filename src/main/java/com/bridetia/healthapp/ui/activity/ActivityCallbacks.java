/*
 * One callback object whose two fields are read differently by each entry point. onPosition takes
 * size as an item count and target as a MyJourneyDetailActivity. createDispatcher takes size as a
 * thread count and target as a thread name. perform takes target as a SideSheetBehavior and size
 * as the state to set. The constructor and argument types a caller picks therefore decide which
 * method may be called, because any other method casts target to the wrong type and throws
 * ClassCastException.
 */
package com.bridetia.healthapp.ui.activity;

import android.view.View;

import accessibility.ViewCommand;
import com.google.android.material.sidesheet.SideSheetBehavior;
import corner.CornerViewHelper;
import app.decoration.PositionCallback;
import threads.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ActivityCallbacks implements PositionCallback, ViewCommand {
    public final int size;
    public final Object target;

    public ActivityCallbacks(int size, Object target) {
        this.size = size;
        this.target = target;
    }

    @Override
    public void onPosition(int position) {
        int state = MyJourneyDetailActivity.defaultState;
        int count = this.size;
        MyJourneyDetailActivity myJourneyDetailActivity = (MyJourneyDetailActivity) this.target;
        // Positions before count move the record down by the remaining distance, e.g. count 5 at
        // position 2 gives a margin of 3. Positions past count reset the margin to 0, and a
        // position equal to count leaves it unchanged.
        if (position < count) {
            myJourneyDetailActivity.updateRecordTopMargin(count - position);
        } else if (position != count) {
            myJourneyDetailActivity.updateRecordTopMargin(0);
        }
    }

    // A size of 1 uses a single named thread, otherwise a fixed pool of that size
    public io.realm.kotlin.internal.util.a_2 createDispatcher() {
        int threadCount = this.size;
        Object obj = this.target;
        kotlinx.coroutines.ExecutorCoroutineDispatcher dispatcher;
        if (threadCount == 1) {
            String name = (String) obj;
            ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(name, 1));
            dispatcher = kotlinx.coroutines.ExecutorsKt.from(newSingleThreadExecutor);
        } else {
            // newFixedThreadPool rejects a count of zero or below with IllegalArgumentException,
            // so size must be at least 1 when this object is used as a dispatcher factory.
            ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(threadCount);
            dispatcher = kotlinx.coroutines.ExecutorsKt.from(newFixedThreadPool);
        }
        return new CornerViewHelper(dispatcher, 14);
    }

    @Override
    public boolean perform(View view) {
        int state = 3; // SideSheetBehavior.STATE_EXPANDED
        ((SideSheetBehavior) this.target).setState(this.size);
        // Returns true on every call, whatever state was applied.
        return true;
    }

    public ActivityCallbacks(SideSheetBehavior sideSheetBehavior, int state) {
        this.target = sideSheetBehavior;
        this.size = state;
    }
}
