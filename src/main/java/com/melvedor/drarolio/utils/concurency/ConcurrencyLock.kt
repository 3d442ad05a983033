package com.melvedor.drarolio.utils.concurency

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Keeps the blocks of one screen action from overlapping: queued, exclusive (a block that finds
 * another one running is dropped) or latest (the running one is cancelled).
 *
 * [flags] is the defaults mask of the generated constructor call; it is not read.
 */
class ConcurrencyLock(private val flags: Int = 0) {

    private val mutex = Mutex()
    private var latest: Job? = null

    suspend fun <T> withLock(block: suspend () -> T): T = mutex.withLock { block() }

    /**
     * Waits for the running block, then runs this one.
     */
    suspend fun <T> runQueued(block: suspend () -> T): T = withLock(block)

    /**
     * Runs the block only if none is running; otherwise returns null at once.
     */
    suspend fun <T> runExclusive(block: suspend () -> T): T? {
        if (!mutex.tryLock()) return null
        try {
            return block()
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Cancels the block still running, if any, and runs this one.
     */
    suspend fun <T> runLatest(block: suspend () -> T): T = coroutineScope {
        val deferred = async(start = CoroutineStart.LAZY) { block() }
        val previous = latest
        latest = deferred
        previous?.cancelAndJoin()
        deferred.await()
    }
}
