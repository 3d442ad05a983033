/*
 * Distinguishes department and individual escalation policies by the strings the GraphQL schema
 * uses.
 */
package com.melvedor.drarolio.graphql.auth.type

import com.apollographql.apollo3.api.EnumType


enum class EscalationPolicyType(val rawValue: String) {
    department("department"),
    individual("individual"),
    UNKNOWN__("UNKNOWN__");
    /**
     * The schema type declares two values, and UNKNOWN__ is left out.
     */
    companion object {
        val type = EnumType(
            name = "EscalationPolicyType",
            values = listOf(
                "department",
                "individual"
            )
        )
    }
}
