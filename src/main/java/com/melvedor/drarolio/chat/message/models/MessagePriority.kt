/*
 * Pairs each priority's wire string with its title, subtitle and icon resources. safeValueOf turns
 * incoming strings into these entries through a map keyed by rawValue, which is built once on
 * first use.
 */
package com.melvedor.drarolio.chat.message.models

import com.melvedor.drarolio.R

@Suppress("SpellCheckingInspection")
enum class MessagePriority(
    val rawValue: String,
    val titleRes: Int,
    val subtitleRes: Int,
    val icon: Int,
) {
    /**
     * Its rawValue "regular" equals MessageDTO's default priorityType, so messages with no
     * priority land here.
     */
    DEFAULT(
        rawValue = "regular",
        titleRes = R.string.general,
        subtitleRes = R.string.general_info,
        icon = R.drawable.ic_info,
    ),
    URGENT(
        rawValue = "urgent",
        titleRes = R.string.urgent,
        subtitleRes = R.string.urgent_info,
        icon = R.drawable.red_dot,
    ),
    STAT(
        rawValue = "stat",
        titleRes = R.string.stat,
        subtitleRes = R.string.stat_info,
        icon = R.drawable.double_red_dot,
    ),

    /**
     * This is the fallback for unrecognized strings. Its own rawValue is also in the map, so the
     * literal "UNKNOWN__" resolves here as well.
     */
    UNKNOWN__(
        rawValue = "UNKNOWN__",
        titleRes = R.string.unknown,
        subtitleRes = R.string.unknown,
        icon = R.drawable.ic_dialog_alert,
    ),
    ;

    companion object {
        val map: Map<String, MessagePriority> by lazy {
            values()
                .associateBy { it.rawValue }
        }

        @JvmStatic
        fun safeValueOf(value: String): MessagePriority {
            // The match is exact and case-sensitive: "Urgent" returns UNKNOWN__, not URGENT.
            return map.getOrDefault(value, UNKNOWN__)
        }
    }
}
