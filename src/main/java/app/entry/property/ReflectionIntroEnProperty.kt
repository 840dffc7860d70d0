/*
 * Acts as a Kotlin mutable property reference for ReflectionEntry's nullable intro_en string, with
 * plain field reads and writes.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.ReflectionEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ReflectionIntroEnProperty : MutablePropertyReference1Impl(ReflectionEntry::class.java, "intro_en", "getIntro_en()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as ReflectionEntry).intro_en
    }

    /**
     * The cast to String? lets null through, so null clears intro_en, while a value of any other
     * type throws ClassCastException.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as ReflectionEntry).intro_en = value as String?
    }
}
