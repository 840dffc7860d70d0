/*
 * Exposes the Boolean ReflectionEntity.showIntro as a mutable property reference; its getter
 * descriptor uses Z, the JVM code for boolean.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.ReflectionEntity
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ReflectionEntityShowIntroRef : MutablePropertyReference1Impl(
    ReflectionEntity::class.java, "showIntro", "getShowIntro()Z", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ReflectionEntity).`showIntro`

    /**
     * Only a Boolean is accepted; null or other types throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReflectionEntity).`showIntro` = value as Boolean
    }
}
