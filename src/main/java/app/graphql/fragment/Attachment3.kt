/*
 * Pairs a __typename with attachment fields, and toString reports it under the name Attachment.
 */
package app.graphql.fragment

data class Attachment3(
  val __typename: String,
  val attachmentFields: AttachmentFields
) {
  override fun toString(): String =
      "Attachment(__typename=$__typename, attachmentFields=$attachmentFields)"
}
