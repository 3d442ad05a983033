package app.work

import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.WorkDatabase

// The work spec reset ProviderFunctionInternals calls.

/** The work spec table's reset of every unfinished spec to "not yet scheduled". */
class ScheduledStateReset(val database: WorkDatabase) {
    val updateStatement = ResetStatement(database)

    class ResetStatement(database: WorkDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String =
            "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)"

        /** Takes the shared statement. */
        fun a(): SupportSQLiteStatement = acquire()

        /** Gives the statement back. */
        fun c(statement: SupportSQLiteStatement) = release(statement)
    }
}

/** The work spec access ProviderFunctionInternals resets the scheduled state with. */
fun WorkDatabase.z(): ScheduledStateReset = ScheduledStateReset(this)
