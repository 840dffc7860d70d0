/*
 * Reads and writes the Question.options list of Strings through a property reference whose
 * signature returns RealmList.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Question
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object QuestionOptionsRef : MutablePropertyReference1Impl(
    Question::class.java, "options", "getOptions()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as Question).`options`

    /**
     * Generic element types are erased at runtime, so the cast only checks that value is a
     * RealmList, and mistyped elements are not detected here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Question).`options` = value as RealmList<String>
    }
}
