/*
 * Gives reflective get and set access to JourneyEntry's name_en String, delegating directly to
 * getName_en and setName_en.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.JourneyEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

class JourneyNameEnAccessor : MutablePropertyReference1Impl(
    JourneyEntry::class.java,
    "name_en",
    "getName_en()Ljava/lang/String;",
    0
) {
    companion object {
        @JvmField
        val INSTANCE = JourneyNameEnAccessor()
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as JourneyEntry).getName_en()
    }

    /**
     * A value that is null or not a String fails the cast before setName_en is called.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as JourneyEntry).setName_en(value as String)
    }

}
