package reflectutil

import java.lang.reflect.Constructor

/** Gson's ReflectionHelper under the shrinker's name. */
object ConstructorNames {
    @JvmStatic fun describe(constructor: Constructor<*>): String =
        com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor)
}
