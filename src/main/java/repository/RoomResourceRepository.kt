package repository

import app.repository.RoomDefaultRepository
import com.bridetia.healthapp.realm.dao.RealmActionFunction
import com.bridetia.healthapp.realm.entity.Room
import com.bridetia.healthapp.resource.entry.FurnitureShopEntry
import com.bridetia.healthapp.resource.entry.RoomDefaultEntry
import io.realm.kotlin.ext.query
import resourcedb.ResourceRealm
import userdb.UserRealm

/** The resource realm's default room, from which a new user's room is made. */
object RoomResourceRepository {
    @Volatile
    private var entry: RoomDefaultEntry? = null

    @JvmStatic
    fun initialize() {
        if (entry == null) entry = RoomDefaultRepository.findRoomDefault()
        // a new user's room is stored once, with its pieces owned (RealmActionFunction case 3)
        if (UserRealm.instance.query<Room>("type == 0").first().find() == null) entry?.let {
            UserRealm.instance.writeBlocking(RealmActionFunction(it, it.list, ResourceRealm.realm().query<FurnitureShopEntry>().find(), 3))
        }
    }

    @JvmStatic
    fun getInstance(): RoomDefaultEntry = entry ?: RoomDefaultRepository.findRoomDefault().also { entry = it }
}
