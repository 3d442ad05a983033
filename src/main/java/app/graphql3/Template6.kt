package app.graphql3

import app.graphql.fragment.MessageTemplateFormFields2

/**
 * Holds only the form-fields fragment, so every template field is read through
 * messageTemplateFormFields.
 */
data class Template6(
            val `__typename`:String,
            val `messageTemplateFormFields`:MessageTemplateFormFields2
        
) {
    // Prints the GraphQL type name instead of the class name
    override fun toString(): String =
        "Template(__typename=${__typename}, messageTemplateFormFields=${messageTemplateFormFields})"
}
