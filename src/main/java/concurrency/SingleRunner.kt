package concurrency

import com.melvedor.drarolio.utils.concurency.ConcurrencyLock

/** Runs its blocks one at a time: a block waits for the one running before it ([ConcurrencyLock.runQueued]). */
class SingleRunner<T> {
    private val lock = ConcurrencyLock()

    suspend fun execute(block: suspend () -> T): T = lock.runQueued(block)
}
