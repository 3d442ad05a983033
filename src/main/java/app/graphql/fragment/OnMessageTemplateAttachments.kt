/*
 * Attachments for a message template, with optional attachment validation.
 */
package app.graphql.fragment

data class OnMessageTemplateAttachments(
  val attachments: ArrayList<Attachment>,
  val validation: AttachmentValidation?
)
