/*
 * Pairs a template's typename with MessageTemplateFormFieldsWithResponseMinimal fragment data;
 * toString prints it as Template, keyed by the fragment's full name.
 */
package app.graphql3

import app.graphql.fragment.MessageTemplateFormFieldsWithResponseMinimal

data class MessageTemplateMinimal(
    val typename: String,
    val messageTemplateFormFields: MessageTemplateFormFieldsWithResponseMinimal
) {

    override fun toString(): String =
        "Template(__typename=$typename, messageTemplateFormFieldsWithResponseMinimal=$messageTemplateFormFields)"
}
