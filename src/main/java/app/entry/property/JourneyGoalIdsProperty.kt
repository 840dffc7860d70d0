/*
 * Exposes JourneyEntry's goal_ids RealmList<Int> as a mutable property reference. get returns
 * goal_ids. When objectReference is non-null, set replaces the contents of the managed native
 * list; when it is null, set keeps the given list in cachedGoalIds. In the managed case it picks a
 * collection type for Integer and gets the list bound to goal_ids through t1_2.d. It copies the
 * new items in only when the incoming list is not already that same native list.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.JourneyEntry
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KClass

object JourneyGoalIdsProperty : MutablePropertyReference1Impl(JourneyEntry::class.java, "goal_ids", "getGoal_ids()Lio/realm/kotlin/types/RealmList;", 0) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as JourneyEntry).goal_ids
    }

    public override fun set(receiver: Any?, value: Any?) {
        val receiver = (receiver as JourneyEntry)
        // Generic types are erased, so this cast checks only for RealmList; the element type is
        // not verified here.
        val value = value as RealmList<Int>
        receiver.objectReference ?.let { obj ->
            val updatePolicy = hc.e_2.ALL
            val classifier: KClass<*> = java.lang.Integer::class
            val companion = com.bumptech.glide.c_2.T(classifier)
            // A non-null T result chooses EMBEDDED_OBJECT or REALM_OBJECT from its f(). A null
            // result falls to the classifier test, which gives PRIMITIVE for Integer::class
            // because that class is not RealmAny.
            val collectionType = companion?.let {
                if (it.f() == vc.c_2.EMBEDDED) {
                    io.realm.kotlin.internal.e_2.EMBEDDED_OBJECT
                } else {
                    io.realm.kotlin.internal.e_2.REALM_OBJECT
                }
            } ?: if (classifier == RealmAny::class) {
                io.realm.kotlin.internal.e_2.REALM_ANY
            } else {
                io.realm.kotlin.internal.e_2.PRIMITIVE
            }
            // The list is looked up by the goal_ids property of obj's metadata and built with the
            // classifier and collection type chosen above.
            val list = io.realm.kotlin.internal.t1_2.d(obj, obj.f.b("goal_ids"), classifier, collectionType, false, false)
            // A managed list backed by the same native list is left as is
            if (value !is io.realm.kotlin.internal.e0_2<*> ||
                !realmcJNI.realm_equals((list.b as LongPointerWrapper).ptr, (value.b as LongPointerWrapper).ptr)
            ) {
                // Clearing first makes the write a replacement, not an append; index is the size
                // read after the clear.
                list.clear()
                val index = list.size
                // The whole value is inserted at index together with the update policy and a new
                // empty LinkedHashMap on each call.
                list.c.l(index, value, updatePolicy, LinkedHashMap<Any, Any>())
            }
        } ?: run {
            // Unmanaged receivers store the given list in cachedGoalIds.
            receiver.cachedGoalIds = value
        }
    }
}
