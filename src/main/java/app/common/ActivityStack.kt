/*
 * Tracks open activities in a Stack kept in the untyped field activityStack, and on another
 * instance serves a typeface cache from a LinkedHashMap kept in that same field; each method casts
 * the field to the type it expects, so calling a stack method on the font instance, or the
 * reverse, throws ClassCastException. addActivity and removeActivity keep the stack in step, and
 * the finish methods walk it from the top down, calling finish() and dropping entries. The methods
 * that change the stack are synchronized on the instance; findActivity and the typeface getters
 * are not.
 */
package app.common

import android.app.Activity
import android.graphics.Typeface
import java.util.LinkedHashMap
import java.util.Stack

class ActivityStack {

    companion object {

        @JvmField val stackNavigation = SingletonHolder()
        @JvmField val poppinsFont = SingletonHolder()
        @JvmField @Volatile var instance: ActivityStack? = null
        @JvmField @Volatile var sharedInstance: ActivityStack? = null
    }

    // Holds either a Stack of activities or a LinkedHashMap of cached typefaces, depending on the instance.
    @JvmField var activityStack: Any? = null

    /**
     * Finishes and removes activities from the top until one whose class is exactly activityClass
     * is on top. Subclasses do not match. It returns at once when the stack holds one activity or
     * none. For example, [A, B, C] with A finishes C, then B, and leaves [A]. With no match, the
     * stack is emptied.
     */
    @Synchronized fun finishActivitiesAbove(activityClass: Class<*>) {
        val activityStack = this.activityStack as Stack<Activity>
        if (activityStack.size == 1 || activityStack.empty()) {
            return
        }

        var topActivity = activityStack.lastElement()

        while (topActivity.javaClass != activityClass && !activityStack.empty()) {
            topActivity.finish()
            activityStack.remove(topActivity)

            // Without this check, lastElement() would throw NoSuchElementException after the last
            // entry is removed.
            if (!activityStack.empty()) {
                topActivity = activityStack.lastElement()
            }
        }
    }

    /**
     * Pops every entry and finishes each one whose class differs. A later match overwrites
     * keptActivity, so when several match, only the lowest one on the stack is pushed back. On an
     * empty stack nothing happens.
     */
    @Synchronized fun finishActivitiesExcept(activityClass: Class<*>) {
        val activityStack = this.activityStack as Stack<Activity>
        var keptActivity: Activity? = null

        while (!activityStack.empty()) {
            val topActivity = activityStack.pop()

            if (activityClass != topActivity.javaClass) {
                topActivity.finish()
            } else {
                keptActivity = topActivity
            }
        }

        keptActivity?.let { activityStack.add(it) }
    }

    /**
     * Searches from the bottom, so it returns the earliest added match, or null if there is none.
     */
    fun findActivity(activityClass: Class<*>): Activity? {
        val activityStack = this.activityStack as Stack<Activity>
        return activityStack.firstOrNull { activity ->
            activity.javaClass == activityClass
        }
    }

    /** The back key on a screen that hands it over: closes the top activity, or every one above [activityClass]. */
    @Synchronized fun handleBack(activityClass: Class<*>?) {
        val activityStack = this.activityStack as Stack<Activity>
        if (activityClass != null) finishActivitiesAbove(activityClass)
        else if (!activityStack.empty()) activityStack.lastElement().finish()
    }

    /** Puts a created activity on top of the stack. */
    @Synchronized fun addActivity(activity: Activity) {
        (activityStack as Stack<Activity>).add(activity)
    }

    /** Takes a destroyed activity off the stack. */
    @Synchronized fun removeActivity(activity: Activity) {
        (activityStack as Stack<Activity>).remove(activity)
    }

    /** The typeface cache, by name ("poppins"). */
    val fonts: LinkedHashMap<String, Any?> get() = activityStack as LinkedHashMap<String, Any?>

    fun typeface(): Typeface? = getPoppinsTypeface()

    /**
     * Returns null when the cache has no "poppins" entry. A stored value that is not a Typeface
     * fails the cast.
     */
    fun getPoppinsTypeface(): Typeface? {
        val activityStack = this.activityStack as LinkedHashMap<String, Any?>
        return if (activityStack.containsKey("poppins")) {
            activityStack["poppins"] as Typeface?
        } else {
            null
        }
    }


}
