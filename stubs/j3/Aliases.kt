// Shrinker name (package j3) of Realm Kotlin's single-object query (query.g); its b is the query itself.
package j3

typealias e_2 = io.realm.kotlin.internal.query.g<*>

/** The value converter of a managed collection (native only: never reached in the stand-in). */
class c_2 {
    fun j0(reference: Any?): io.realm.kotlin.internal.interop.realm_value_t =
        throw UnsupportedOperationException("Realm's native layer is not available in the stand-in")
}
