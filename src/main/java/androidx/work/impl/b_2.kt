package androidx.work.impl

/**
 * WorkManager's implementation, under the name the settings view model and the cancel runnable use.
 */
typealias b_2 = WorkManagerImpl
