// Stand-in for Realm Kotlin's io.realm.kotlin.internal.util.a_2 (the dispatcher holder of a realm's writer thread).
package io.realm.kotlin.internal.util

open class a_2
