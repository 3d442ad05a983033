/*
 * Holds the attachment limits: a maximum count and the accepted MIME types.
 */
package app.form

data class AttachmentValidationRule(
    val maxAttachments: Int,
    val supportedMimeTypes: List<String>
)
