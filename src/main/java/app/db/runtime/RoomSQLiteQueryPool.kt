package app.db.runtime

/** Room's query pool as the organization DAOs call it, argument count first (app.db.pool.QueryPool). */
typealias RoomSQLiteQuery = app.db.pool.QueryPool
