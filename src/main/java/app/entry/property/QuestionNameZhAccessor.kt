/*
 * Exposes QuestionEntry's name_zh as a reusable mutable property reference that reads and writes
 * it on the receiver passed in.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.QuestionEntry

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object QuestionNameZhAccessor : MutablePropertyReference1Impl(QuestionEntry::class.java, "name_zh", "getName_zh()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionEntry).name_zh

    /**
     * Only a non-null String passes the cast; null or any other type fails.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as QuestionEntry).name_zh = value as String
    }
}
