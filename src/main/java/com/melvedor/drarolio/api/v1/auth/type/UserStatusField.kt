/*
 * Mirrors the UserStatusField schema enum; safeValueOf matches a raw string exactly against each
 * rawValue, so a misspelt or undeclared spelling gives UNKNOWN__ rather than an exception.
 */
package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


enum class UserStatusField(val rawValue: String) {
    status_message("status_message"),
    alternate_contact("alternate_contact"),

    UNKNOWN__("UNKNOWN__");
    companion object {
        val type = EnumType(
            name = "UserStatusField",
            values = listOf("status_message", "alternate_contact")
        )

        /**
         * Returns the constant whose rawValue matches, or UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): UserStatusField =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
