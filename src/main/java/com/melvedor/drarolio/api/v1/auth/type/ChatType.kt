package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


/**
 * Type of chat
 */
enum class ChatType(val rawValue: String) {
    /**
     * Chat of a user with themselves.
     */
    self("self"),

    /**
     * Chat between two people.
     */
    single("single"),

    /**
     * Group chat.
     */
    group("group"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Returns the [ChatType] that matches [rawValue], or [UNKNOWN__].
         */
        fun safeValueOf(rawValue: String): ChatType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Same raw values as the constants, minus UNKNOWN__. Add any new chat type to both.
         */
        val type = EnumType("ChatType", listOf(
          "self", "single", "group"
        ))
    }
}
