/*
 * Enumerates message priority levels from the GraphQL schema, each keyed by its wire string.
 */
package com.melvedor.drarolio.graphql.auth.type

import com.apollographql.apollo3.api.EnumType


enum class MessagePriority(val rawValue: String) {
    regular("regular"),
    urgent("urgent"),
    stat("stat"),
    /**
     * The schema type lists three priorities, without UNKNOWN__.
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type = EnumType(
            name = "MessagePriority",
            values = listOf(
                "regular",
                "urgent",
                "stat"
            )
        )
    }
}
