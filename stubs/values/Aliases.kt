// Shrinker name (package values) of Realm Kotlin's value writer.
package values

typealias RealmValueWriter = memory.TrackingAllocator
