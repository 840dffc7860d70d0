/*
 * Runnable whose id picks its action: 0 runs CacheHelper.runScheduledTask, and any other value
 * only reads a static field of the data-transport receiver.
 */
package com.valmevik.ntanalyticscore.data;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class DispatchRunnable implements Runnable {
    public final int id;

    public DispatchRunnable(int id) {
        this.id = id;
    }

    @Override
    public final void run() {
        // id is final, so one instance takes the same branch on every run.
        switch (this.id) {
            case 0:
                CacheHelper.runScheduledTask();
                return;
            default:
                // Only reads the receiver's static field; the value is not used.
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
        }
    }
}
