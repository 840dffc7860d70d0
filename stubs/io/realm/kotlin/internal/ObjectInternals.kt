// Stand-in for Realm Kotlin's model-class internals the compiler plugin targets: RealmObjectCompanion / m1_2 (companion
// of each model class: persisted names -> properties, primary key, new instance), RealmObjectInternal / v1_2 (holder of
// the managed reference, always null here), RealmObjectReference / w1_2 and RealmObjectHelper.
// The managed members exist for the generated accessors' managed branches, which are never reached (objects stay unmanaged).
package io.realm.kotlin.internal

import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1

interface RealmObjectCompanion : m1_2 {
    val io_realm_kotlin_className: String
    val io_realm_kotlin_class: KClass<out BaseRealmObject>
    val io_realm_kotlin_fields: Map<String, Pair<KClass<*>, KProperty1<BaseRealmObject, Any?>>>
    val io_realm_kotlin_primaryKey: KMutableProperty1<*, *>?
    val io_realm_kotlin_classKind: RealmClassKind
    fun io_realm_kotlin_schema(): RealmClassImpl
    fun io_realm_kotlin_newInstance(): Any
    override fun a(): String = io_realm_kotlin_className
    override fun b(): Any = io_realm_kotlin_newInstance()
    override fun c(): KClass<*> = io_realm_kotlin_class
    override fun d(): KMutableProperty1<*, *>? = io_realm_kotlin_primaryKey
    override fun e(): Map<String, Pair<*, *>> = io_realm_kotlin_fields
    override fun f(): RealmClassKind = io_realm_kotlin_classKind
    override fun g(): RealmClassImpl = io_realm_kotlin_schema()
}

/** RealmObjectCompanion under the shrinker's names: a class name, b new instance, c class, d primary key, e fields, f kind, g schema. */
interface m1_2 {
    fun a(): String
    fun b(): Any
    fun c(): KClass<*>
    fun d(): KMutableProperty1<*, *>?
    fun e(): Map<String, Pair<*, *>>
    fun f(): RealmClassKind
    fun g(): RealmClassImpl
}

interface RealmObjectInternal : BaseRealmObject {
    var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>?
}

/** RealmObjectInternal under the shrinker's names: C sets the reference, y reads it. */
interface v1_2 : BaseRealmObject {
    fun C(reference: w1_2?)
    fun y(): w1_2?
}

private fun managed(): Nothing = throw UnsupportedOperationException("Managed Realm objects don't exist in the stand-in")

/** The link of a managed object to its row; shrinker names: a class name, e object pointer, f class schema, b() check valid. */
open class RealmObjectReference<T : BaseRealmObject> {
    val className: String get() = managed()
    val metadata: ClassMetadata get() = managed()
    val objectPointer: io.realm.kotlin.internal.interop.NativePointer get() = managed()
    val mediator: Any get() = managed()
    val owner: Any get() = managed()
    fun checkValid(): Unit = managed()
    val a: String get() = managed()
    val e: io.realm.kotlin.internal.interop.NativePointer get() = managed()
    val f: ClassSchema get() = managed()
    fun b(): Unit = managed()
    /** The owning realm of a managed object. */
    val c: Any get() = managed()
}
typealias w1_2 = RealmObjectReference<*>

/** Key of a property in the native schema. */
class PropertyKey(val key: Long) {
    val a: Long get() = key
}

/** A property of a managed class, keyed by [PropertyKey]. */
class PropertyMetadata {
    val key: PropertyKey get() = managed()
    val name: String get() = managed()
}

/** A property of a managed class, keyed by its raw key (d, key); b, name: its name. */
class SchemaProperty {
    val key: Long get() = managed()
    val d: Long get() = managed()
    val name: String get() = managed()
    val b: String get() = managed()
    val columnKey: Long get() = managed()
}

class ClassMetadata {
    fun getOrThrow(name: String): PropertyMetadata = managed()
    val primaryKeyProperty: PropertyMetadata? get() = managed()
    operator fun get(key: PropertyKey): PropertyMetadata? = managed()
}

/** A managed class's schema as the shrunk accessors read it. */
class ClassSchema {
    fun b(name: String): SchemaProperty = managed()
    fun getProperty(name: String): SchemaProperty = managed()
    fun requireProperty(name: String): SchemaProperty = managed()
    fun property(name: String): SchemaProperty = managed()
    fun propertyByName(name: String): PropertyMetadata = managed()
    val g: SchemaProperty? get() = managed()
    val primaryKeyProperty: SchemaProperty? get() = managed()
    val primaryKeyMetadata: PropertyMetadata? get() = managed()
    fun a(key: Long): SchemaProperty? = managed()
    fun getPropertyByKey(key: Long): SchemaProperty? = managed()
    fun propertyByKey(key: Long): SchemaProperty? = managed()
    fun propertyByKey(key: PropertyKey): PropertyMetadata? = managed()
    fun findProperty(name: String): SchemaProperty = managed()
    fun findPropertyByKey(key: Long): SchemaProperty? = managed()
    val primaryKey: SchemaProperty? get() = managed()
}

object RealmObjectHelper {
    @JvmStatic fun <E : Any> getListByKey(reference: Any?, property: Any?, type: KClass<E>, kind: Any?, isSet: Boolean, isDict: Boolean): ManagedRealmList<E> = managed()
    @JvmStatic fun assign(target: Any?, source: Any?, updatePolicy: Any?, cache: Any?): Unit = managed()
    @JvmStatic fun setValueTransportByKey(reference: Any?, key: Any?, value: Any?): Unit = managed()
    @JvmStatic fun realmHashCode(obj: BaseRealmObject): Int = System.identityHashCode(obj)
    @JvmStatic fun realmToString(obj: BaseRealmObject): String = obj.javaClass.simpleName + "@" + Integer.toHexString(System.identityHashCode(obj))
}
