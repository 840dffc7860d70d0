package typeinfo

import kotlin.reflect.KClass

/** A Kotlin class reference. */
typealias ClassRef = KClass<*>

/** Kotlin's reflection factory under the shrinker's names (a the factory, b getOrCreateKotlinClass). */
object ClassRefs {
    val a get() = this

    fun b(type: Class<*>): ClassRef = type.kotlin
}

/** AndroidX Preconditions under the shrinker's name. */
object Requirements {
    @JvmStatic fun requireNotNull(value: Any?, message: String): Any = androidx.core.util.Preconditions.checkNotNull(value, message)
}
