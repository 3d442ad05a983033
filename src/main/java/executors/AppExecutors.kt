package executors

/**
 * The app's executors (disk IO, single thread, main) under the name the list screens import.
 */
typealias AppExecutors = app.model.ExecutorHolder
