package com.melvedor.drarolio.api.v2.auth.type

import com.apollographql.apollo3.api.EnumType

/**
 * An enum representing the available address types.
 */
enum class AddressType(val rawValue: String) {
  phoneNumber("phoneNumber"),
  email("email"),
  pager("pager"),
  alphanumeric_pager("alphanumeric_pager"),

  /**
   * Kept out of the values list below, so only four address types are declared.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Returns the [AddressType] that matches [rawValue], or [UNKNOWN__].
     */
    fun safeValueOf(rawValue: String): AddressType =
      values().find { it.rawValue == rawValue } ?: UNKNOWN__

    val type = EnumType(
      name = "AddressType",
      values = listOf("phoneNumber", "email", "pager", "alphanumeric_pager")
    )
  }
}
