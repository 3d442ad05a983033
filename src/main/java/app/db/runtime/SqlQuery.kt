package app.db.runtime

/** Room's acquired query with its bound arguments, as the DAO callables of the app import it. */
typealias SqlQuery = androidx.room.RoomSQLiteQuery
