/*
 * Immutable value holding a text field's optional hint, text and validation rule.
 */
package app.graphql.fragment

data class MessageTemplateTextField(
    val hint: String?,
    val text: String?,
    val validation: TextValidation?
) {
    override fun toString(): String =
        "OnMessageTemplateTextField(hint=$hint, text=$text, validation=$validation)"
}
