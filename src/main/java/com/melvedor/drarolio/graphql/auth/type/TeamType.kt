package com.melvedor.drarolio.graphql.auth.type

import f3.b0_2

enum class TeamType(val rawValue: String) {
    code("code"),
    scope("scope"),
    UNKNOWN__("UNKNOWN__");
    /**
     * Only code and scope are listed, not UNKNOWN__.
     */
    companion object {
        val type = b0_2(
            name = "TeamType",
            values = listOf(
                "code",
                "scope"
            )
        )
    }
}
