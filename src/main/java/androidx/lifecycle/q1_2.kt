package androidx.lifecycle

/** Stand-in for Firebase's ComponentContainer under the shrinker's name ([a] = get): only CallbackDispatcher's library branches name it. */
interface q1_2 { fun <T> a(type: Class<T>): T }
