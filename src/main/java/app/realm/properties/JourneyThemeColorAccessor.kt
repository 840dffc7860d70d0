/*
 * Wraps Journey.theme_color in a mutable property reference, casting the untyped object to Journey
 * for every read and write.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Journey
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object JourneyThemeColorAccessor : MutablePropertyReference1Impl(
    Journey::class.java,
    "theme_color",
    "getTheme_color()Ljava/lang/String;",
    0
) {
    public override fun get(obj: Any?): Any? {
        val host: Journey = obj as Journey
        return host.theme_color
    }

    public override fun set(obj: Any?, value: Any?) {
        val host: Journey = obj as Journey
        // The cast is to non-null String, unlike the String? accessors for other entities, so
        // passing null throws.
        host.theme_color = value as String
    }
}
