package b1

import androidx.room.RoomSQLiteQuery

/** Room's pooled query, as the decompiled DAO code names it: b acquires one, c binds a string. */
typealias e_2 = RoomSQLiteQuery

/** A pooled query for [query] with [argumentCount] bind arguments (the count comes first here). */
fun RoomSQLiteQuery.Companion.b(argumentCount: Int, query: String): RoomSQLiteQuery =
    RoomSQLiteQuery.acquire(query, argumentCount)

/** Binds [value] at the 1-based [index]. */
fun RoomSQLiteQuery.c(index: Int, value: String) = bindString(index, value)
