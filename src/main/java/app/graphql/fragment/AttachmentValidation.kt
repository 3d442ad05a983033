/*
 * Holds an attachment field's optional maximum count and optional list of accepted MIME types.
 */
package app.graphql.fragment

data class AttachmentValidation(
  val __typename: String,
  val maxAttachments: Int?,
  val supportedMimeTypes: List<String>?,
) {
  override fun toString(): String =
    "Validation4(__typename=$__typename, maxAttachments=$maxAttachments, supportedMimeTypes=$supportedMimeTypes)"
}
