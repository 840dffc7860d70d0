/*
 * Mutable property reference for the options_en list of a QuestionEntry receiver that is passed in
 * untyped.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.QuestionEntry
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object QuestionOptionsEnProperty :
    MutablePropertyReference1Impl(
        QuestionEntry::class.java,
        "options_en",
        "getOptions_en()Lio/realm/kotlin/types/RealmList;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as QuestionEntry).options_en
    }

    /**
     * Generics are erased, so the cast checks only that the value is a RealmList, not that its
     * elements are Strings.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as QuestionEntry).options_en = value as RealmList<String>
    }

}
