/*
 * Mutable property reference for JourneyDescEntry's id, a BsonObjectId, that is read and assigned
 * directly on the Kotlin field. set fails its cast on null or any other type.
 */
package app.entry.property

import com.bridetia.healthapp.resource.entry.JourneyDescEntry
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

public object JourneyDescIdProperty : MutablePropertyReference1Impl(JourneyDescEntry::class.java, "id", "getId()Lorg/mongodb/kbson/BsonObjectId;", 0) {
  override fun get(receiver: Any?): Any?   = (receiver as JourneyDescEntry).`id`

  override fun set(receiver: Any?, value: Any?)  {
    (receiver as JourneyDescEntry).`id` = value as BsonObjectId
  }
}
