/*
 * Enumerates the ordinal values of the GraphQL schema, each carrying its wire string.
 */
package com.melvedor.drarolio.graphql.auth.type

import com.apollographql.apollo3.api.EnumType


enum class OrdinalType(val rawValue: String) {
    primary("primary"),
    secondary("secondary"),
    auth0("auth0"),
    /**
     * UNKNOWN__ is excluded from the three declared values.
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type = EnumType(
            name = "OrdinalType",
            values = listOf(
                "primary",
                "secondary",
                "auth0"
            )
        )
    }
}
