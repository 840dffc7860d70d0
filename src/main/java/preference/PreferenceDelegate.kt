package preference

import com.orhanobut.hawk.Hawk
import kotlin.reflect.KProperty

/** A property kept in Hawk under [key]; reads [default] while nothing is stored, null removes it. */
class PreferenceDelegate<T>(private val key: String, private val default: T?) {

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = Hawk.get(key, default) as T

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        if (value == null) Hawk.delete(key) else Hawk.put(key, value)
    }
}
