package permissions

import android.app.Activity
import android.content.Context
import app.permission.PermissionMap
import com.bridetia.core.component.dialog.MultiCaseFunction
import com.bridetia.core.permission.internal.PermissionFragment
import request.PermissionRequest

/** Runtime-permission requests made through the activity's permission fragment. */
object PermissionRequests {
    /** Asks for [permissions]; [callback] gets the answers once the user has given them. */
    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<AppPermission>, callback: (PermissionMap) -> Any?) {
        val fragment = MultiCaseFunction(15).invoke(activity) as PermissionFragment
        val request = PermissionRequest(activity, permissions.toList())
        fragment.onResult = { callback(PermissionMap(HashMap<String?, Boolean>(it), request)) }
        fragment.launchPermissionRequest(request)
    }

    @JvmStatic
    fun openNotificationSettings(context: Context) = util.GoalFormatter.openNotificationSettings(context)
}
