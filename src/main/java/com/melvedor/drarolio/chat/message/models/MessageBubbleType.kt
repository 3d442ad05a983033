/*
 * Maps raw bubble strings to bubble positions through a map keyed by rawValue, which is built once
 * on first use.
 */
package com.melvedor.drarolio.chat.message.models

enum class MessageBubbleType(
    val rawValue: String,
) {

    FIRST("first"),
    LAST("last"),
    IN_BETWEEN("in_between"),

    DEFAULT("default"),
    ;

    companion object {
        val map: Map<String, MessageBubbleType> by lazy {
            values()
                .associateBy { it.rawValue }
        }

        @JvmStatic
        fun safeValueOf(value: String): MessageBubbleType {
            // Any string that matches no rawValue, such as "First" or "", returns DEFAULT instead
            // of throwing.
            return map[value] ?: DEFAULT
        }
    }
}
