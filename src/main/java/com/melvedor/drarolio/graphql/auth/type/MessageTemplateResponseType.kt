package com.melvedor.drarolio.graphql.auth.type

import f3.b0_2

enum class MessageTemplateResponseType(val rawValue: String) {
    acknowledge("acknowledge"),
    affirmation("affirmation"),
    detail("detail"),
    UNKNOWN__("UNKNOWN__");
    /**
     * Registers acknowledge, affirmation and detail in declaration order; UNKNOWN__ is omitted.
     */
    companion object {
        val type = b0_2(
            name = "MessageTemplateResponseType",
            values = listOf(
                "acknowledge",
                "affirmation",
                "detail"
            )
        )
    }
}
