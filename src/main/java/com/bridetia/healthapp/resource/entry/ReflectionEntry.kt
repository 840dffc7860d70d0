/*
 * Maps a stored ReflectionEntry row to a Kotlin object for the Realm Kotlin library: three integer
 * columns, several string columns in two variants, an icon name, a list of QuestionEntry objects
 * and two boolean flags. Every property keeps its value in a backing field until C stores a
 * reference. After that, getters read the column through readValue and a typed reader, and setters
 * resolve the column in propertyKeyForUpdate and pass a transport value to realm_set_value.
 * Nothing shown here copies backing-field values into the store when C runs, so values set before
 * attachment are not seen by getters afterwards. The companion supplies the class name, a factory,
 * the column-to-property map, the primary key and the schema built in g.
 */
package com.bridetia.healthapp.resource.entry

import io.realm.kotlin.ext.realmListOf
import f2.v_2
import io.realm.kotlin.internal.e_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.d0_2
import io.realm.kotlin.internal.interop.f_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.interop.t0_2
import io.realm.kotlin.internal.interop.u_2
import io.realm.kotlin.internal.m1_2
import io.realm.kotlin.internal.t1_2
import io.realm.kotlin.internal.v1_2
import io.realm.kotlin.internal.w1_2
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import vc.c_2
import wc.b_2
import wc.g
import io.realm.kotlin.types.RealmList as j_2
import wc.k_2

open class ReflectionEntry : k_2, v1_2 {
    /**
     * Null until C stores a reference; each accessor checks it on every call, so the same property
     * switches between backing field and stored column as soon as C or y's value changes.
     */
    private var realmReference: w1_2? = null

    var id: Int = 0
        get() {
            val r: w1_2? = this.realmReference
            // The column is read as a Long and narrowed with toInt, which keeps the low 32 bits:
            // 42L gives 42, while 4294967297L would give 1.
            return if (r == null) field else this.readLong(r, "id")!!.toInt()
        }
        set(value) {
            val r: w1_2? = this.realmReference
            if (r == null) {
                field = value
            } else {
                // If the stored metadata marks id as the primary key column, this write throws
                // IllegalArgumentException in propertyKeyForUpdate, so id can only be set while no
                // reference is attached.
                this.writeField(r, "id", value.toLong())
            }
        }

    var type: Int = 0
        get() {
            val r: w1_2? = this.realmReference
            return if (r == null) field else this.readLong(r, "type")!!.toInt()
        }
        set(value) {
            val r: w1_2? = this.realmReference
            if (r == null) {
                field = value
            } else {
                this.writeField(r, "type", value.toLong())
            }
        }

    var parentType: Int = 0
        get() {
            val r: w1_2? = this.realmReference
            // The column name differs from the Kotlin name; the same string must appear in the
            // companion's fields map and in g, or the lookup on r.f will not find the column.
            return if (r == null) field else this.readLong(r, "parent_type")!!.toInt()
        }
        set(value) {
            val r: w1_2? = this.realmReference
            if (r == null) {
                field = value
            } else {
                this.writeField(r, "parent_type", value.toLong())
            }
        }

    var nameZh: String = ""
        get() {
            val r: w1_2? = this.realmReference
            // The !! turns a stored null in this non-nullable column into a NullPointerException
            // instead of an empty string.
            return if (r == null) field else this.readString(r, "name_zh")!!
        }
        set(value) {
            val r: w1_2? = this.realmReference
            if (r == null) {
                field = value
            } else {
                this.writeString(r, "name_zh", value)
            }
        }

    var nameEn: String = ""
        get() {
            val r: w1_2? = this.realmReference
            return if (r == null) field else this.readString(r, "name_en")!!
        }
        set(value) {
            val r: w1_2? = this.realmReference
            if (r == null) {
                field = value
            } else {
                this.writeString(r, "name_en", value)
            }
        }

    var iconName: String = ""
        get() {
            val r: w1_2? = this.realmReference
            return if (r == null) field else this.readString(r, "icon_name")!!
        }
        set(value) {
            val r: w1_2? = this.realmReference
            if (r == null) {
                field = value
            } else {
                this.writeString(r, "icon_name", value)
            }
        }

    var descZh: String = ""
        get() {
            val r: w1_2? = this.realmReference
            return if (r == null) field else this.readString(r, "desc_zh")!!
        }
        set(value) {
            val r: w1_2? = this.realmReference
            if (r == null) {
                field = value
            } else {
                this.writeString(r, "desc_zh", value)
            }
        }

    var descEn: String = ""
        get() {
            val r: w1_2? = this.realmReference
            return if (r == null) field else this.readString(r, "desc_en")!!
        }
        set(value) {
            val r: w1_2? = this.realmReference
            if (r == null) {
                field = value
            } else {
                this.writeString(r, "desc_en", value)
            }
        }

    var introZh: String? = null
        get() {
            val r: w1_2? = this.realmReference
            // Unlike the name and desc columns there is no !!, so a null stored value comes back
            // as null.
            return if (r == null) field else this.readString(r, "intro_zh")
        }
        set(value) {
            val r: w1_2? = this.realmReference
            if (r == null) {
                field = value
            } else {
                // A null value reaches writeString, which builds the transport with g0 instead of
                // m0.
                this.writeString(r, "intro_zh", value)
            }
        }

    var introEn: String? = null
        get() {
            val r: w1_2? = this.realmReference
            return if (r == null) field else this.readString(r, "intro_en")
        }
        set(value) {
            val r: w1_2? = this.realmReference
            if (r == null) {
                field = value
            } else {
                this.writeString(r, "intro_en", value)
            }
        }

    var questions: j_2<QuestionEntry> = realmListOf<QuestionEntry>()
        get() {
            val r: w1_2? = this.realmReference
            if (r == null) {
                // Before attachment this returns the list created at construction; after
                // attachment a list bound to the stored row is built on every read, so callers
                // should not cache one across attachment.
                return field
            }
            val elementClass = QuestionEntry::class
            val elementCompanion = io.realm.kotlin.internal.platform.realmObjectCompanionOrNull(elementClass)
            // The kind of list depends on whether the element type is a model class and how it is stored
            val collectionKind = if (elementCompanion == null) {
                if (elementClass == g::class) e_2.REALM_ANY else e_2.PRIMITIVE
            } else {
                if (elementCompanion.f() == c_2.EMBEDDED) e_2.EMBEDDED_OBJECT else e_2.REALM_OBJECT
            }
            // The column key comes from the class metadata by the name "questions" and is passed
            // to t1_2.d with the element class and the kind chosen above.
            return t1_2.d(r, r.f.b("questions"), elementClass, collectionKind, false, false)
        }

    var showSummarize: Boolean = false
        get() {
            val r: w1_2? = this.realmReference
            // Non-null assertion as with the string columns: a null stored flag throws rather than
            // reading as false.
            return if (r == null) field else this.readBoolean(r, "show_summarize")!!
        }
        set(value) {
            val r: w1_2? = this.realmReference
            if (r == null) {
                field = value
            } else {
                this.writeField(r, "show_summarize", value)
            }
        }

    var vip: Boolean = false
        get() {
            val r: w1_2? = this.realmReference
            // The Kotlin property vip is stored under the column name "is_vip".
            return if (r == null) field else this.readBoolean(r, "is_vip")!!
        }
        set(value) {
            val r: w1_2? = this.realmReference
            if (r == null) {
                field = value
            } else {
                this.writeField(r, "is_vip", value)
            }
        }

    // Reads the stored value of a column, or null when the column holds no value
    private fun readValue(reference: w1_2, name: String): realm_value_t? {
        val property = reference.f.b(name)
        // A fresh realm_value_t is filled in place by realm_get_value using the object's native
        // pointer and the column key.
        val value = realm_value_t()
        val pointer = (reference.e as LongPointerWrapper).`getPtr$cinterop_release`()
        realmcJNI.realm_get_value(pointer, property.d, realm_value_t.b(value), value)
        // The type tag is checked first so the typed readers never extract a value from an empty
        // slot; for example, a null intro_en yields null here and readString returns null without
        // calling realm_value_t_string_get.
        return if (realmcJNI.realm_value_t_type_get(value.a, value) == t0_2.RLM_TYPE_NULL.nativeValue) null else value
    }

    private fun readLong(reference: w1_2, name: String): Long? {
        val value = this.readValue(reference, name) ?: return null
        // Assumes the column holds an integer; readLong is only called for id, type and
        // parent_type, all declared with RLM_PROPERTY_TYPE_INT in g.
        return realmcJNI.realm_value_t_integer_get(value.a, value)
    }

    private fun readString(reference: w1_2, name: String): String? {
        val value = this.readValue(reference, name) ?: return null
        return realmcJNI.realm_value_t_string_get(value.a, value)
    }

    private fun readBoolean(reference: w1_2, name: String): Boolean? {
        val value = this.readValue(reference, name) ?: return null
        return realmcJNI.realm_value_t__boolean_get(value.a, value)
    }

    // Looks up the column key for a write; the primary key column may not be changed
    private fun propertyKeyForUpdate(reference: w1_2, name: String): Long {
        reference.b()
        val metadata = reference.f
        val property = metadata.b(name)
        val primaryKeyProperty = metadata.g
        val primaryKey = if (primaryKeyProperty != null) s_2(primaryKeyProperty.d) else null
        val key = property.d
        // The key of the requested column is compared with the primary-key key; "id" matches and
        // throws, while "type" or "is_vip" pass and their key is returned.
        if (primaryKey != null && s_2.a(key, primaryKey)) {
            val keyProperty = metadata.a(primaryKey.a)!!
            // The message names the class through reference.a and the column through the property
            // looked up again by the primary key.
            throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${keyProperty.b}'")
        }
        return key
    }

    private fun writeField(reference: w1_2, name: String, value: Long) {
        val key = this.propertyKeyForUpdate(reference, name)
        // Each write obtains an allocator, builds one transport value from it and calls d0 on it
        // only after realm_set_value has consumed the transport.
        val allocator = pa.d_2.e()
        val transport = allocator.f0(value)
        val pointer = (reference.e as LongPointerWrapper).`getPtr$cinterop_release`()
        // The trailing false is passed unchanged in all three writers.
        realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
        allocator.d0()
    }

    private fun writeField(reference: w1_2, name: String, value: Boolean) {
        val key = this.propertyKeyForUpdate(reference, name)
        val allocator = pa.d_2.e()
        val transport = allocator.W(value)
        val pointer = (reference.e as LongPointerWrapper).`getPtr$cinterop_release`()
        realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
        allocator.d0()
    }

    private fun writeString(reference: w1_2, name: String, value: String?) {
        val key = this.propertyKeyForUpdate(reference, name)
        val allocator = pa.d_2.e()
        // Null and non-null strings take different allocator calls; only intro_zh and intro_en
        // pass null, because the other string properties are typed String.
        val transport = if (value == null) allocator.g0() else allocator.m0(value)
        val pointer = (reference.e as LongPointerWrapper).`getPtr$cinterop_release`()
        realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
        allocator.d0()
    }

    override fun C(reference: w1_2?) {
        // Storing a reference switches every accessor to the stored row; passing null switches
        // them back to the backing fields, which still hold their values from before attachment.
        this.realmReference = reference
    }

    override fun y(): w1_2? {
        return this.realmReference
    }

    companion object : m1_2 {
        private val modelClass: KClass<ReflectionEntry> = ReflectionEntry::class

        private val className: String = "ReflectionEntry"

        /**
         * Keys are the stored column names and must match both the strings used in the accessors
         * and the names listed in g; each value pairs the Kotlin type with the property reference.
         */
        private val fields: Map<String, Pair<KClass<*>, KMutableProperty1<ReflectionEntry, *>>> = mapOf(
            Pair("id", Pair(Int::class, ReflectionEntry::id)),
            Pair("type", Pair(Int::class, ReflectionEntry::type)),
            Pair("parent_type", Pair(Int::class, ReflectionEntry::parentType)),
            Pair("name_zh", Pair(String::class, ReflectionEntry::nameZh)),
            Pair("name_en", Pair(String::class, ReflectionEntry::nameEn)),
            Pair("icon_name", Pair(String::class, ReflectionEntry::iconName)),
            Pair("desc_zh", Pair(String::class, ReflectionEntry::descZh)),
            Pair("desc_en", Pair(String::class, ReflectionEntry::descEn)),
            Pair("intro_zh", Pair(String::class, ReflectionEntry::introZh)),
            Pair("intro_en", Pair(String::class, ReflectionEntry::introEn)),
            Pair("questions", Pair(QuestionEntry::class, ReflectionEntry::questions)),
            Pair("show_summarize", Pair(Boolean::class, ReflectionEntry::showSummarize)),
            Pair("is_vip", Pair(Boolean::class, ReflectionEntry::vip))
        )

        private val primaryKey: KMutableProperty1<ReflectionEntry, Int> = ReflectionEntry::id

        private val classKind: c_2 = c_2.STANDARD

        override fun a(): String = className

        /**
         * Returns a new instance with no reference, so all properties start at their declared
         * defaults.
         */
        override fun b(): Any = ReflectionEntry()

        override fun c(): KClass<ReflectionEntry> = modelClass

        override fun d(): KMutableProperty1<ReflectionEntry, Int> = primaryKey

        override fun e(): Map<String, Pair<KClass<*>, KMutableProperty1<ReflectionEntry, *>>> = fields

        override fun f(): c_2 = classKind

        // Describes the stored class and its columns
        override fun g(): oc.d_2 {
            val flags = d0_2.c()
            // Builds the class entry named "ReflectionEntry" with "id" as its key column; flags
            // come from d0_2.c().
            val classInfo = io.realm.kotlin.internal.interop.b_2("ReflectionEntry", "id", 13L, 0L, flags, 0)
            val intType = u_2.RLM_PROPERTY_TYPE_INT
            val noCollection = f_2.RLM_COLLECTION_TYPE_NONE
            val stringType = u_2.RLM_PROPERTY_TYPE_STRING
            val boolType = u_2.RLM_PROPERTY_TYPE_BOOL
            // The next-to-last flag is true only for intro_zh and intro_en, the two String?
            // properties, and the last flag is true only for id, the property returned by d().
            val properties = listOf(
                v_2.o("id", intType, noCollection, null, "", false, true),
                v_2.o("type", intType, noCollection, null, "", false, false),
                v_2.o("parent_type", intType, noCollection, null, "", false, false),
                v_2.o("name_zh", stringType, noCollection, null, "", false, false),
                v_2.o("name_en", stringType, noCollection, null, "", false, false),
                v_2.o("icon_name", stringType, noCollection, null, "", false, false),
                v_2.o("desc_zh", stringType, noCollection, null, "", false, false),
                v_2.o("desc_en", stringType, noCollection, null, "", false, false),
                v_2.o("intro_zh", stringType, noCollection, null, "", true, false),
                v_2.o("intro_en", stringType, noCollection, null, "", true, false),
                v_2.o("questions", u_2.RLM_PROPERTY_TYPE_OBJECT, f_2.RLM_COLLECTION_TYPE_LIST,
                        QuestionEntry::class, "", false, false),
                v_2.o("show_summarize", boolType, noCollection, null, "", false, false),
                v_2.o("is_vip", boolType, noCollection, null, "", false, false)
            )
            return oc.d_2(classInfo, properties)
        }
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        // The exact runtime class must match, so an instance of a subclass of this open class is
        // never equal to a plain ReflectionEntry.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        // The cast to b_2 comes after the class check; the remaining comparisons are delegated to
        // a.a_2 and l2.e_2.
        other as b_2
        return a.a_2.P(other) &&
                a.a_2.S(this) == a.a_2.S(other) &&
                l2.e_2.F(this) == l2.e_2.F(other)
    }

    override fun hashCode(): kotlin.Int {
        return t1_2.e(this)
    }

    override fun toString(): kotlin.String {
        return t1_2.f(this)
    }

    /**
     * Aliases that forward to showSummarize and vip, so they follow the same backing-field or
     * stored-column rules; the JvmName annotations give Java callers the setIsShowSummarize and
     * setIsVip setter names.
     */
    var isShowSummarize: Boolean get() = showSummarize; @JvmName("setIsShowSummarize") set(value) { showSummarize = value }
    var isVip: Boolean get() = vip; @JvmName("setIsVip") set(value) { vip = value }
    /**
     * A read-only alias of iconName, with the same non-null assertion once attached.
     */
    val icon: String get() = iconName
}
