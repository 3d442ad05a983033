/*
 * Maps lowercase raw strings such as "date" or "url" to constants through a map built eagerly at
 * class load, with UNKNOWN__ standing in for anything else.
 */
package com.melvedor.drarolio.common.ffs

enum class HandleBarType constructor(
    val rawValue: String
) {

    DATETIME(
        rawValue = "datetime"
    ),

    DATE(
        rawValue = "date"
    ),

    TIME(
        rawValue = "time"
    ),

    URL(
        rawValue = "url"
    ),

    @Suppress("ClassName")
    UNKNOWN__(
        rawValue = "UNKNOWN__"
    ),

    ;

    companion object {

        val map: Map<String, HandleBarType> = HandleBarType.values().associateBy {
            it.rawValue
        }

        /**
         * Null and unmatched strings both yield UNKNOWN__. Matching is exact, so "Date" yields
         * UNKNOWN__ too.
         */
        fun safeValueOf(rawValue: String?): HandleBarType {
            return if (rawValue == null) HandleBarType.UNKNOWN__ else map.getOrDefault(
                rawValue, HandleBarType.UNKNOWN__
            )
        }

    }
}
