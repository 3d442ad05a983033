/*
 * Groups a session and a name with a ConcurrencyLimiter(3), a PriorityStore and a single-thread
 * executor that runs submitted tasks one at a time. sharedInstance is null until it is set.
 */
package app.core

import Hd.v_2
import app.dispatch2.ConcurrencyLimiter
import app.priority.PriorityStore
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ServiceContext(
    val session: v_2,
    val name: String,
) {
    val limiter = ConcurrencyLimiter(3)
    val store = PriorityStore()
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    companion object {
        var sharedInstance: ServiceContext? = null
    }
}
