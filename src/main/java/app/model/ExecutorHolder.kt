package app.model

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ExecutorHolder {
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The single thread runs tasks in submission order; the pool runs at most three at once.
     */
    val singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    val fixedThreadPool: ExecutorService = Executors.newFixedThreadPool(3)

    /** The disk and IO work, run in submission order on the single thread. */
    val ioExecutor: ExecutorService get() = singleThreadExecutor
    val diskIO: ExecutorService get() = singleThreadExecutor
}
