package app.crash

import app.intent.BundleFactory
import java.util.ArrayList

/**
 * Represents a Log report.
 */
data class LogsReport(
    val threadName: String,
    val throwable: Throwable,
    val timestamp: Long,
    val message: String,
    val threads: ArrayList<ThreadDump>
) : BundleFactory() {

    // The logger name is always "crash" and takes part in the hash code and the text form
    override fun hashCode(): Int {
        // Equal reports always hash alike, because the "crash" term is a constant and the
        // generated equals compares the same five properties.
        var result = threadName.hashCode()
        result = 31 * result + throwable.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + "crash".hashCode()
        return 31 * result + threads.hashCode()
    }

    override fun toString(): String {
        // Reports a loggerName of crash even though no such property exists.
        return "Logs(threadName=$threadName, throwable=$throwable, timestamp=$timestamp, message=$message, loggerName=crash, threads=$threads)"
    }
}
