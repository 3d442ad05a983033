/*
 * Mirrors the WorkStatus schema enum's three spellings. safeValueOf returns the constant whose
 * rawValue equals the input, or UNKNOWN__ if none does; the exact string "UNKNOWN__" also yields
 * UNKNOWN__.
 */
package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


enum class WorkStatus(val rawValue: String) {
    on_shift("on_shift"),
    busy("busy"),
    unavailable("unavailable"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            name = "WorkStatus",
            values = listOf("on_shift", "busy", "unavailable")
        )

        /**
         * Returns the constant whose rawValue matches, or UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): WorkStatus =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
