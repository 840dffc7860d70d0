/*
 * Provides a singleton mutable property reference for DressUp's thumbnail_url, so callers can read
 * or assign it generically.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.DressUp
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DressUpThumbnailUrlProperty : MutablePropertyReference1Impl(DressUp::class.java, "thumbnail_url", "getThumbnail_url()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as DressUp).thumbnail_url
    /**
     * Only a non-null String is accepted; any other value fails the cast and leaves the field
     * untouched.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DressUp).thumbnail_url = value as String
    }
}
