package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


/**
 * Who may see an address or a note.
 */
enum class AccessType(val rawValue: String) {
    `public`("public"),
    `private`("private"),
    archive("archive"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("AccessType", listOf("public", "private", "archive"))

        /**
         * Returns the constant whose rawValue matches, or UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AccessType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
