/*
 * Packs many unrelated one-argument callbacks into a single function type, with the branch chosen
 * by the caseId given at construction. Each invoke casts its argument to the type its branch
 * expects, so a wrong argument throws ClassCastException. Branches range from no-ops and Realm
 * inserts on a MutableRealm to storing VIP info, formatting map entries, reading a Realm object
 * key and ensuring a permission fragment on an activity. Any caseId without its own branch treats
 * the argument as a Fragment.
 */
package com.bridetia.core.component.dialog

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import collection.SetMarker
import com.bridetia.core.permission.internal.PermissionFragment
import com.bridetia.healthapp.entity.VipInfo
import com.bridetia.healthapp.manager.CallbackRegistry
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.realm.entity.CatlyDay
import com.bridetia.healthapp.realm.entity.DressUp
import com.bridetia.healthapp.realm.entity.User
import realmutil.RealmInstantUtils as DateConversions
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import permissions.PermissionHolder
import realmutil.RealmInstantUtils as RealmConversions

class MultiCaseFunction(private val caseId: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (caseId) {
        0 -> Unit

        1 -> Unit

        2 -> (it as MutableRealm).copyToRealm(CatlyDay().apply {
            val timeZone = TimeZone.currentSystemDefault()
            // DateConversions and RealmConversions both alias RealmInstantUtils. The current
            // instant is passed with the system time zone and three zeros to b_2.e, the result is
            // read back as UTC, and it is stored as a RealmInstant.
            dt = RealmConversions.toRealmInstant(
                DateConversions.toInstant(
                    androidx.activity.b_2.e(Clock.System.now(), timeZone, 0, 0, 0),
                    TimeZone.UTC
                )
            )
        })

        3 -> (it as MutableRealm).copyToRealm(DressUp().apply {
            type = 0
            collectionTime = 0L
        })

        4 -> (it as MutableRealm).copyToRealm(User())

        5 -> {
            val info = it as VipInfo
            // Stores the info in the session first, then dispatches the registry's actions; this
            // branch returns Unit.
            UserSession.instance.setVipInfo(info)
            CallbackRegistry.instance.dispatchActions()
            info.toString()
            Unit
        }

        6 -> Unit

        7 -> Unit

        8 -> Unit

        9 -> Unit

        10 -> it is SetMarker

        11 -> throw IllegalArgumentException("Sets cannot contain other collections ")

        12 -> throw IllegalArgumentException("Sets cannot contain other collections ")

        13 -> {
            // Formats the entry as key and value in brackets: key "a" with value 1 gives [a,1].
            val entry = it as Map.Entry<*, *>
            "[" + entry.key + "," + entry.value + "]"
        }

        // Yields null when the object is null or carries no object reference; otherwise it returns
        // the key read through RealmInterop.
        14 -> (it as BaseRealmObject?)
            ?.let { (it as RealmObjectInternal).io_realm_kotlin_objectReference }
            ?.let { RealmInterop.realm_object_get_key(it.objectPointer) }

        15 -> {
            val activity = it as Activity
            if (activity is FragmentActivity) {
                try {
                    // Any failure in the lookup or the cast, such as a different fragment type
                    // under this tag, is swallowed and leaves the holder as it was.
                    val fragment = activity.supportFragmentManager.findFragmentByTag("[assent_permission_fragment/activity]")
                    if (fragment != null) {
                        PermissionHolder.getInstance().fragment = fragment as PermissionFragment
                    }
                } catch (ignored: Throwable) {
                }
                val holder = PermissionHolder.getInstance()
                if (holder.fragment == null) {
                    val permissionFragment = PermissionFragment()
                    val fragmentManager = activity.supportFragmentManager
                    fragmentManager.beginTransaction()
                        .add(permissionFragment, "[assent_permission_fragment/activity]")
                        .commitAllowingStateLoss()
                    try {
                        fragmentManager.executePendingTransactions()
                    } catch (ignored: Exception) {
                    }
                    PermissionHolder.getInstance().fragment = permissionFragment
                    permissionFragment
                } else {
                    PermissionHolder.getInstance().fragment!!
                }
            } else {
                // Only a FragmentActivity can host the fragment; any other activity is rejected.
                throw IllegalArgumentException("Unable to ensure the permission Fragment on Context $activity")
            }
        }

        16 -> {
            // Key "a" with value 1 gives a -> 1.
            val entry = it as Map.Entry<*, *>
            "" + entry.key + " -> " + entry.value
        }

        else -> androidx.work.g0_2.s(it as Fragment)
    }
}
