/*
 * Turns a map from permission strings to grant flags into a map from Permission to
 * PermissionStatus, marking some denials as permanent. For each entry it resolves the Permission
 * by value and fills the shared f_2.u record if it is still null. It then decides permanent denial
 * in one of two ways. When f_2.u.b equals f_2.a[0], only the live grant check counts; otherwise a
 * stored rationale flag, the live check and request.shouldShowRationale are combined. Once f_2.u
 * is set, later entries and later maps skip the detection. equals, hashCode and toString depend
 * only on permissionStates.
 */
package app.permission

import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat
import o3.i_2
import permissions.AppPermission as Permission
import q3.f_2
import request.PermissionRequest
import java.util.Locale

class PermissionMap(map: Map<String?, Boolean>, request: PermissionRequest) {
    /**
     * 返回权限的授权状态.
     *
     * @return 权限状态
     */
    val permissionStates: Map<Permission?, PermissionStatus>

    init {
        permissionStates =
            map.entries
                .map { entry: Map.Entry<String?, Boolean> ->
                    val value = entry.key
                    val granted = entry.value
                    // Keys with no matching value, null keys and keys matching more than one
                    // Permission all fall back to Permission.UNKNOWN. In toMap several such keys
                    // collapse into one UNKNOWN entry, and the last one wins.
                    val permission =
                        Permission.values().singleOrNull { p: Permission -> p.value == value }
                            ?: Permission.UNKNOWN
                    // Read before the record may be filled, so that it can be compared with
                    // f_2.u.b afterwards.
                    val emuiBrand = f_2.a[0]
                    var romInfo = f_2.u
                    if (romInfo == null) {
                        // 首次调用时根据品牌和厂商识别 ROM 名称与版本
                        f_2.u = i_2(1)
                        // Brand and manufacturer are lower-cased with the default locale; an empty
                        // value or any Throwable yields "unknown".
                        val brand =
                            try {
                                val brandValue = Build.BRAND
                                if (!TextUtils.isEmpty(brandValue)) brandValue.lowercase(Locale.getDefault()) else "unknown"
                            } catch (e: Throwable) {
                                "unknown"
                            }
                        var manufacturer = "unknown"
                        try {
                            val manufacturerValue = Build.MANUFACTURER
                            if (!TextUtils.isEmpty(manufacturerValue)) {
                                manufacturer = manufacturerValue.lowercase(Locale.getDefault())
                            }
                        } catch (e: Throwable) {
                        }
                        when {
                            // The branches are tried in order and the first matching f_2.g call
                            // wins. Each branch stores the first element of its list in f_2.u.b
                            // and passes its own key to f_2.d for f_2.u.c.
                            f_2.g(brand, manufacturer, f_2.a) -> {
                                f_2.u.b = f_2.a[0]
                                val version = f_2.d("ro.build.version.emui")
                                // Keeps the second underscore-separated part, so "x_y_z" yields
                                // "y"; a value with no underscore is kept whole.
                                val parts = version.split("_").dropLastWhile { it.isEmpty() }
                                f_2.u.c = if (parts.size > 1) parts[1] else version
                            }

                            f_2.g(brand, manufacturer, f_2.b) -> {
                                f_2.u.b = f_2.b[0]
                                f_2.u.c = f_2.d("ro.vivo.os.build.display.id")
                            }

                            f_2.g(brand, manufacturer, f_2.c) -> {
                                f_2.u.b = f_2.c[0]
                                f_2.u.c = f_2.d("ro.build.version.incremental")
                            }

                            f_2.g(brand, manufacturer, f_2.d) -> {
                                f_2.u.b = f_2.d[0]
                                f_2.u.c = f_2.d("ro.build.version.opporom")
                            }

                            f_2.g(brand, manufacturer, f_2.e) -> {
                                f_2.u.b = f_2.e[0]
                                f_2.u.c = f_2.d("ro.letv.release.version")
                            }

                            f_2.g(brand, manufacturer, f_2.f) -> {
                                f_2.u.b = f_2.f[0]
                                f_2.u.c = f_2.d("ro.build.uiversion")
                            }

                            f_2.g(brand, manufacturer, f_2.g_2) -> {
                                f_2.u.b = f_2.g_2[0]
                                f_2.u.c = f_2.d("ro.build.MiFavor_version")
                            }

                            f_2.g(brand, manufacturer, f_2.h) -> {
                                f_2.u.b = f_2.h[0]
                                f_2.u.c = f_2.d("ro.rom.version")
                            }

                            f_2.g(brand, manufacturer, f_2.i) -> {
                                f_2.u.b = f_2.i[0]
                                f_2.u.c = f_2.d("ro.build.rom.id")
                            }

                            else -> {
                                // For the remaining lists only the name is set, with the
                                // lower-cased manufacturer as fallback, and f_2.d receives an
                                // empty key.
                                f_2.u.b =
                                    when {
                                        f_2.g(brand, manufacturer, f_2.j) -> f_2.j[0]
                                        f_2.g(brand, manufacturer, f_2.k) -> f_2.k[0]
                                        f_2.g(brand, manufacturer, f_2.l) -> f_2.l[0]
                                        f_2.g(brand, manufacturer, f_2.m) -> f_2.m[0]
                                        f_2.g(brand, manufacturer, f_2.n) -> f_2.n[0]
                                        f_2.g(brand, manufacturer, f_2.o) -> f_2.o[0]
                                        f_2.g(brand, manufacturer, f_2.p) -> f_2.p[0]
                                        f_2.g(brand, manufacturer, f_2.q) -> f_2.q[0]
                                        f_2.g(brand, manufacturer, f_2.r) -> f_2.r[0]
                                        f_2.g(brand, manufacturer, f_2.s) -> f_2.s[0]
                                        f_2.g(brand, manufacturer, f_2.t) -> f_2.t[0]
                                        else -> manufacturer
                                    }
                                f_2.u.c = f_2.d("")
                            }
                        }
                        romInfo = f_2.u
                    }
                    // True when the first branch matched, since that branch stored f_2.a[0] in b.
                    val isEmui = emuiBrand == romInfo.b
                    val activity = request.activity
                    // On this path any permission that is not granted right now counts as
                    // permanently denied, whatever the flag in the map says.
                    val isPermanentlyDenied =
                        if (isEmui) {
                            ContextCompat.checkSelfPermission(
                                activity,
                                permission.value,
                            ) != PackageManager.PERMISSION_GRANTED
                        } else {
                            // A missing key counts as false, and a stored non-Boolean value makes
                            // the cast throw. Permanent denial on this path also requires
                            // shouldShowRationale to be false.
                            val hasShown =
                                (request.dao.preferences as SharedPreferences).all["show_rationale__" + permission.value] as Boolean? == true
                            hasShown && ContextCompat.checkSelfPermission(
                                activity,
                                permission.value,
                            ) != PackageManager.PERMISSION_GRANTED && !request.shouldShowRationale(permission)
                        }
                    // Permanent denial takes precedence over the flag, so granted = true with
                    // isPermanentlyDenied = true still gives PERMANENTLY_DENIED.
                    val status =
                        when {
                            isPermanentlyDenied -> PermissionStatus.PERMANENTLY_DENIED
                            granted -> PermissionStatus.GRANTED
                            else -> PermissionStatus.DENIED
                        }
                    Pair(permission, status)
                }
                .toMap()
    }

    /**
     * 权限是否已经全部授权
     *
     * @param permissions 权限 列表
     * @return 是否已经全部授权
     */
    fun isAllGranted(vararg permissions: Permission?): Boolean {
        // Returns true for an empty argument list; a permission absent from the map looks up null,
        // which makes the result false.
        return permissions.all { p: Permission? -> permissionStates[p] == PermissionStatus.GRANTED }
    }

    /**
     * Equality and the hash both depend only on the status map, which keeps them consistent with
     * each other.
     */
    override fun equals(o: Any?): Boolean {
        if (o is PermissionMap) {
            return o.permissionStates == permissionStates
        }

        return false
    }

    override fun hashCode(): Int = permissionStates.hashCode()

    /**
     * Renders the entries as "permission=status", joined by ", ".
     */
    override fun toString(): String =
        permissionStates.entries.joinToString(
            separator = ", ",
            transform = { (first, second) -> "$first=$second" },
        )
}
