/*
 * Replaces QuestionEntry.options_zh, a RealmList of String. With no realmReference, the given list
 * object is kept in unmanagedOptionsZh. Otherwise set obtains the managed options_zh list and
 * returns early when the new value is that same native list. If not, it clears the list and
 * inserts every new element from index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.entry.property

import com.bumptech.glide.c_2
import com.bridetia.healthapp.resource.entry.QuestionEntry
import io.realm.kotlin.internal.e0_2
import io.realm.kotlin.internal.e_2
import io.realm.kotlin.internal.t1_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl
import policy.UpdatePolicy
import schema.ClassKind
import types.RealmAny
import types.RealmList
import java.util.LinkedHashMap

internal object QuestionOptionsZhProperty : MutablePropertyReference1Impl(QuestionEntry::class.java, "options_zh", "getOptions_zh()Lio/realm/kotlin/types/RealmList;", 0) {

  override operator fun get(receiver: Any?): Any? = (receiver as QuestionEntry).options_zh


  override fun set(receiver: Any?, value: Any?) {
    val `$receiver` = receiver as QuestionEntry
    // A null value fails this cast, so options_zh cannot be set to null.
    val value = value as RealmList<kotlin.String>
    val owner = `$receiver`.realmReference
    if (owner == null) {
      `$receiver`.unmanagedOptionsZh = value
    } else {
      val updatePolicy = UpdatePolicy.ALL
      val cache = LinkedHashMap<Any?, Any?>()
      // String::class is not RealmAny::class, so a null result from c_2.T selects PRIMITIVE.
      val elementClass = kotlin.String::class
      val companion = c_2.T(elementClass)
      val collectionType = if (companion == null) {
        if (elementClass == RealmAny::class) e_2.REALM_ANY else e_2.PRIMITIVE
      } else {
        if (companion.f() == ClassKind.EMBEDDED) e_2.EMBEDDED_OBJECT else e_2.REALM_OBJECT
      }
      val list = t1_2.d(owner, owner.f.getProperty("options_zh"), elementClass, collectionType, false, false)
      // Assigning the managed list to itself leaves it unchanged
      if (value is e0_2<*>) {
        val listPointer = (list.b as LongPointerWrapper).ptr
        val valuePointer = (value.b as LongPointerWrapper).ptr
        // If both pointers name one native list, the clear below would erase the source before
        // copying, so assignment returns here.
        if (realmcJNI.realm_equals(listPointer, valuePointer)) {
          return
        }
      }
      list.clear()
      // After clear this is 0, so a list of 4 old strings is replaced starting at index 0.
      val insertIndex = list.size
      list.c.l(
        insertIndex,
        value,
        updatePolicy,
        cache
      )
    }
  }
}
