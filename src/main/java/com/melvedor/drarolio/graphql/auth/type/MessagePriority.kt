package com.melvedor.drarolio.graphql.auth.type

import f3.b0_2

enum class MessagePriority(val rawValue: String) {
    regular("regular"),
    urgent("urgent"),
    stat("stat"),
    UNKNOWN__("UNKNOWN__");
    /**
     * Lists regular, urgent and stat; UNKNOWN__ stays unregistered.
     */
    companion object {
        val type = b0_2(
            name = "MessagePriority",
            values = listOf(
                "regular",
                "urgent",
                "stat"
            )
        )
    }
}
