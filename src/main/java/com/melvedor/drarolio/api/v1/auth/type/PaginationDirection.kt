/*
 * Mirrors the PaginationDirection schema enum; fromRawValue turns a raw string into a constant by
 * exact, case-sensitive match, so "next" yields next while "Next" yields UNKNOWN__.
 */
package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


enum class PaginationDirection(val rawValue: String) {
    previous("previous"),
    next("next"),

    UNKNOWN__("UNKNOWN__");
    companion object {
        val type = EnumType(
            name = "PaginationDirection",
            values = listOf("previous", "next")
        )

        /**
         * Same as safeValueOf: an unknown rawValue gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): PaginationDirection =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
