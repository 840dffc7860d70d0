/*
 * Gives reference-style get and set access to the options list of a GuideQuestionEntry, casting
 * the receiver on each call.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.GuideQuestionEntry
import com.bridetia.healthapp.resource.entry.OptionEntry
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object GuideQuestionOptionsRef : MutablePropertyReference1Impl(
    GuideQuestionEntry::class.java, "options", "getOptions()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): RealmList<OptionEntry> {
        return (receiver as GuideQuestionEntry).options
    }

    /**
     * The cast checks only that value is a RealmList. The element type is erased, so a list of
     * other elements fails later, when an element is used as OptionEntry.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GuideQuestionEntry).options = value as RealmList<OptionEntry>
    }
}
