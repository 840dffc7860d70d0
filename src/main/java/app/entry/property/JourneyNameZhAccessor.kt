/*
 * Gives reflective get and set access to JourneyEntry's name_zh String, delegating directly to
 * getName_zh and setName_zh.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.JourneyEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

class JourneyNameZhAccessor : MutablePropertyReference1Impl(
    JourneyEntry::class.java,
    "name_zh",
    "getName_zh()Ljava/lang/String;",
    0
) {
    companion object {
        @JvmField
        val INSTANCE = JourneyNameZhAccessor()
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as JourneyEntry).getName_zh()
    }

    /**
     * A value that is null or not a String fails the cast, so setName_zh is never reached.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as JourneyEntry).setName_zh(value as String)
    }

}
