package com.melvedor.drarolio.graphql.auth.type

import f3.b0_2

enum class OrdinalType(val rawValue: String) {
    primary("primary"),
    secondary("secondary"),
    auth0("auth0"),
    UNKNOWN__("UNKNOWN__");
    /**
     * Lists primary, secondary and auth0 in order; UNKNOWN__ is omitted.
     */
    companion object {
        val type = b0_2(
            name = "OrdinalType",
            values = listOf(
                "primary",
                "secondary",
                "auth0"
            )
        )
    }
}
