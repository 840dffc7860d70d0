// Stand-in for MMKV (com.tencent:mmkv, Android-only native library): key/values kept in a
// properties file per id under the folder given to initialize(); also a SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import java.io.File
import java.util.Properties

enum class MMKVLogLevel { LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone }

class MMKV private constructor(private val file: File) : SharedPreferences, SharedPreferences.Editor {
    private val props = Properties().apply { if (file.isFile) file.inputStream().use { load(it) } }

    companion object {
        private var root: File? = null
        private val opened = HashMap<String, MMKV>()

        @JvmStatic
        fun initialize(context: Context, rootDir: String, logLevel: MMKVLogLevel?): String {
            root = File(rootDir).apply { mkdirs() }
            return rootDir
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String): MMKV = synchronized(opened) {
            val dir = checkNotNull(root) { "You should Call MMKV.initialize() first." }
            opened.getOrPut(mmapID) { MMKV(File(dir, mmapID)) }
        }
    }

    private fun get(key: String?): String? = synchronized(props) { props.getProperty(key ?: return null) }
    private fun put(key: String?, kind: Char, value: Any?): MMKV {
        synchronized(props) {
            if (value == null) props.remove(key) else props.setProperty(key, "$kind$value")
            file.outputStream().use { props.store(it, null) }
        }
        return this
    }

    fun encode(key: String, value: String?): Boolean { put(key, 's', value); return true }
    fun decodeString(key: String): String? = getString(key, null)
    fun removeValueForKey(key: String) { put(key, 's', null) }

    fun importFromSharedPreferences(preferences: SharedPreferences): Int {
        val all = preferences.all
        for ((k, v) in all) when (v) {
            is Int -> putInt(k, v); is Long -> putLong(k, v); is Float -> putFloat(k, v)
            is Boolean -> putBoolean(k, v); is String -> putString(k, v)
            is Set<*> -> putStringSet(k, v.map { it.toString() }.toSet())
        }
        return all.size
    }

    override fun getAll(): Map<String, *> = synchronized(props) { props.stringPropertyNames().associateWith { value(get(it)) } }
    private fun value(raw: String?): Any? = raw?.let {
        val v = it.substring(1)
        when (it[0]) {
            'i' -> v.toInt(); 'l' -> v.toLong(); 'f' -> v.toFloat(); 'b' -> v.toBoolean()
            'S' -> if (v.isEmpty()) emptySet() else v.split('\u0000').toSet()
            else -> v
        }
    }
    private inline fun <reified T> typed(key: String?, def: T): T = value(get(key)) as? T ?: def

    override fun getString(key: String?, defValue: String?): String? = typed(key, defValue)
    override fun getStringSet(key: String?, defValues: Set<String>?): Set<String>? = typed(key, defValues)
    override fun getInt(key: String?, defValue: Int): Int = typed(key, defValue)
    override fun getLong(key: String?, defValue: Long): Long = typed(key, defValue)
    override fun getFloat(key: String?, defValue: Float): Float = typed(key, defValue)
    override fun getBoolean(key: String?, defValue: Boolean): Boolean = typed(key, defValue)
    override fun contains(key: String?): Boolean = get(key) != null
    override fun edit(): SharedPreferences.Editor = this
    override fun registerOnSharedPreferenceChangeListener(l: SharedPreferences.OnSharedPreferenceChangeListener?) {}
    override fun unregisterOnSharedPreferenceChangeListener(l: SharedPreferences.OnSharedPreferenceChangeListener?) {}

    override fun putString(key: String?, value: String?) = put(key, 's', value)
    override fun putStringSet(key: String?, values: Set<String>?) = put(key, 'S', values?.joinToString("\u0000"))
    override fun putInt(key: String?, value: Int) = put(key, 'i', value)
    override fun putLong(key: String?, value: Long) = put(key, 'l', value)
    override fun putFloat(key: String?, value: Float) = put(key, 'f', value)
    override fun putBoolean(key: String?, value: Boolean) = put(key, 'b', value)
    override fun remove(key: String?) = put(key, 's', null)
    override fun clear(): MMKV {
        synchronized(props) { props.clear(); file.outputStream().use { props.store(it, null) } }
        return this
    }
    override fun commit(): Boolean = true
    override fun apply() {}
}
