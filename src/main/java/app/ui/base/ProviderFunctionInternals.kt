/*
 * Runs one of two WorkManager jobs chosen by caseIndex when invoked, returning Unit. Case 18
 * validates a work continuation and writes it into the work database in one transaction,
 * scheduling only if the write asks for it. Case 19 cancels the pending platform jobs, runs the
 * work-spec update statement in its own transaction and then reschedules from the database. Any
 * other index throws IllegalArgumentException.
 */
package app.ui.base

import android.app.job.JobScheduler
import android.os.Build
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.utils.EnqueueRunnable
import app.work.JobSchedulerApi34
import app.work.SystemJobs
import androidx.work.impl.Schedulers
import app.work.WorkValidation
import app.work.z

/**
 * The WorkManager-internal cases of [ProviderFunction] (18: enqueue a continuation, 19: cancel all work and
 * reschedule), whose sources are WorkManager's own classes under obfuscated names.
 */
class ProviderFunctionInternals(
    val source: Any,
    val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            18 -> {
                val continuation = source as WorkContinuationImpl
                // A continuation whose dependency graph loops is refused before anything touches
                // the database.
                if (continuation.hasCycles()) {
                    throw IllegalStateException("WorkContinuation has cycles ($continuation)")
                }
                val workManager = continuation.workManagerImpl
                val database = workManager.workDatabase
                val configuration = workManager.configuration
                database.beginTransaction()
                // Validation and the insert share one transaction: if either throws,
                // setTransactionSuccessful is skipped, endTransaction rolls back, and the
                // exception propagates before any scheduling.
                val needsScheduling = try {
                    WorkValidation.validate(database, configuration, continuation)
                    val written = EnqueueRunnable.addToDatabase(continuation)
                    database.setTransactionSuccessful()
                    written
                } finally {
                    database.endTransaction()
                }
                // Scheduling runs only when addToDatabase returned true.
                if (needsScheduling) {
                    Schedulers.schedule(configuration, workManager.workDatabase, workManager.schedulers)
                }
                Unit
            }
            19 -> {
                val workManager = source as WorkManagerImpl
                val context = workManager.applicationContext
                // On API 34 and up, the scheduler JobSchedulerApi34 returns for the context is
                // cleared with cancelAll first.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulerApi34.scheduler(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val jobs = SystemJobs.pendingJobs(context, jobScheduler)
                // A null or empty job list skips the per-id cancellation.
                if (jobs != null && !jobs.isEmpty()) {
                    for (info in jobs) {
                        SystemJobs.cancelJob(jobScheduler, info.id)
                    }
                }
                val database = workManager.workDatabase
                val workSpecs = database.z()
                val roomDatabase = workSpecs.database
                // Room throws here if this runs inside a suspending transaction.
                roomDatabase.assertNotSuspendingTransaction()
                val statement = workSpecs.updateStatement
                val compiled = statement.a()
                // The outer finally calls c on the compiled statement even when the update or the
                // transaction throws; the inner transaction commits only if executeUpdateDelete
                // returns.
                try {
                    roomDatabase.beginTransaction()
                    try {
                        compiled.executeUpdateDelete()
                        roomDatabase.setTransactionSuccessful()
                    } finally {
                        roomDatabase.endTransaction()
                    }
                } finally {
                    statement.c(compiled)
                }
                // Rescheduling runs only after the update's transaction has ended, and it reads
                // the same database.
                Schedulers.schedule(workManager.configuration, database, workManager.schedulers)
                Unit
            }
            else -> throw IllegalArgumentException("caseIndex $caseIndex is not a WorkManager case")
        }
    }
}
