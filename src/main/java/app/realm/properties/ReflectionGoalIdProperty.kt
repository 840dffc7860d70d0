package app.realm.properties

import com.bridetia.healthapp.realm.entity.Reflection
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

/**
 * Unlike the primary keys, goal_id is nullable: null is stored as is, while a non-BsonObjectId
 * value throws ClassCastException.
 */
object ReflectionGoalIdProperty : MutablePropertyReference1Impl(
    Reflection::class.java, "goal_id", "getGoal_id()Lorg/mongodb/kbson/BsonObjectId;", 0
) {
    // Reads from the managed realm object when attached, otherwise from the local field
    override fun get(obj: Any?): Any? = (obj as Reflection).goal_id

    // Writes through to the managed realm object when attached, otherwise to the local field
    override fun set(obj: Any?, value: Any?) {
        (obj as Reflection).goal_id = (value as BsonObjectId?)
    }
}
