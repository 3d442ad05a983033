package app.model

/** The app's executors (disk IO, single thread, main), as the pending invite screen names them. */
typealias AppExecutors = ExecutorHolder
