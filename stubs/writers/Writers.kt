// Shrinker names (packages writers, values) of Realm Kotlin's value writers (managed setters only).
package writers

object ValueWriterProvider {
    @JvmStatic fun create(): memory.TrackingAllocator = memory.TrackingAllocator()
}

object RealmValueWriters {
    @JvmStatic fun create(): memory.TrackingAllocator = memory.TrackingAllocator()
    @JvmStatic fun open(): memory.TrackingAllocator = memory.TrackingAllocator()
}
