package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


/**
 * Type of response to a message template
 */
enum class MessageTemplateResponseType(val rawValue: String) {
    /**
     * Acknowledgement.
     */
    acknowledge("acknowledge"),

    /**
     * Affirmation.
     */
    affirmation("affirmation"),

    /**
     * Detailed response.
     */
    detail("detail"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Returns the [MessageTemplateResponseType] that matches [rawValue], or [UNKNOWN__].
         */
        fun safeValueOf(rawValue: String): MessageTemplateResponseType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Holds acknowledge, affirmation and detail. Keep this in step with the constants, leaving
         * UNKNOWN__ out.
         */
        val type = EnumType("MessageTemplateResponseType", listOf(
          "acknowledge", "affirmation", "detail"
        ))
    }
}
