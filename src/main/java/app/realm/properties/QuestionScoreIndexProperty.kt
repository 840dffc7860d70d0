/*
 * Exposes Question's int score_index as a singleton mutable property reference that reads it boxed
 * and writes any Number.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Question
import kotlin.jvm.internal.MutablePropertyReference1Impl

object QuestionScoreIndexProperty : MutablePropertyReference1Impl(Question::class.java, "score_index", "getScore_index()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Question).score_index
    /**
     * No range is checked here, so any Int, negatives included, is written unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Question).score_index = (value as Number).toInt()
    }
}
