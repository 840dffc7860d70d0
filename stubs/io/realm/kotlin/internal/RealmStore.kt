// Stand-in for Realm Kotlin's storage core (realm-core through JNI, x86-only here): each realm's objects are kept
// unmanaged in memory, saved as JSON at the configured path after every write, evaluated by a small query engine.
package io.realm.kotlin.internal

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.query.Sort
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.MutableRealmInt
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmListImpl
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.File
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.WildcardType
import java.util.IdentityHashMap
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.MutableStateFlow
import org.mongodb.kbson.BsonObjectId

/** One persisted property: its persisted name, value class (element class for lists) and accessors. */
class RealmProp(val name: String, val kname: String, val type: Class<*>, val isList: Boolean, val get: (Any) -> Any?, val set: (Any, Any?) -> Unit) {
    val isObject get() = BaseRealmObject::class.java.isAssignableFrom(type)
}

/** Persisted names -> properties of one model class, from its companion (generated form) or its fields (plain form). */
class RealmMeta private constructor(val cls: Class<*>) {
    val companion: Any? = try { cls.getDeclaredField("Companion").also { it.isAccessible = true }.get(null) } catch (e: Throwable) { null }
    val name: String
    val props = ArrayList<RealmProp>()
    var pk: RealmProp? = null
    val embedded = EmbeddedRealmObject::class.java.isAssignableFrom(cls)

    fun newInstance(): Any = when (companion) {
        is RealmObjectCompanion -> companion.io_realm_kotlin_newInstance()
        is m1_2 -> companion.b()
        else -> cls.getDeclaredConstructor().also { it.isAccessible = true }.newInstance()
    }

    fun prop(name: String) = props.firstOrNull { it.name == name }

    init {
        @Suppress("UNCHECKED_CAST")
        val map: Map<String, Pair<*, *>>? = (companion as? m1_2)?.e()
        name = when (companion) {
            is RealmObjectCompanion -> companion.io_realm_kotlin_className
            is m1_2 -> companion.a()
            else -> cls.simpleName
        }
        if (map != null) {
            val sample = newInstance()
            val pkProp = (companion as m1_2).d()
            for ((n, pair) in map) {
                @Suppress("UNCHECKED_CAST")
                val p = pair.second as? KProperty1<Any, Any?> ?: continue
                // a val (generated form) is set through its backing field; backlinks have none and aren't stored
                val f = field(p.name)?.also { it.isAccessible = true }
                val setter: (Any, Any?) -> Unit = (p as? KMutableProperty1<Any, Any?>)?.let { m -> { o, v -> m.set(o, v) } }
                    ?: f?.let { fd -> { o, v -> fd.set(o, v) } } ?: continue
                val list = p.get(sample) is List<*> || f?.let { List::class.java.isAssignableFrom(it.type) } == true
                val rp = RealmProp(n, p.name, (pair.first as kotlin.reflect.KClass<*>).javaObjectType, list, { p.get(it) }, setter)
                props += rp
                if (pkProp != null && pkProp.name == p.name) pk = rp
            }
        } else {
            var c: Class<*>? = cls
            while (c != null && c != Any::class.java) {
                for (f in c.declaredFields) {
                    if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) || f.isAnnotationPresent(Ignore::class.java)) continue
                    if (f.name.contains('$') || !storable(f.type)) continue
                    f.isAccessible = true
                    val list = List::class.java.isAssignableFrom(f.type)
                    val t = if (list) elementOf(f.genericType) else f.type
                    val rp = RealmProp(f.name, f.name, t, list, { f.get(it) }, { o, v -> f.set(o, v) })
                    props += rp
                    if (f.isAnnotationPresent(PrimaryKey::class.java)) pk = rp
                }
                c = c.superclass
            }
        }
    }

    private fun field(n: String): java.lang.reflect.Field? {
        var c: Class<*>? = cls
        while (c != null) { try { return c.getDeclaredField(n) } catch (e: NoSuchFieldException) { c = c.superclass } }
        return null
    }

    companion object {
        private val cache = HashMap<Class<*>, RealmMeta>()
        @Synchronized fun of(cls: Class<*>): RealmMeta = cache.getOrPut(cls) { RealmMeta(cls) }
        private val simple = setOf(String::class.java, ByteArray::class.java, BsonObjectId::class.java, RealmUUID::class.java, RealmInstant::class.java)
        fun storable(t: Class<*>) = t.isPrimitive || Number::class.java.isAssignableFrom(t) || t == java.lang.Boolean::class.java ||
            t in simple || RealmInstant::class.java.isAssignableFrom(t) || List::class.java.isAssignableFrom(t) || BaseRealmObject::class.java.isAssignableFrom(t)
        private fun elementOf(t: java.lang.reflect.Type): Class<*> {
            var a = (t as? ParameterizedType)?.actualTypeArguments?.get(0) ?: return Any::class.java
            if (a is WildcardType) a = a.upperBounds[0]
            return (a as? Class<*>) ?: ((a as? ParameterizedType)?.rawType as? Class<*>) ?: Any::class.java
        }
    }
}

/** The objects of one realm file. Objects returned by queries are the stored ones; copyFromRealm gives detached copies. */
class RealmStore private constructor(val config: a1_2) {
    val file = File(config.path)
    val schema: List<Class<*>> = config.schema.map { it.java }
    val tables = LinkedHashMap<Class<*>, MutableList<Any>>()
    private val held: MutableSet<Any> = java.util.Collections.newSetFromMap(IdentityHashMap())
    /** Bumped after each write: the flows of queries emit again. */
    val version = MutableStateFlow(0L)

    fun table(c: Class<*>): MutableList<Any> = tables.getOrPut(c) { ArrayList() }
    fun holds(o: Any) = o in held

    @Synchronized fun <R> write(block: () -> R): R {
        try { return block() } finally { refreshHeld(); save(); version.value = version.value + 1 }
    }

    private fun refreshHeld() {
        held.clear()
        fun mark(o: Any) {
            if (!held.add(o)) return
            val m = RealmMeta.of(o.javaClass)
            for (p in m.props) if (p.isObject) {
                val v = p.get(o)
                if (p.isList) (v as? List<*>)?.forEach { e -> if (e != null && RealmMeta.of(e.javaClass).embedded) mark(e) }
                else if (v != null && RealmMeta.of(v.javaClass).embedded) mark(v)
            }
        }
        for (t in tables.values) t.forEach { mark(it) }
    }

    // ---- copy in / copy out ----
    fun copyToRealm(o: Any, policy: UpdatePolicy, seen: IdentityHashMap<Any, Any> = IdentityHashMap()): Any {
        if (holds(o)) return o
        seen[o]?.let { return it }
        val m = RealmMeta.of(o.javaClass)
        val pkv = m.pk?.get?.invoke(o)
        val existing = if (m.pk != null) table(o.javaClass).firstOrNull { m.pk!!.get(it) == pkv } else null
        if (existing != null && policy == UpdatePolicy.ERROR)
            throw IllegalArgumentException("Attempting to create an object of type '${m.name}' with an existing primary key value '$pkv'.")
        val target = existing ?: m.newInstance()
        seen[o] = target
        for (p in m.props) p.set(target, copyValue(p, p.get(o), policy, seen))
        if (existing == null && !m.embedded) table(o.javaClass).add(target)
        held.add(target)
        return target
    }

    private fun copyValue(p: RealmProp, v: Any?, policy: UpdatePolicy, seen: IdentityHashMap<Any, Any>): Any? {
        if (v == null) return null
        if (p.isList) return RealmListImpl((v as List<*>).map { if (it != null && p.isObject) copyOne(it, policy, seen) else it })
        return if (p.isObject) copyOne(v, policy, seen) else v
    }

    private fun copyOne(v: Any, policy: UpdatePolicy, seen: IdentityHashMap<Any, Any>): Any =
        if (RealmMeta.of(v.javaClass).embedded) copyEmbedded(v, policy, seen) else copyToRealm(v, policy, seen)

    private fun copyEmbedded(o: Any, policy: UpdatePolicy, seen: IdentityHashMap<Any, Any>): Any {
        val m = RealmMeta.of(o.javaClass)
        val t = m.newInstance()
        for (p in m.props) p.set(t, copyValue(p, p.get(o), policy, seen))
        held.add(t)
        return t
    }

    fun delete(o: Any) {
        val m = RealmMeta.of(o.javaClass)
        if (m.embedded) {
            for (t in tables.values) for (owner in t) for (p in RealmMeta.of(owner.javaClass).props) {
                val v = p.get(owner)
                if (v === o && !p.isList) p.set(owner, null)
                if (p.isList && v is MutableList<*>) v.removeIf { it === o }
            }
        } else {
            table(o.javaClass).removeIf { it === o }
            // links to a deleted object become null, lists drop it
            for (t in tables.values) for (owner in t) for (p in RealmMeta.of(owner.javaClass).props) if (p.isObject) {
                val v = p.get(owner)
                if (v === o) p.set(owner, null)
                if (p.isList && v is MutableList<*>) v.removeIf { it === o }
            }
        }
        held.remove(o)
    }

    fun findLatest(o: Any): Any? {
        if (holds(o)) return o
        val m = RealmMeta.of(o.javaClass)
        val pk = m.pk ?: return null
        val v = pk.get(o)
        return table(o.javaClass).firstOrNull { pk.get(it) == v }
    }

    /** Objects that link to [target] through [prop] of class [cls]. */
    fun backlinks(cls: Class<*>, prop: String, target: Any): List<Any> {
        val p = RealmMeta.of(cls).prop(prop) ?: return emptyList()
        return table(cls).filter { o -> p.get(o).let { v -> v === target || (v is List<*> && v.any { it === target }) } }
    }

    /** The embedded objects of class [c] that the stored objects hold (a query on an embedded class). */
    fun embedded(c: Class<*>): List<Any> {
        val out = ArrayList<Any>()
        fun walk(o: Any) {
            for (p in RealmMeta.of(o.javaClass).props) if (p.isObject) {
                val v = p.get(o)
                for (e in if (p.isList) (v as? List<*>).orEmpty() else listOf(v)) if (e != null && RealmMeta.of(e.javaClass).embedded) { if (c.isInstance(e)) out += e; walk(e) }
            }
        }
        for (t in tables.values) t.forEach { walk(it) }
        return out
    }

    /** The object holding the embedded [child]. */
    fun parentOf(child: Any): Any? {
        fun search(o: Any): Any? {
            for (p in RealmMeta.of(o.javaClass).props) if (p.isObject) {
                val v = p.get(o)
                val items = if (p.isList) (v as? List<*>).orEmpty() else listOf(v)
                for (e in items) if (e != null && RealmMeta.of(e.javaClass).embedded) { if (e === child) return o; search(e)?.let { return it } }
            }
            return null
        }
        for (t in tables.values) for (o in t) search(o)?.let { return it }
        return null
    }

    // ---- JSON file ----
    @Synchronized fun save() {
        file.parentFile?.mkdirs()
        val index = IdentityHashMap<Any, Int>()
        for (t in tables.values) t.forEachIndexed { i, o -> index[o] = i }
        val root = JsonObject()
        for ((c, t) in tables) root.add(RealmMeta.of(c).name, JsonArray().apply { t.forEach { add(encode(it, index)) } })
        val tmp = File(file.path + ".tmp")
        tmp.writeText(root.toString())
        tmp.renameTo(file) || run { file.writeText(root.toString()); true }
    }

    private fun encode(o: Any, index: IdentityHashMap<Any, Int>): JsonObject = JsonObject().apply {
        for (p in RealmMeta.of(o.javaClass).props) {
            val v = p.get(o)
            add(p.name, if (p.isList) JsonArray().apply { (v as? List<*>)?.forEach { add(value(it, index)) } } else value(v, index))
        }
    }

    private fun value(v: Any?, index: IdentityHashMap<Any, Int>): JsonElement = when (v) {
        null -> JsonNull.INSTANCE
        is Boolean -> JsonPrimitive(v)
        is MutableRealmInt -> JsonPrimitive(v.get())
        is Number -> JsonPrimitive(v)
        is String -> JsonPrimitive(v)
        is RealmInstant -> JsonArray().apply { add(v.epochSeconds); add(v.nanosecondsOfSecond) }
        is BsonObjectId -> JsonPrimitive(v.toHexString())
        is RealmUUID -> JsonPrimitive(v.toString())
        is ByteArray -> JsonPrimitive(java.util.Base64.getEncoder().encodeToString(v))
        else -> if (RealmMeta.of(v.javaClass).embedded) encode(v, index) else JsonPrimitive(index[v] ?: -1)
    }

    /** Reads the JSON form: {"ClassName": [{"persisted_name": value, ...}, ...]}; links are indexes into the linked class's array. */
    fun load(text: String) {
        val root = JsonParser.parseString(text).asJsonObject
        val byName = schema.associateBy { RealmMeta.of(it).name }
        val rows = ArrayList<Triple<Any, JsonObject, RealmMeta>>()
        for ((n, arr) in root.entrySet()) {
            val c = byName[n] ?: continue
            val m = RealmMeta.of(c)
            for (e in arr.asJsonArray) table(c).add(m.newInstance().also { rows += Triple(it, e.asJsonObject, m) })
        }
        for ((o, j, m) in rows) fill(o, j, m)
        refreshHeld()
    }

    private fun fill(o: Any, j: JsonObject, m: RealmMeta) {
        for (p in m.props) {
            val e = j.get(p.name) ?: continue
            if (p.isList) p.set(o, RealmListImpl(if (e.isJsonArray) e.asJsonArray.map { decode(p.type, it) } else emptyList()))
            else p.set(o, decode(p.type, e))
        }
    }

    private fun decode(t: Class<*>, e: JsonElement): Any? {
        if (e.isJsonNull) return null
        return when {
            t == java.lang.Integer::class.java || t == Int::class.javaPrimitiveType -> e.asInt
            t == java.lang.Long::class.java || t == Long::class.javaPrimitiveType -> e.asLong
            t == java.lang.Short::class.java -> e.asShort
            t == java.lang.Byte::class.java -> e.asByte
            t == java.lang.Float::class.java || t == Float::class.javaPrimitiveType -> e.asFloat
            t == java.lang.Double::class.java || t == Double::class.javaPrimitiveType -> e.asDouble
            t == java.lang.Boolean::class.java || t == Boolean::class.javaPrimitiveType -> if (e.asJsonPrimitive.isBoolean) e.asBoolean else e.asInt != 0
            t == String::class.java -> e.asString
            RealmInstant::class.java.isAssignableFrom(t) -> if (e.isJsonArray) RealmInstant.from(e.asJsonArray[0].asLong, e.asJsonArray[1].asInt) else RealmInstant.from(e.asLong, 0)
            t == BsonObjectId::class.java -> BsonObjectId(e.asString)
            t == RealmUUID::class.java -> RealmUUID.from(e.asString)
            t == ByteArray::class.java -> java.util.Base64.getDecoder().decode(e.asString)
            MutableRealmInt::class.java.isAssignableFrom(t) -> MutableRealmInt.create(e.asLong)
            BaseRealmObject::class.java.isAssignableFrom(t) -> {
                val m = RealmMeta.of(t)
                if (e.isJsonObject) m.newInstance().also { fill(it, e.asJsonObject, m); if (!m.embedded) table(t).add(it) }
                else table(t).getOrNull(e.asInt)
            }
            e.isJsonPrimitive && e.asJsonPrimitive.isNumber -> e.asNumber
            e.isJsonPrimitive && e.asJsonPrimitive.isBoolean -> e.asBoolean
            else -> e.asString
        }
    }

    companion object {
        private val open = HashMap<String, RealmStore>()
        /** The store holding [o], if any. */
        @Synchronized fun of(o: Any): RealmStore? = open.values.firstOrNull { it.holds(o) }
        /** Context for copying a bundled asset into place (set by [RealmInitializer]). */
        @JvmStatic var context: android.content.Context? = null

        @Synchronized fun get(config: a1_2): RealmStore = open.getOrPut(config.path) {
            val f = File(config.path)
            RealmStore(config).also { s ->
                if (!f.exists()) config.initialAsset?.let { name -> copyAsset(name, f) }
                if (f.exists() && f.length() > 0) s.load(f.readText())
                if (!f.exists()) s.save() // as Realm.open, which creates the file
            }
        }

        private fun copyAsset(name: String, f: File) {
            val c = context ?: return
            try { c.assets.open(name).use { i -> f.parentFile?.mkdirs(); f.outputStream().use { i.copyTo(it) } } } catch (e: java.io.IOException) { }
        }

        /** Forgets the objects of [path]; the next open reads its file again. */
        @Synchronized fun release(path: String) { open.remove(path) }

        @Synchronized fun delete(path: String): Boolean {
            open.remove(path)
            val f = File(path)
            return !f.exists() || f.delete()
        }
    }
}

/** Sort of results by persisted (possibly dotted) property names; the last sort given is the first key. */
internal fun <T> sortBy(list: List<T>, sorts: List<Pair<String, Sort>>): List<T> {
    var out = list
    for ((name, dir) in sorts) {
        val cmp = Comparator<T> { a, b -> RealmQueryEngine.compare(RealmQueryEngine.path(a, name), RealmQueryEngine.path(b, name)) }
        out = out.sortedWith(if (dir == Sort.ASCENDING) cmp else cmp.reversed())
    }
    return out
}
