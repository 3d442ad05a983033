/*
 * Maps each UserStatusField schema string to a constant whose rawValue is the identical snake_case
 * text.
 */
package com.melvedor.drarolio.graphql.v2.auth.type

import com.apollographql.apollo3.api.EnumType

enum class UserStatusField(val rawValue: String) {

  status_message("status_message"),
  alternate_contact("alternate_contact"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists both schema values; UNKNOWN__ is not included.
     */
    val type: EnumType = EnumType(
          name = "UserStatusField",
          values = listOf(
            "status_message",
            "alternate_contact"
          )
        )
  }
}
