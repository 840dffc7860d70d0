// Stand-in for Realm Kotlin's androidx.startup initializer: keeps the application context (for files and bundled assets).
package io.realm.kotlin.internal

import android.content.Context
import androidx.startup.Initializer

class RealmInitializer : Initializer<Context> {
    override fun create(context: Context): Context {
        RealmStore.context = context.applicationContext ?: context
        return context
    }
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
