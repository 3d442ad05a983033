/*
 * Parses send-state strings into sending, sent or failed, and returns NONE__ for anything else.
 */
package com.melvedor.drarolio.chat.message.models

enum class MessageStatus(
    val rawValue: String,
) {
    SENDING("sending"),
    SENT("sent"),

    FAILED("failed"),

    NONE__("NONE__"),
    ;

    companion object {
        val map by lazy { values().associateBy { it.rawValue } }

        @JvmStatic
        fun safeValueOf(value: String): MessageStatus {
            // An empty or misspelled value yields NONE__ rather than an exception.
            return map.getOrDefault(
                value,
                NONE__,
            )
        }
    }
}
