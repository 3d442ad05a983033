/*
 * Push notification kinds, each paired with its raw wire string.
 */
package com.melvedor.drarolio.notification.models

enum class PushNotificationType(val rawValue: String) {
    CHAT_MESSAGE("CHAT_MESSAGE"), TASK_CREATION("TASK_CREATION"), TASK_COMPLETION("TASK_COMPLETION"), TASK_REMINDER("TASK_REMINDER"), MEMBERS_ADDED("MEMBERS_ADDED"), UNKNOWN__("UNKNOWN__");

    companion object {
        val map: Map<String, PushNotificationType> = entries.associateBy { it.rawValue }
        /**
         * Matching is exact and case-sensitive, so "chat_message" or an empty string gives
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PushNotificationType = map.getOrDefault(rawValue, UNKNOWN__)
    }
}
