/*
 * Exposes Question.option_index, an Int, as a mutable property reference.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Question
import kotlin.jvm.internal.MutablePropertyReference1Impl

object QuestionOptionIndexRef : MutablePropertyReference1Impl(
    Question::class.java, "option_index", "getOption_index()I", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as Question).`option_index`

    /**
     * Narrows any Number; a Long outside the Int range wraps to its low 32 bits instead of
     * throwing.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Question).`option_index` = (value as Number).toInt()
    }
}
