package app.graphql.fragment

/**
 * The request part of a message template form: the fields the recipient fills in, in order.
 * Neither the list nor its elements may be null.
 */
data class MessageTemplateRequest(
  val __typename: String,
  val children: List<MessageTemplateChild>,
) {
  override fun toString(): String = "Request(__typename=$__typename, children=$children)"
}
