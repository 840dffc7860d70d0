/*
 * Wraps Reflection.dt in a mutable property reference; get returns the RealmInstant and set
 * replaces it, each after casting the object to Reflection.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Reflection
import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object ReflectionDtAccessor : MutablePropertyReference1Impl(
    Reflection::class.java,
    "dt",
    "getDt()Lio/realm/kotlin/types/RealmInstant;",
    0
) {
    public override fun get(obj: Any?): Any? {
        val host: Reflection = obj as Reflection
        return host.dt
    }

    public override fun set(obj: Any?, value: Any?) {
        val host: Reflection = obj as Reflection
        // The cast is to non-null RealmInstant, so null throws and the field can never be emptied
        // through set.
        host.dt = value as RealmInstant
    }
}
