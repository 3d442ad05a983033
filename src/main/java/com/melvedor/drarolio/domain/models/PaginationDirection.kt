/*
 * Turns paging direction strings such as "previous" and "next" into constants, using UNKNOWN__ as
 * the fallback.
 */
package com.melvedor.drarolio.domain.models

enum class PaginationDirection (val rawValue: String) {
    PREVIOUS ("previous"),
    NEXT ("next"),
    UNKNOWN__ ("UNKNOWN__");

    companion object {
        /**
         * Built once from every constant and keyed by rawValue, so lookups are exact and
         * case-sensitive.
         */
        private val map = values().associateBy (PaginationDirection::rawValue)

        // Unknown raw values map to UNKNOWN__ instead of throwing
        @JvmStatic
        fun safeValueOf(rawValue: String): PaginationDirection {
            return map.getOrDefault(rawValue, UNKNOWN__)
        }
    }
}
