/*
 * Provides a typed key-value store backed by the MMKV instance named NT_ANALYTICS. On first use,
 * the init block copies every entry of the same-named SharedPreferences file into MMKV and then
 * clears that file. saveValue writes and getValue reads, and each one picks its branch from the
 * runtime type of the value or default it is given. The typed getters cast getValue's result back
 * to the type of their default.
 */
package cn.nt.lib.analytics.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import com.valmevik.ntanalyticscore.AnalyticsSdk
import com.tencent.mmkv.MMKV

@SuppressLint("CommitPrefEdits")
object MmkvUtil {

    /**
     * Property initializers and the init block run in declaration order, so this exists before
     * init uses it; FILE_NAME is a compile-time constant and is already available.
     */
    private  val shared: MMKV = MMKV.mmkvWithID(FILE_NAME)
    /**
     * After init this points at the same MMKV object, which also acts as an editor, so writes land
     * in shared.
     */
    private  var editor: SharedPreferences.Editor? = null
    private const val FILE_NAME = "NT_ANALYTICS"

    init {
        val old =  AnalyticsSdk.app.getSharedPreferences(FILE_NAME, Context.MODE_MULTI_PROCESS)
        shared.importFromSharedPreferences(old)
        // commit runs synchronously, so the old file is empty before init finishes, and a later
        // import finds nothing to copy.
        old.edit().clear().commit()
        editor = shared

    }
    /**
     * 简单封装，把所有判断都放进来，外部只要调用就可以了
     */
    fun saveValue(key: String, value: Any): SharedPreferences.Editor {
        return when (value) {
            is Int -> {
                editor!!.putInt(key, value)
            }
            is String -> {
                editor!!.putString(key, value)
            }
            is Long -> {
                editor!!.putLong(key, value)
            }
            is Float -> {
                editor!!.putFloat(key, value)
            }
            is Boolean -> {
                editor!!.putBoolean(key, value)
            }
            else -> {
                throw IllegalArgumentException("SharedPreferences 类型错误")
            }
        }
    }


    fun getValue(key: String, defaultValue: Any): Any {
        return when (defaultValue) {
            is Int -> {
                shared.getInt(key, defaultValue)
            }
            is String -> {
                // A null result becomes an empty string, so the String cast in getString never
                // receives null.
                shared.getString(key, defaultValue) ?: ""
            }
            is Long -> {
                shared.getLong(key, defaultValue)
            }
            is Float -> {
                shared.getFloat(key, defaultValue)
            }
            is Boolean -> {
                shared.getBoolean(key, defaultValue)
            }
            else -> {
                throw IllegalArgumentException("SharedPreferences 类型错误")
            }
        }
    }

    /**
     * The default's type selects the matching branch, so each cast agrees with it: getInt("k")
     * passes 0, takes the Int branch and casts back to Int.
     */
    fun getString(key: String, defaultValue: String = "") = getValue(key, defaultValue) as String
    fun getInt(key: String, defaultValue: Int = 0) = getValue(key, defaultValue) as Int
    fun getLong(key: String, defaultValue: Long = 0L) = getValue(key, defaultValue) as Long
    fun getFloat(key: String, defaultValue: Float = 0f) = getValue(key, defaultValue) as Float
    fun getBoolean(key: String, defaultValue: Boolean = false) =
        getValue(key, defaultValue) as Boolean

    /**
     * Does nothing only if editor is null, which it no longer is once init has run.
     */
    fun remove(key: String) {
        editor?.remove(key)
    }

    fun clear() {
        editor?.clear()
    }
}
