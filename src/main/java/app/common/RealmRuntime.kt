package app.common

import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.types.RealmUUID
import memory.TrackingAllocator

/** Helpers the shrinker merged; the Realm part: the value allocator of a managed write (the stand-in's, never reached). */
object RealmRuntime {
    @JvmStatic fun writer(): TrackingAllocator = pa.d_2.e()
    @JvmStatic fun valueAllocator(): TrackingAllocator = pa.d_2.e()
    @JvmStatic fun writeDictionary(value: RealmUUID, writer: TrackingAllocator): realm_value_t = writer.fromValue(value)
}
