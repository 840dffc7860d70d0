// Stand-in for Google datatransport's AlarmManagerSchedulerBroadcastReceiver (the Firebase transport's alarm
// receiver, not served for the JVM): only its static field is read, by a merged branch of the analytics dispatcher.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;

    private AlarmManagerSchedulerBroadcastReceiver() {}
}
