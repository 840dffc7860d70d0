/*
 * A mutable property reference to example_answer_zh on QuestionEntry, whose get and set cast the
 * receiver and call its accessors.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.QuestionEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl

object QuestionExampleAnswerZhProperty : MutablePropertyReference1Impl(QuestionEntry::class.java, "example_answer_zh", "getExample_answer_zh()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionEntry).getExample_answer_zh()
    /**
     * A non-String or null value makes the cast throw before the setter runs.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as QuestionEntry).setExample_answer_zh(value as String) }
}
