/*
 * Enumerates task statuses from the GraphQL schema, each holding its wire string in rawValue.
 */
package com.melvedor.drarolio.graphql.auth.type

import com.apollographql.apollo3.api.EnumType


enum class TaskStatus(val rawValue: String) {
    incomplete("incomplete"),
    completed("completed"),
    invalid("invalid"),
    /**
     * The schema type lists three statuses and omits UNKNOWN__.
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type = EnumType(
            name = "TaskStatus",
            values = listOf(
                "incomplete",
                "completed",
                "invalid"
            )
        )
    }
}
