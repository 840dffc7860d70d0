package k9

/** Stand-in for Firebase's LibraryVersion (name [a], version [b]) under the shrinker's name: only CallbackDispatcher's library branches make one. */
class a_2(@JvmField val a: String, @JvmField val b: String)
