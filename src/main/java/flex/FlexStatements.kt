package flex

import androidx.room.RoomDatabase

// The download DAO's statement holders (insert, update, clear) that Room builds on its database.

class FlexDao(@JvmField val database: RoomDatabase, @JvmField val kind: Int)

class FlexConfig(@JvmField val database: RoomDatabase, @JvmField val kind: Int)

class FlexCache(@JvmField val database: RoomDatabase, @JvmField val kind: Int)
