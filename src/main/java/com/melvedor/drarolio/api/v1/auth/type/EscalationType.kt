package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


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
         * Returns the [EscalationType] that matches [rawValue], or [UNKNOWN__].
         */
        fun safeValueOf(rawValue: String): EscalationType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Lists department and personal only. UNKNOWN__ has no entry, matching the other type
         * enums.
         */
        val type = EnumType("EscalationType", listOf(
          "department", "personal"
        ))
    }
}
