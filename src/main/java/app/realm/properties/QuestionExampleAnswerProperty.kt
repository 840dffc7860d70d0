/*
 * Exposes Question.example_answer as a mutable property reference whose set, unlike the answer
 * reference, accepts null.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Question
import kotlin.jvm.internal.MutablePropertyReference1Impl

object QuestionExampleAnswerProperty : MutablePropertyReference1Impl(Question::class.java, "example_answer", "getExample_answer()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        receiver as Question
        return receiver.example_answer
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as Question
        // Casting to String? lets null through and stores it, while a non-String value still
        // throws.
        receiver.example_answer = value as String?
    }
}
