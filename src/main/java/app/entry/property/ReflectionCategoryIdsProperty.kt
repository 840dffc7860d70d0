package app.entry.property

import com.bridetia.healthapp.resource.entry.ReflectionCategoryEntry
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The setter casts only to RealmList; the Int element type is erased, so a list holding other
 * values passes this cast.
 */
object ReflectionCategoryIdsProperty : MutablePropertyReference1Impl(ReflectionCategoryEntry::class.java, "reflection_ids", "getReflection_ids()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ReflectionCategoryEntry).reflection_ids

    // Managed objects replace the stored list contents unless the same managed list is assigned again.
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReflectionCategoryEntry).reflection_ids = value as RealmList<Int>
    }
}
