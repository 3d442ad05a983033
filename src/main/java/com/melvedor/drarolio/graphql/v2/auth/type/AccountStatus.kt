/*
 * Gives each AccountStatus schema string its own constant, with rawValue holding that string
 * unchanged.
 */
package com.melvedor.drarolio.graphql.v2.auth.type

import com.apollographql.apollo3.api.EnumType

enum class AccountStatus(val rawValue: String) {

  active("active"),
  inactive("inactive"),
  shell("shell"),
  locked("locked"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Names the schema enum and its four values; UNKNOWN__ is not among them.
     */
    val type: EnumType = EnumType(
          name = "AccountStatus",
          values = listOf(
            "active",
            "inactive",
            "shell",
            "locked"
          )
        )
  }
}
