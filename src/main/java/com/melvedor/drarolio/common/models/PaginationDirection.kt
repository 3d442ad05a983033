/*
 * Turns the raw strings "previous" and "next" into constants through a private map built at class
 * load.
 */
package com.melvedor.drarolio.common.models

enum class PaginationDirection constructor(
    val rawValue: String
) {

    PREVIOUS(
        rawValue = "previous"
    ),

    NEXT(
        rawValue = "next"
    ),

    @Suppress("ClassName")
    UNKNOWN__(
        rawValue = "UNKNOWN__"
    ),

    ;

    companion object {

        private val map: Map<String, PaginationDirection> = PaginationDirection.values().associateBy {
            it.rawValue
        }

        @JvmStatic
        fun safeValueOf(rawValue: String): PaginationDirection {
            return map.getOrDefault(rawValue, UNKNOWN__)
        }
    }
}
