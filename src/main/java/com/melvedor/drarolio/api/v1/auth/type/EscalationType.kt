package com.melvedor.drarolio.api.v1.auth.type

import x1.y_2

/**
 * Type of escalation
 */
enum class EscalationType(val rawValue: String) {
    /**
     * Department escalation.
     */
    department("department"),

    /**
     * Personal escalation.
     */
    personal("personal"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists department and personal only. UNKNOWN__ has no entry, matching the other type
         * enums.
         */
        val type = y_2("EscalationType", listOf(
          "department", "personal"
        ))
    }
}
