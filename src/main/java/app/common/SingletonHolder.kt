package app.common

import android.app.Activity
import java.util.LinkedHashMap
import java.util.Stack

/**
 * Creates on first use the two shared [ActivityStack]s: the stack of open activities
 * ([getInstance]) and the cache of loaded typefaces ([fontSet]).
 */
class SingletonHolder {

    fun getInstance(): ActivityStack = ActivityStack.instance ?: synchronized(this) {
        ActivityStack.instance ?: ActivityStack().also {
            it.activityStack = Stack<Activity>()
            ActivityStack.instance = it
        }
    }

    fun instance(): ActivityStack = getInstance()

    fun fontSet(): ActivityStack = ActivityStack.sharedInstance ?: synchronized(this) {
        ActivityStack.sharedInstance ?: ActivityStack().also {
            it.activityStack = LinkedHashMap<String, Any?>()
            ActivityStack.sharedInstance = it
        }
    }
}
