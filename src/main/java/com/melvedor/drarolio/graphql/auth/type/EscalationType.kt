/*
 * Distinguishes department and personal escalations using the GraphQL schema's wire strings.
 */
package com.melvedor.drarolio.graphql.auth.type

import com.apollographql.apollo3.api.EnumType


enum class EscalationType(val rawValue: String) {
    department("department"),
    personal("personal"),
    /**
     * UNKNOWN__ has no entry in the schema values list.
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type = EnumType(
            name = "EscalationType",
            values = listOf(
                "department",
                "personal"
            )
        )
    }
}
