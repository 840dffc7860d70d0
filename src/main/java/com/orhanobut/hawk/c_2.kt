package com.orhanobut.hawk

/** Hawk storage shortcuts: [a] reads and deletes, [b] writes. */
object c_2 {

    object Store {
        /** The value stored under [key], else [default]. */
        fun j(default: Any?, key: String): Any? = Hawk.get(key, default)

        fun c(key: String): Boolean = Hawk.delete(key)
    }

    @JvmField
    val a = Store

    @JvmStatic
    fun b(value: Any?, key: String): Boolean = Hawk.put(key, value)
}
