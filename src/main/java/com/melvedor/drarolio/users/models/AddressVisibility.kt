/*
 * Maps the visibility strings used on the wire to enum values.
 */
package com.melvedor.drarolio.users.models

enum class AddressVisibility(val rawValue: String) {
    PUBLIC("public"),
    PRIVATE("private");

    companion object {

        val map by lazy {
            buildVisibilityMap()
        }

        private fun buildVisibilityMap(): Map<String, AddressVisibility?> {
            return values().associateBy { it.rawValue }
        }

        @JvmStatic
        fun safeValueOf(value: String): AddressVisibility {
            // Matching is case-sensitive, and anything unmatched gives PUBLIC. For example,
            // "Private" gives PUBLIC.
            return map[value] ?: PUBLIC
        }
    }
}
