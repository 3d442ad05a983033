package app.executors

/** The app's executors (disk IO, single thread, main) under the name the sectioned contact list imports. */
typealias AppExecutors = app.model.ExecutorHolder
