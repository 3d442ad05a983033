/*
 * Maps AddressType schema strings to constants whose rawValue equals each name, plus UNKNOWN__,
 * which sits outside the schema list.
 */
package com.melvedor.drarolio.graphql.noauth.type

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
     * Holds the four schema values, in declaration order.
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
