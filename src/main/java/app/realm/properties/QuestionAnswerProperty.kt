/*
 * Exposes Question.answer as a mutable property reference over Question receivers with a non-null
 * String value.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Question
import kotlin.jvm.internal.MutablePropertyReference1Impl

object QuestionAnswerProperty : MutablePropertyReference1Impl(Question::class.java, "answer", "getAnswer()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        receiver as Question
        return receiver.answer
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as Question
        // Unlike example_answer, null is rejected here because the cast targets a non-null String.
        receiver.answer = value as String
    }
}
