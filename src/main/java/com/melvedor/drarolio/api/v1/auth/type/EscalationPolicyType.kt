package com.melvedor.drarolio.api.v1.auth.type

import x1.y_2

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
        val type = y_2("EscalationPolicyType", listOf(
          "department", "individual"
        ))
    }
}
