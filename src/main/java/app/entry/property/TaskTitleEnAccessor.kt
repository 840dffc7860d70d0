/*
 * Exposes TaskEntry's title_en as a reusable mutable property reference that reads and writes it
 * on the receiver passed in.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.TaskEntry

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object TaskTitleEnAccessor : MutablePropertyReference1Impl(TaskEntry::class.java, "title_en", "getTitle_en()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as TaskEntry).title_en

    /**
     * The cast is non-null, so a null title fails rather than being stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TaskEntry).title_en = value as String
    }
}
