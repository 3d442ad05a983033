/*
 * Message node whose template is null when the response has none.
 */
package app.graphql3

data class MessageTemplateEntry(
    val typename: String,
    val template: Template5?,
) {
    override fun toString(): String = "Message(__typename=$typename, template=$template)"
}
