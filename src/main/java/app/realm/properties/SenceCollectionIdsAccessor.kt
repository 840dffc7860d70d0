/*
 * Wraps Sence.collection_ids in a mutable property reference that reads or replaces the RealmList
 * field on an untyped Sence object.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Sence
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object SenceCollectionIdsAccessor : MutablePropertyReference1Impl(
    Sence::class.java,
    "collection_ids",
    "getCollection_ids()Lio/realm/kotlin/types/RealmList;",
    0
) {
    public override fun get(obj: Any?): Any? {
        val host: Sence = obj as Sence
        return host.collection_ids
    }

    /**
     * Generic types are erased at run time, so the cast only checks that value is a RealmList; an
     * element that is not an Int fails later, when it is read as Int.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun set(obj: Any?, value: Any?) {
        val host: Sence = obj as Sence
        val stored: RealmList<Int> = value as RealmList<Int>
        host.collection_ids = stored
    }
}
