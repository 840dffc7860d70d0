/*
 * Exposes a Reflection's questions list as a mutable property reference. Question is imported
 * under the alias ReflectionQuestions, and the getter returns a non-null list.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Reflection
import com.bridetia.healthapp.realm.entity.Question as ReflectionQuestions
import kotlin.jvm.internal.MutablePropertyReference1Impl
import wc.RealmList

object ReflectionQuestionsProperty : MutablePropertyReference1Impl(
    Reflection::class.java, "questions", "getQuestions()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): RealmList<ReflectionQuestions> {
        @Suppress("CAST_NEVER_SUCCEEDS")
        return (receiver as Reflection).questions
    }

    override fun set(receiver: Any?, value: Any?) {
        // The cast is to a non-null list, so null throws. Element types go unchecked, so a wrong
        // element type fails only when that element is read.
        @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
        (receiver as Reflection).questions = value as RealmList<ReflectionQuestions>
    }
}
