/*
 * Mirrors the PaginationDirection schema enum; safeValueOf compares case-sensitively, so
 * "previous" gives previous while "PREVIOUS" or an undeclared spelling gives UNKNOWN__.
 */
package com.melvedor.drarolio.api.v2.auth.type

import com.apollographql.apollo3.api.EnumType

enum class PaginationDirection(val rawValue: String) {
    previous("previous"),
    next("next"),

    UNKNOWN__("UNKNOWN__");
    companion object {
        /**
         * Returns the [PaginationDirection] that matches [rawValue], or [UNKNOWN__].
         */
        fun safeValueOf(rawValue: String): PaginationDirection =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Holds the schema name and its two declared spellings, without UNKNOWN__.
         */
        val type = EnumType(
            name = "PaginationDirection",
            values = listOf("previous", "next")
        )
    }
}
