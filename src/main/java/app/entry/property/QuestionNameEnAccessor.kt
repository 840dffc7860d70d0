/*
 * Exposes QuestionEntry's name_en as a reusable mutable property reference that reads and writes
 * it on the receiver passed in.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.QuestionEntry

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object QuestionNameEnAccessor : MutablePropertyReference1Impl(QuestionEntry::class.java, "name_en", "getName_en()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionEntry).name_en

    /**
     * The cast is non-null, so null fails here even though the reference's signature names a
     * String getter.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as QuestionEntry).name_en = value as String
    }
}
