/*
 * Lets a CadenceEntry's monthday_index list be read and replaced through a Kotlin mutable property
 * reference object, whose get and set take the receiver as Any?. get returns the field unchanged.
 * set branches on instance.realmReference. When it is null, the field is simply reassigned.
 * Otherwise the list bound to the property is fetched, cleared and refilled from value, unless
 * value already points at that same native list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.entry.property

import com.bridetia.healthapp.resource.entry.CadenceEntry
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmList
import kotlin.reflect.KClass

/**
 * The constructor arguments give the owning class, the property name and the JVM getter signature
 * that this reference describes.
 */
object CadenceEntryMonthdayIndexProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(CadenceEntry::class.java, "monthday_index", "getMonthday_index()Lio/realm/kotlin/types/RealmList;", 0) {

    public override fun get(receiver: Any?): Any? {
        return (receiver as CadenceEntry).monthday_index
    }

    /**
     * Generics are erased, so the RealmList<Int> cast checks only that value is a RealmList. A
     * null or non-list value fails the cast before any write.
     */
    public override fun set(receiver: Any?, value: Any?) {
        var instance = receiver as CadenceEntry
        var reference = instance.realmReference
        if (reference == null) {
            //unmanaged
            instance.monthday_index = value as RealmList<Int>
        } else {
            //managed
            val propertyName = "monthday_index"
            var value = value as RealmList<Int>
            val cloneMode = policy.UpdatePolicy.ALL
            val cache = LinkedHashMap<Any, Any>()
            // The element class is fixed to Int, so a null classifier always gives PRIMITIVE,
            // because Int::class is never RealmAny::class.
            val clazz: KClass<*> = Int::class
            val classifier = com.bumptech.glide.c_2.T(clazz)

            val type =  when {
                classifier == null -> {
                    if (clazz == RealmAny::class) {
                        io.realm.kotlin.internal.e_2.REALM_ANY
                    }
                    else {
                        io.realm.kotlin.internal.e_2.PRIMITIVE
                    }
                }
                classifier.f() == model.CachePolicy.EMBEDDED -> {
                    io.realm.kotlin.internal.e_2.EMBEDDED_OBJECT
                }
                else -> io.realm.kotlin.internal.e_2.REALM_OBJECT
            }
            var accessor = reference.f.getProperty(propertyName)
            val realmList = io.realm.kotlin.internal.t1_2.d(reference, accessor, clazz, type, false, false)
            if (value is io.realm.kotlin.internal.e0_2<*>) {
                // already the same native list, nothing to copy
                if (realmcJNI.realm_equals((realmList.b as LongPointerWrapper).ptr, (value.b as LongPointerWrapper).ptr)) {
                    return
                }
            }
            // Clearing has to come after the identity check. If value were the same native list,
            // clear() would empty the source before the copy. Each call copies with a fresh cache
            // and the ALL policy, starting at the size read after clear().
            realmList.clear()
            realmList.c.l(realmList.size, value, cloneMode, cache)
        }
    }
}
