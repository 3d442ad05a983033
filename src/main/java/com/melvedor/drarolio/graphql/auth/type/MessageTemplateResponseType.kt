/*
 * Enumerates the kinds of response a message template asks for, using the wire strings of the
 * GraphQL schema.
 */
package com.melvedor.drarolio.graphql.auth.type

import com.apollographql.apollo3.api.EnumType


enum class MessageTemplateResponseType(val rawValue: String) {
    acknowledge("acknowledge"),
    affirmation("affirmation"),
    detail("detail"),
    /**
     * UNKNOWN__ is left out of the three declared values.
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type = EnumType(
            name = "MessageTemplateResponseType",
            values = listOf(
                "acknowledge",
                "affirmation",
                "detail"
            )
        )
    }
}
