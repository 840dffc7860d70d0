/*
 * A mutable property reference to example_answer_en on QuestionEntry, whose get and set cast the
 * receiver and call its accessors.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.QuestionEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object QuestionExampleAnswerEnProperty : MutablePropertyReference1Impl(QuestionEntry::class.java, "example_answer_en", "getExample_answer_en()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionEntry).getExample_answer_en()
    /**
     * A non-String or null value makes the cast throw before the setter runs.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as QuestionEntry).setExample_answer_en(value as String) }
}
