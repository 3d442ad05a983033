package com.melvedor.drarolio.graphql.auth.type

import f3.b0_2

enum class PaginationDirection(val rawValue: String) {
    previous("previous"),
    next("next"),
    UNKNOWN__("UNKNOWN__");
    /**
     * Two directions, previous and next; UNKNOWN__ has no listed value.
     */
    companion object {
        val type = b0_2(
            name = "PaginationDirection",
            values = listOf(
                "previous",
                "next"
            )
        )
    }
}
