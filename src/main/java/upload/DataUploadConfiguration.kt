/*
 * Upload settings built from an UploadFrequency and a per-job batch cap, with three step durations
 * derived from the frequency when the object is created.
 */
package upload

import com.datadog.android.core.configuration.UploadFrequency

public class DataUploadConfiguration(
    public val frequency: UploadFrequency,
    public val maxBatchesPerUploadJob: Int,
) {
    public val baseStepMs: Long = frequency.baseStepMs
    /**
     * The derived steps scale the base: with a base of 1000 ms, longStepMs is 10000 and
     * mediumStepMs is 5000.
     */
    public val longStepMs: Long = baseStepMs * 10
    public val mediumStepMs: Long = baseStepMs * 5

    /**
     * Only the two constructor values take part in equality and hashing; the step fields are
     * computed from frequency.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataUploadConfiguration) return false

        if (frequency != other.frequency) return false
        if (maxBatchesPerUploadJob != other.maxBatchesPerUploadJob) return false

        return true
    }

    override fun hashCode(): Int {
        var result = frequency.hashCode()
        result = 31 * result + maxBatchesPerUploadJob.hashCode()
        return result
    }

    override fun toString(): String {
        return "DataUploadConfiguration(frequency=$frequency, maxBatchesPerUploadJob=$maxBatchesPerUploadJob)"
    }
}
