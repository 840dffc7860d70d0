/*
 * Exposes DressUp.list as a mutable property reference whose setter either stores the list in the
 * field or, when the object has a reference, rewrites the stored list in place. The in-place path
 * picks an element storage kind, builds a list accessor for the "list" property, skips a list
 * equal to the stored one, then clears and refills it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realm.properties

import com.bumptech.glide.c_2
import com.bridetia.healthapp.realm.entity.DressUp
import com.bridetia.healthapp.realm.entity.Outfits
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.e0_2
import io.realm.kotlin.internal.e_2
import io.realm.kotlin.internal.t1_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object DressUpListProperty : MutablePropertyReference1Impl(
    DressUp::class.java,
    "list",
    "getList()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DressUp).list
    }

    override fun set(receiver: Any?, value: Any?) {
        val obj = receiver as DressUp
        @Suppress("UNCHECKED_CAST")
        val newList = value as RealmList<Outfits>
        val ref = obj.reference
        if (ref != null) {
            val policy = UpdatePolicy.ALL
            val cachePolicyMap = LinkedHashMap<Any, Any>()
            val classRef = Outfits::class
            val metadata = c_2.T(classRef)
            // The storage kind follows from the lookup on Outfits: a null result gives REALM_ANY
            // for RealmAny and PRIMITIVE otherwise, and a non-null result gives EMBEDDED_OBJECT
            // for the EMBEDDED kind and REALM_OBJECT for any other.
            val storage = if (metadata == null) {
                if (classRef == RealmAny::class) {
                    e_2.REALM_ANY
                } else {
                    e_2.PRIMITIVE
                }
            } else {
                when (metadata.f()) {
                    RealmClassKind.EMBEDDED -> e_2.EMBEDDED_OBJECT
                    else -> e_2.REALM_OBJECT
                }
            }
            val key = ref.f.propertyByName("list")
            val listRef = t1_2.d(ref, key, classRef, storage, false, false)
            // Assigning the list that is already stored is a no-op
            if (newList is e0_2<*>) {
                val other = newList as e0_2<*>
                val listPtr = (listRef.b as LongPointerWrapper).ptr
                val otherPtr = (other.b as LongPointerWrapper).ptr
                if (realmcJNI.realm_equals(listPtr, otherPtr)) {
                    return
                }
            }
            // Without the equality check above, clearing here would also empty the source list
            // before its elements are copied.
            listRef.clear()
            val size = listRef.size
            // size is read after clear, so insertion normally starts at index 0, with
            // UpdatePolicy.ALL and a fresh empty map passed along.
            listRef.c.l(size, newList, policy, cachePolicyMap)
        } else {
            obj.list = newList
        }
    }
}
