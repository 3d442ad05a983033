/*
 * Runs a Boolean task up to three times with a delay between attempts, and stops at the first
 * true. The wait loop polls System.nanoTime without sleeping, so the calling thread stays busy
 * during each delay.
 */
package app.retry

import com.datadog.android.api.InternalLogger

object RetryHelper {

    val lock = Any()

    /**
     * Returns nothing, so the caller cannot learn whether any attempt succeeded.
     */
    fun retryWithDelay(
        taskDelayInNanos: Long,
        internalLogger: InternalLogger,
        run: () -> Boolean
    ) {
        val maxAttempts = 3
        // Start one delay in the past so that the first attempt runs right away
        var attemptStartTime = System.nanoTime() - taskDelayInNanos

        var attempt = 1
        var isSuccess = false

        while (attempt <= maxAttempts && !isSuccess) {
            val currentTime = System.nanoTime()
            // The delay counts from the end of the previous attempt, because attemptStartTime is
            // reset after run returns. With 100 ms, a failing task runs at about 0 ms and then 100
            // ms after each end, and a zero or negative delay runs the attempts back to back.
            if (currentTime - attemptStartTime >= taskDelayInNanos) {
                try {
                    isSuccess = run()
                } catch (e: Exception) {
                    internalLogger.log(
                        InternalLogger.Level.ERROR,
                        listOf(
                            InternalLogger.Target.MAINTAINER,
                            InternalLogger.Target.TELEMETRY
                        ),
                        { "Exception while executing operation on retry with delay helper" },
                        e
                    )
                    // A thrown Exception is logged at ERROR to the maintainer and telemetry
                    // targets and counts as a failed attempt; a Throwable that is not an Exception
                    // propagates.
                    isSuccess = false
                }
                attemptStartTime = System.nanoTime()
                attempt++
            }
        }
    }

}
