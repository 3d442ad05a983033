/*
 * Enumerates team kinds in the GraphQL schema with their wire strings.
 */
package com.melvedor.drarolio.graphql.auth.type

import com.apollographql.apollo3.api.EnumType


enum class TeamType(val rawValue: String) {
    code("code"),
    scope("scope"),
    /**
     * UNKNOWN__ has no place in the values list.
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type = EnumType(
            name = "TeamType",
            values = listOf(
                "code",
                "scope"
            )
        )
    }
}
