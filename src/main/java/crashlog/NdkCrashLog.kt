/*
 * Holds one native crash report: signal, timing, message and stacktrace.
 */
package crashlog

data class NdkCrashLog(
    val signal: Int,
    val timestamp: Long,
    val timeSinceAppStartMs: Long?,
    val signalName: String,
    val message: String,
    val stacktrace: String,
)
