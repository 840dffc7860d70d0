/*
 * Wraps Question's int id in a mutable property reference whose set accepts any Number.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Question
import kotlin.jvm.internal.MutablePropertyReference1Impl

object QuestionIdProperty : MutablePropertyReference1Impl(Question::class.java, "id", "getId()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Question).id
    /**
     * The narrowing happens in toInt, so a Float of 12.0 stores 12 and -3.7 stores -3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Question).id = (value as Number).toInt()
    }
}
