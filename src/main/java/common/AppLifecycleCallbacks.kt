package common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.common.ActivityStack

/** Keeps the stack of open activities: each is added when created and taken off when destroyed. */
class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.stackNavigation.getInstance().addActivity(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.stackNavigation.getInstance().removeActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
