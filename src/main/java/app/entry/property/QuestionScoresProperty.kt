/*
 * Mutable property reference for the scores list of a QuestionEntry receiver that is passed in
 * untyped.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.QuestionEntry
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object QuestionScoresProperty :
    MutablePropertyReference1Impl(
        QuestionEntry::class.java,
        "scores",
        "getScores()Lio/realm/kotlin/types/RealmList;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as QuestionEntry).scores
    }

    /**
     * The cast checks only that the value is a RealmList; erasure leaves its Float element type
     * unchecked.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as QuestionEntry).scores = value as RealmList<Float>
    }

}
