package userdb

/** The Room paging source over the user and message queries (kind picks the row mapping). */
typealias QueryPagingSource = app.auth.query.RoomPagingSource
