/*
 * Gives the two paging directions the GraphQL schema accepts, with their wire strings.
 */
package com.melvedor.drarolio.graphql.auth.type

import com.apollographql.apollo3.api.EnumType


enum class PaginationDirection(val rawValue: String) {
    previous("previous"),
    next("next"),
    /**
     * UNKNOWN__ is not declared to the schema type.
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type = EnumType(
            name = "PaginationDirection",
            values = listOf(
                "previous",
                "next"
            )
        )
    }
}
