package permissions

import com.bridetia.core.permission.internal.PermissionFragment

/** The one permission fragment the current activity asks through (kept while it is attached). */
class PermissionHolder {
    var fragment: PermissionFragment? = null

    companion object {
        private val instance = PermissionHolder()

        @JvmStatic fun getInstance(): PermissionHolder = instance
    }
}
