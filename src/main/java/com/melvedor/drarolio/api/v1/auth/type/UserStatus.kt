/*
 * Mirrors the UserStatus schema enum's four spellings as constants, plus UNKNOWN__, which the
 * companion's declared value list leaves out.
 */
package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


enum class UserStatus(val rawValue: String) {
    active("active"),
    inactive("inactive"),
    shell("shell"),
    locked("locked"),

    UNKNOWN__("UNKNOWN__");

    companion object {
      val type = EnumType(
        name = "UserStatus",
        values = listOf("active", "inactive", "shell", "locked")
      )
    }
}
