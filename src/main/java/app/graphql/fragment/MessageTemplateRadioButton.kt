/*
 * Immutable value holding a list of option labels and an optional integer selection.
 */
package app.graphql.fragment

data class MessageTemplateRadioButton(
    val options: List<String>,
    val selectedOption: Int?
) {
    /**
     * Prints under the name OnMessageTemplateRadioButton.
     */
    override fun toString(): String =
        "OnMessageTemplateRadioButton(options=$options, selectedOption=$selectedOption)"
}
