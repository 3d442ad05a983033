package com.melvedor.drarolio.graphql.auth.type

import f3.b0_2

enum class EscalationType(val rawValue: String) {
    department("department"),
    personal("personal"),
    UNKNOWN__("UNKNOWN__");
    /**
     * Two values, department and personal; UNKNOWN__ is not among them.
     */
    companion object {
        val type = b0_2(
            name = "EscalationType",
            values = listOf(
                "department",
                "personal"
            )
        )
    }
}
