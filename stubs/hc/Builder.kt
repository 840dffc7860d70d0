// Stand-in for Realm Kotlin's configuration pieces under their shrinker names: c_2 (RealmConfiguration.Builder),
// b_2 (the initial realm file: an asset copied into place on first open), d_2 (a realm that copies objects out),
// e_2 (the UpdatePolicy of the internal copy calls).
package hc

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.a1_2
import io.realm.kotlin.types.BaseRealmObject
import kotlin.reflect.KClass

open class c_2(val schema: Set<KClass<out BaseRealmObject>>) {
    private var name = "default.realm"
    /** Directory of the file (also [directory]). */
    @JvmField var g: String? = null
    /** Initial file to copy from the assets. */
    @JvmField var e: b_2? = null
    /** Schema version (also [schemaVersion]). */
    @JvmField var c: Long = 0
    private var key: ByteArray? = null
    var settings: Any? = null
    var deleteIfMigrationNeeded = false

    var directory: String?
        get() = g
        set(v) { g = v }
    var schemaVersion: Long
        get() = c
        set(v) { c = v }

    fun name(name: String): c_2 = apply { this.name = name }
    fun c(name: String): c_2 = name(name)
    fun directory(path: String): c_2 = apply { g = path }
    fun schemaVersion(v: Long): c_2 = apply { c = v }
    fun encryptionKey(key: ByteArray): c_2 = apply { this.key = key }
    fun b(key: ByteArray): c_2 = encryptionKey(key)
    fun deleteRealmIfMigrationNeeded(): c_2 = apply { deleteIfMigrationNeeded = true }
    fun initialRealmFile(assetFile: String): c_2 = apply { e = b_2(assetFile) }

    fun build(): a1_2 = a1_2(name, g ?: (io.realm.kotlin.internal.RealmStore.context?.filesDir?.path ?: "."), c, schema,
        e?.let { it.assetFile ?: name }, key)
    fun a(): a1_2 = build()
}

/** The initial realm file: [assetFile] in the app's assets (null: the realm's own file name). */
class b_2(val assetFile: String?)

interface d_2 {
    /** copyFromRealm of [obj] down to [depth] links (negative: all). */
    fun z(obj: Any, depth: Int): Any
}

enum class e_2(val policy: UpdatePolicy) { ERROR(UpdatePolicy.ERROR), ALL(UpdatePolicy.ALL) }
