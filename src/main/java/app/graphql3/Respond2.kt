/*
 * Holds a response object's GraphQL type name together with its message fragment, with value
 * equality and hashing over both fields.
 */
package app.graphql3

import app.graphql.fragment.MessageFields

class Respond2(
    public val __typename: String,
    public val messageFields: MessageFields,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Respond2) return false

    if (__typename != other.__typename) return false
    if (messageFields != other.messageFields) return false

    return true
  }

  public override fun hashCode(): Int {
    var i0 = __typename.hashCode()
    // Combines the two field hashes with the multiply-by-31 step, so objects that are equal also
    // hash equally.
    i0 = i0 * 31 + messageFields.hashCode()
    return i0
  }

  public override fun toString(): String =
      "Respond(__typename=$__typename, messageFields=$messageFields)"
}
