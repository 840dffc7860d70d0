/*
 * Property reference for DressUp's collection time: get returns the boxed value, and set takes any
 * Number and converts it with toLong, so 2.9 stores 2.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.DressUp
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DressUpCollectionTimeProperty : MutablePropertyReference1Impl(
    DressUp::class.java, "collection_time", "getCollection_time()J", 0
) {
    override fun get(obj: Any?): Any? = (obj as DressUp).collectionTime

    override fun set(obj: Any?, value: Any?) {
        (obj as DressUp).collection_time = (value as Number).toLong()
    }
}
