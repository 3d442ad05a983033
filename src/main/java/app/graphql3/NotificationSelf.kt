/*
 * Holds the self object with its notificationReceived result; toString prints it as Self.
 */
package app.graphql3

data class NotificationSelf(
    val __typename: String,
    val notificationReceived: NotificationReceived,
) {
  override fun toString() =
      "Self(__typename=${__typename}, notificationReceived=$notificationReceived)"
}
