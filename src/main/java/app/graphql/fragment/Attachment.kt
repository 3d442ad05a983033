/*
 * Pairs a GraphQL typename string with its AttachmentFields data.
 */
package app.graphql.fragment

data class Attachment(
  val __typename: String,
  val attachmentFields: AttachmentFields
)
