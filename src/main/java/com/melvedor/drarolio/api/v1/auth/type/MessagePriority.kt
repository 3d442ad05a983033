package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


/**
 * Priority of a message
 */
enum class MessagePriority(val rawValue: String) {
    /**
     * Regular priority.
     */
    regular("regular"),

    /**
     * Urgent priority.
     */
    urgent("urgent"),

    /**
     * Stat priority.
     */
    stat("stat"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Returns the [MessagePriority] that matches [rawValue], or [UNKNOWN__].
         */
        fun safeValueOf(rawValue: String): MessagePriority =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Ordered regular, urgent, stat as declared. UNKNOWN__ is left out, so only these three
         * appear.
         */
        val type = EnumType("MessagePriority", listOf(
          "regular", "urgent", "stat"
        ))

        /**
         * Same as safeValueOf: an unknown rawValue gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): MessagePriority =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
