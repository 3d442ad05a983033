package worklog

/** WorkManager's logger (Logger.get() gives the configured one). */
typealias WorkLogger = androidx.work.Logger
