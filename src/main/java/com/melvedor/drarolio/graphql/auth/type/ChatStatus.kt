/*
 * Enumerates chat statuses from the GraphQL schema, and rawValue is the exact string used on the
 * wire.
 */
package com.melvedor.drarolio.graphql.auth.type

import com.apollographql.apollo3.api.EnumType


enum class ChatStatus(val rawValue: String) {
    active("active"),
    locked("locked"),
    /**
     * UNKNOWN__ has a rawValue but is not one of the three listed schema values.
     */
    removed_data_retention("removed_data_retention"),
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type = EnumType(
            name = "ChatStatus",
            values = listOf(
                "active",
                "locked",
                "removed_data_retention"
            )
        )
    }
}
