package repository

import app.repository.RoomDefaultRepository
import com.bridetia.healthapp.resource.entry.RoomDefaultEntry

/** The resource realm's default room, from which a new user's room is made. */
object RoomResourceRepository {
    @Volatile
    private var entry: RoomDefaultEntry? = null

    @JvmStatic
    fun initialize() {
        if (entry == null) entry = RoomDefaultRepository.findRoomDefault()
    }

    @JvmStatic
    fun getInstance(): RoomDefaultEntry = entry ?: RoomDefaultRepository.findRoomDefault().also { entry = it }
}
