// Stand-in for Realm Kotlin's change-notification receiver under the shrinker's name: only the library branch of app.wrapper.TaggedHolder uses it.
package changes

import io.realm.kotlin.internal.interop.LongPointerWrapper

interface ChangeDispatcher {
    fun dispatch(pointer: LongPointerWrapper)
}
