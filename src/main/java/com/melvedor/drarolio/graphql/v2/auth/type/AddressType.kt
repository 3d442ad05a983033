/*
 * Maps AddressType schema strings in this package to constants, each rawValue equal to its
 * constant's name, plus UNKNOWN__.
 */
package com.melvedor.drarolio.graphql.v2.auth.type

import com.apollographql.apollo3.api.EnumType

enum class AddressType(val rawValue: String) {

  phoneNumber("phoneNumber"),
  email("email"),
  pager("pager"),
  alphanumeric_pager("alphanumeric_pager"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the four schema strings, leaving UNKNOWN__ out.
     */
    val type: EnumType = EnumType(
          name = "AddressType",
          values = listOf(
            "phoneNumber",
            "email",
            "pager",
            "alphanumeric_pager"
          )
        )
  }
}
