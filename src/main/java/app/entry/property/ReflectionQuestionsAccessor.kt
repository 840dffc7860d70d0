/*
 * Exposes ReflectionEntry.questions as a mutable property reference; get returns the current
 * RealmList and set swaps in the list passed, after casting the receiver to ReflectionEntry.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.QuestionEntry
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ReflectionQuestionsAccessor : MutablePropertyReference1Impl(ReflectionEntry::class.java, "questions", "getQuestions()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as ReflectionEntry).questions
    /**
     * Only RealmList is checked at runtime because the element type is erased, so QuestionEntry
     * elements are not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReflectionEntry).questions = value as RealmList<QuestionEntry>
    }
}
