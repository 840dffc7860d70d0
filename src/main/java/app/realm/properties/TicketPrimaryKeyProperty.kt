/*
 * Property reference object TicketPrimaryKeyProperty2 for Ticket's BsonObjectId primary key: set
 * casts to a non-null BsonObjectId, so passing null or a String throws.
 */
package app.realm.properties

import com.bridetia.healthapp.realm.entity.Ticket
import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object TicketPrimaryKeyProperty2 : MutablePropertyReference1Impl(
    Ticket::class.java, "primary_key", "getPrimary_key()Lorg/mongodb/kbson/BsonObjectId;", 0
) {
    override fun get(obj: Any?): Any? = (obj as Ticket).primary_key

    override fun set(obj: Any?, value: Any?) {
        (obj as Ticket).primary_key = (value as BsonObjectId)
    }
}
