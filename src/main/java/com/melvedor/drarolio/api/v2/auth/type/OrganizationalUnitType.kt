/*
 * Mirrors the OrganizationalUnitType schema enum by raw spelling; safeValueOf maps a string such
 * as "site" to site and anything undeclared to UNKNOWN__.
 */
package com.melvedor.drarolio.api.v2.auth.type

import com.apollographql.apollo3.api.EnumType

/**
 * The 3 organizational levels.
 */
enum class OrganizationalUnitType(val rawValue: String) {
    organization("organization"),
    site("site"),
    department("department"),

    UNKNOWN__("UNKNOWN__");
    companion object {
        /**
         * Returns the [OrganizationalUnitType] that matches [rawValue], or [UNKNOWN__].
         */
        fun safeValueOf(rawValue: String): OrganizationalUnitType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Declares only the three schema spellings; UNKNOWN__ is not part of the list.
         */
        val type = EnumType(
            name = "OrganizationalUnitType",
            values = listOf("organization", "site", "department")
        )
    }
}
