package com.melvedor.drarolio.graphql.auth.type

import f3.b0_2

enum class TaskStatus(val rawValue: String) {
    incomplete("incomplete"),
    completed("completed"),
    invalid("invalid"),
    UNKNOWN__("UNKNOWN__");
    /**
     * Registers incomplete, completed and invalid; UNKNOWN__ is kept out.
     */
    companion object {
        val type = b0_2(
            name = "TaskStatus",
            values = listOf(
                "incomplete",
                "completed",
                "invalid"
            )
        )
    }
}
