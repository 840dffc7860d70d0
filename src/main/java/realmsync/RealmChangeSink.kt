// Stand-in for Realm Kotlin's notifier side under the shrinker's name: takes the realm cloned for a change notification.
package realmsync

import io.realm.kotlin.internal.interop.LongPointerWrapper

interface RealmChangeSink {
    fun onRealmCloned(pointer: LongPointerWrapper)
}
