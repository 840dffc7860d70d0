/*
 * A function object run with a mutable realm, whose branch is picked by kind. Kind 0 builds a
 * Reflection for the summarize fragment and copies it into the realm. Any other kind stores a
 * value taken from the realm argument in a native realm dictionary under a key. The five
 * constructor slots are untyped, and each branch casts them, so callers must fill them in the
 * order that kind expects or a ClassCastException is thrown. The dictionary branch returns a pair:
 * a value worked out from the entry found before the insert, and whether the insert added a new
 * key.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.Reflection
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import org.mongodb.kbson.BsonObjectId

class ReflectionImporter(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(mutableRealm: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 slots: first is the source entry, second the fragment, third the hex id,
                // and fourth and fifth are refs holding RealmInstant values.
                val p2 = mutableRealm as io.realm.kotlin.internal.p2_2
                val fragment = second as ReflectionSummarizeFragment
                val context = fragment.requireContext()
                val entity = first as ReflectionEntry
                val idHex = third as String
                val textRef = fourth as kotlin.jvm.internal.Ref.ObjectRef<*>
                val colorRef = fifth as kotlin.jvm.internal.Ref.ObjectRef<*>
                val entry = com.bumptech.glide.c_2.c0(entity, context)
                // BsonObjectId parses the hex string, so third must be a valid 24-character hex id
                // or the constructor throws.
                entry.primary_key = BsonObjectId(idHex)
                entry.dt = textRef.element as io.realm.kotlin.types.RealmInstant
                entry.dt = colorRef.element as io.realm.kotlin.types.RealmInstant

                // The caller gets the managed copy that copyToRealm returns, not the unmanaged
                // entry.
                val entity2 = p2.copyToRealm(entry, hc.e_2.ALL.policy) as Reflection
                return entity2
            }

            else -> {
                // Other kinds' slots: first is the realm wrapper holding the dictionary, second
                // the policy and third the cache used when copying, fourth the value converter,
                // and fifth the dictionary key.
                val realm = first as io.realm.kotlin.internal.y0_2
                val nativePolicy = second as hc.e_2
                @Suppress("UNCHECKED_CAST")
                val cache = third as MutableMap<Any?, Any?>
                val converter = fourth as j3.c_2
                val valueKey = fifth as realm_value_t

                // Dynamic realms hand out dynamic objects, typed realms typed ones.
                var obj1 = when (realm.e) {
                    true -> (mutableRealm as io.realm.kotlin.internal.r0_2).k(ic.a_2::class)
                    false -> (mutableRealm as io.realm.kotlin.internal.r0_2).k(wc.k_2::class)
                }

                val context = (obj1 as io.realm.kotlin.internal.v1_2).y()
                val owner = realm.b
                // An object that already has a context must belong to the same owner as the
                // dictionary's realm, or require throws IllegalArgumentException. An object with
                // no context is copied in first, using the given policy and cache.
                if (context != null) {
                    require(context.c == owner) { "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit." }
                } else {
                    val mediator = owner.t()
                    obj1 = io.realm.kotlin.internal.f2_2.a(realm.a_3, mediator, obj1, nativePolicy, cache)
                }

                val copyToRealmContext = (obj1 as io.realm.kotlin.internal.v1_2).y()
                val anyValue = converter.j0(copyToRealmContext)
                val found = BooleanArray(1)
                val oldValue = realm_value_t()
                val dictionary = realm.d as LongPointerWrapper
                val dictionaryPtr = dictionary.`getPtr$cinterop_release`()
                io.realm.kotlin.internal.interop.u0_2.a

                // The lookup runs before the insert so that oldValue holds the current entry and
                // found says whether the key already existed.
                realmcJNI.realm_dictionary_find(
                    dictionaryPtr,
                    realm_value_t.b(valueKey),
                    valueKey,
                    oldValue.a,
                    oldValue,
                    found
                )

                val modificationCheckpoint = LongArray(1)
                val didInsert = BooleanArray(1)

                // didInsert is set true only when the key was new; it is false when an existing
                // value was replaced.
                realmcJNI.realm_dictionary_insert(
                    dictionary.`getPtr$cinterop_release`(),
                    realm_value_t.b(valueKey),
                    valueKey,
                    anyValue.a,
                    anyValue,
                    modificationCheckpoint,
                    didInsert
                )

                val insertResult = Pair(io.realm.kotlin.internal.interop.j0_2(oldValue), didInsert[0])

                val updated = realm.B(insertResult.first.value, valueKey)
                val finalResult = Pair(updated, insertResult.second)
                return finalResult
            }
        }
    }
}
