package E0

import androidx.sqlite.db.SupportSQLiteStatement
import storage.DatabaseHolder

/** e on the Room database a DatabaseHolder holds: compiles a statement. */
fun DatabaseHolder.e(sql: String): SupportSQLiteStatement = database.compileStatement(sql)
