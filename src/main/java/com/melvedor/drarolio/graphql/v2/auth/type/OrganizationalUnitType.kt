/*
 * Gives each OrganizationalUnitType schema string a constant whose rawValue is that same string,
 * and adds UNKNOWN__ for any other value.
 */
package com.melvedor.drarolio.graphql.v2.auth.type

import com.apollographql.apollo3.api.EnumType

enum class OrganizationalUnitType(val rawValue: String) {

  organization("organization"),
  site("site"),
  department("department"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the three schema values.
     */
    val type: EnumType = EnumType(
          name = "OrganizationalUnitType",
          values = listOf(
            "organization",
            "site",
            "department"
          )
        )
  }
}
