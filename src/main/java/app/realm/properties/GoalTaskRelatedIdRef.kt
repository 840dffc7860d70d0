/*
 * Exposes GoalTask.related_id, an optional BsonObjectId, as a mutable property reference.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.GoalTask
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object GoalTaskRelatedIdRef : MutablePropertyReference1Impl(
    GoalTask::class.java, "related_id", "getRelated_id()Lorg/mongodb/kbson/BsonObjectId;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as GoalTask).`related_id`

    /**
     * The nullable cast lets null be stored, unlike the primary_key setters, which reject null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoalTask).`related_id` = value as BsonObjectId?
    }
}
