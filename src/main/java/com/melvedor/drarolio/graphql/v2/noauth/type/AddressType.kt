/*
 * Maps AddressType schema strings in this package to constants whose rawValue equals each
 * constant's name, plus a UNKNOWN__ constant.
 */
package com.melvedor.drarolio.graphql.v2.noauth.type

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
     * Holds the four schema strings, without UNKNOWN__.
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
