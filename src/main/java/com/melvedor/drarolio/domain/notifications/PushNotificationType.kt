/*
 * Lists the push notification kinds, each with a raw string equal to its name, and turns raw
 * strings into constants, giving UNKNOWN__ for any unmatched string.
 */
package com.melvedor.drarolio.domain.notifications

enum class PushNotificationType (val rawValue: String) {
    CHAT_MESSAGE ("CHAT_MESSAGE"),
    TASK_CREATION ("TASK_CREATION"),
    TASK_COMPLETION ("TASK_COMPLETION"),

    TASK_REMINDER ("TASK_REMINDER"),

    MEMBERS_ADDED ("MEMBERS_ADDED"),
    UNKNOWN__ ("UNKNOWN__");

    companion object {
        /**
         * Keys are rawValue strings, so "chat_message" would not match CHAT_MESSAGE.
         */
        private val map = PushNotificationType.values().associateBy (PushNotificationType::rawValue)

        // Unknown raw values map to UNKNOWN__ instead of throwing
        @JvmStatic
        fun safeValueOf(rawValue: String): PushNotificationType {
            return map.getOrDefault(rawValue, UNKNOWN__)
        }
    }
}
