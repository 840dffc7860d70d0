// Stand-in for Realm Kotlin's transport helpers (allocator of a managed setter; never reached here).
package support

import memory.TrackingAllocator

object RealmTransports {
    @JvmStatic fun allocator(): TrackingAllocator = TrackingAllocator()
    @JvmStatic fun mutableRealmIntTransport(value: Any?, allocator: TrackingAllocator): io.realm.kotlin.internal.interop.realm_value_t =
        throw UnsupportedOperationException("Managed Realm objects don't exist in the stand-in")
}
