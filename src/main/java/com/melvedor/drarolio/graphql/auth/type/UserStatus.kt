/*
 * Enumerates user account statuses from the GraphQL schema, each carrying its exact wire string.
 */
package com.melvedor.drarolio.graphql.auth.type

import com.apollographql.apollo3.api.EnumType


enum class UserStatus(val rawValue: String) {
    active("active"),
    inactive("inactive"),
    shell("shell"),
    locked("locked"),
    /**
     * UNKNOWN__ is not among the four declared values.
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type = EnumType(
            name = "UserStatus",
            values = listOf(
                "active",
                "inactive",
                "shell",
                "locked"
            )
        )
    }
}
