package com.melvedor.drarolio.graphql.auth.type

import f3.b0_2

enum class EscalationPolicyType(val rawValue: String) {
    department("department"),
    individual("individual"),
    UNKNOWN__("UNKNOWN__");
    /**
     * Registers department and individual; UNKNOWN__ has a rawValue but no entry here.
     */
    companion object {
        val type = b0_2(
            name = "EscalationPolicyType",
            values = listOf(
                "department",
                "individual"
            )
        )
    }
}
