// Stand-in for Realm Kotlin's link helpers (objects read through a link or pointer of a managed object; identity).
package links

import kotlin.reflect.KClass

object RealmObjectLinks {
    @JvmStatic fun <T : Any> fromLink(link: Any?, type: KClass<T>, mediator: Any?, owner: Any?): T? =
        throw UnsupportedOperationException("Managed Realm objects don't exist in the stand-in")
    @JvmStatic fun <T : Any> fromPointer(pointer: Any?, type: KClass<T>, mediator: Any?, owner: Any?): T =
        throw UnsupportedOperationException("Managed Realm objects don't exist in the stand-in")
    @JvmStatic fun identifierOf(obj: Any?): Int = System.identityHashCode(obj)
}
