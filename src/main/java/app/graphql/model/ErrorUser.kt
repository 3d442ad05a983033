/*
 * Error record with a message, usable as a ScheduleUser, printed under a longer label.
 */
package app.graphql.model

data class ErrorUser(
  val __typename: String,
  val message: String
) : ScheduleUser {
  override fun toString(): String = "ErrorUserNotFoundErrorUser(__typename=$__typename, message=$message)"
}
