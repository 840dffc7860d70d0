/*
 * Property reference for Question.scores, a RealmList of Float.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Question
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object QuestionScoresRef : MutablePropertyReference1Impl(
    Question::class.java, "scores", "getScores()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as Question).`scores`

    /**
     * The unchecked cast verifies only the RealmList type, so a list holding Doubles would pass
     * this point unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Question).`scores` = value as RealmList<Float>
    }
}
