/*
 * Access levels public, private and archive, with UNKNOWN__ for any other raw value.
 */
package com.melvedor.drarolio.api.v1.public_.type

import com.apollographql.apollo3.api.EnumType


enum class AccessType(val rawValue: String) {
    `public`("public"),
    `private`("private"),
    archive("archive"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("AccessType", listOf("public", "private", "archive"))

        /**
         * Matching is exact, so "Public" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AccessType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
