package app.graphql3

import app.graphql.api.Data


/**
 * Holds the user root field; toString uses "Data" rather than the class name.
 */
data class UserQueryData(
  val user: UserFields,
) : Data {
  override fun toString(): String = "Data(user=$user)"
}
