package E0

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import storage.DatabaseHolder

/** Room's database and query classes under the names the decompiled DAO code uses. */
typealias r_2 = RoomDatabase
typealias u_2 = RoomSQLiteQuery

/** c, s and m: begin, mark successful and end a transaction. */
@Suppress("DEPRECATION")
fun RoomDatabase.c() = beginTransaction()

@Suppress("DEPRECATION")
fun RoomDatabase.s() = setTransactionSuccessful()

@Suppress("DEPRECATION")
fun RoomDatabase.m() = endTransaction()

/** e compiles a statement. */
fun RoomDatabase.e(sql: String): SupportSQLiteStatement = compileStatement(sql)

/** e on the Room database a DatabaseHolder holds. */
fun DatabaseHolder.e(sql: String): SupportSQLiteStatement = database.compileStatement(sql)

/** c binds a string at a 1-based index; r runs an UPDATE or DELETE and returns the rows changed. */
fun SupportSQLiteStatement.c(index: Int, value: String) = bindString(index, value)

fun SupportSQLiteStatement.r(): Int = executeUpdateDelete()
