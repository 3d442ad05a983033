package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


/**
 * Type of escalation policy
 */
enum class EscalationPolicyType(val rawValue: String) {
    /**
     * Department escalation policy.
     */
    department("department"),

    /**
     * Individual escalation policy.
     */
    individual("individual"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Raw values must match the constants' rawValue strings exactly. UNKNOWN__ is not among
         * them.
         */
        val type = EnumType("EscalationPolicyType", listOf(
          "department", "individual"
        ))

        /**
         * Same as safeValueOf: an unknown rawValue gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): EscalationPolicyType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
