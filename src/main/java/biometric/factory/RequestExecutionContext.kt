package biometric.factory

/**
 * Execution context of a request attempt.
 *
 * @property attemptNumber Number of the attempt.
 * @property previousResponseCode Response code of the previous attempt, if any.
 */
class RequestExecutionContext(val attemptNumber: Int, val previousResponseCode: Int?) {
    override fun toString() = "RequestExecutionContext(attemptNumber=$attemptNumber, previousResponseCode=$previousResponseCode)"
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is RequestExecutionContext -> false
        attemptNumber != other.attemptNumber -> false
        previousResponseCode != other.previousResponseCode -> false
        else -> true
    }

    /**
     * For example, attempt 2 with a previous code of 500 gives 31 * 2 + 500 = 562.
     */
    override fun hashCode(): Int {
        var result = attemptNumber.hashCode()
        // A missing previous code contributes 0.
        result = 31 * result + (previousResponseCode?.hashCode() ?: 0)
        return result
    }
}
