package app.db.runtime

/** Room's database class, as the DAO and adapter code of the app imports it. */
typealias RoomDatabase = androidx.room.RoomDatabase

/** Room's base of the generated update and delete adapters (createQuery, then bind per row). */
typealias EntityDeletionOrUpdateAdapter<T> = androidx.room.EntityDeletionOrUpdateAdapter<T>
