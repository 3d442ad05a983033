/*
 * Reads one numeric field from the process's /proc/self/stat file and returns it as a Double, or
 * null when the file checks fail, no line is read, or too few fields come back.
 */
package vitals

import java.io.File
import telemetry.logging.InternalLogger

internal class CpuTimeReader(
    private val internalLogger: InternalLogger
) : CpuTimeSource {

    private val statFile = STAT_FILE

    // region CpuTimeSource

    override fun readCpuTime(): Double? {
        // Both calls on statFile must return true before any reading happens; otherwise the result
        // is null.
        return if (
            com.datadog.android.core.internal.persistence.file.a_2.d(statFile, internalLogger) &&
            com.datadog.android.core.internal.persistence.file.a_2.a(statFile, internalLogger)
        ) {
            // A null from j ends the method early with null.
            val statLine = com.datadog.android.core.internal.persistence.file.a_2.j(
                statFile,
                ad.a_2.a,
                internalLogger
            ) ?: return null
            val cpuMeasures = ad.m_2.D0(statLine, charArrayOf(' '))
            // only the value at index 13 of the space-separated stat fields is read
            if (cpuMeasures.size > 13) {
                // Whatever T yields for that entry is returned unchanged.
                val userModeJiffies = ad.s_2.T(cpuMeasures[13])
                userModeJiffies
            } else {
                null
            }
        } else {
            null
        }
    }

    // endregion

    companion object {
        /**
         * Shared by all instances; /proc/self always names the calling process's own entry.
         */
        private val STAT_FILE = File("/proc/self/stat")
    }
}
