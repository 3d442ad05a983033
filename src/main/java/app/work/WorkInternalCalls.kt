package app.work

import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.EnqueueRunnable

// WorkManager's own steps under the names ProviderFunctionInternals calls them by.

/** The WorkManager a continuation enqueues into. */
val WorkContinuationImpl.workManager: WorkManagerImpl
    get() = workManagerImpl

/** Writes the continuation's work to the database; true when the schedulers must run. */
object ContinuationWriter {
    fun writeToDatabase(continuation: WorkContinuationImpl): Boolean = EnqueueRunnable.addToDatabase(continuation)
}

/** Hands the eligible work to the schedulers. */
object WorkScheduling {
    fun schedule(configuration: Configuration, database: WorkDatabase, schedulers: List<Scheduler>) =
        Schedulers.schedule(configuration, database, schedulers)
}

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
