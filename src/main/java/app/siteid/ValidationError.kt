package app.siteid

import app.api.model.PublicUserSelections

/**
 * Validation failure carrying a human-readable [reason].
 */
class ValidationError(val reason: String) : PublicUserSelections {

    /** The [reason], under the name other errors give their text. */
    val message: String get() = reason

    /**
     * Two errors are equal when their reasons match. hashCode uses the same field to keep the
     * equals contract.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValidationError) return false

        if (reason != other.reason) return false

        return true
    }

    override fun hashCode(): Int {
        return reason.hashCode()
    }

    override fun toString(): String {
        return "ValidationError(reason=$reason)"
    }
}
