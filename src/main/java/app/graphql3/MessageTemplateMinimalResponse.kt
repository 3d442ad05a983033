/*
 * Has the same fields and the same toString output as MessageTemplateMinimal, so values of the two
 * types print identically.
 */
package app.graphql3

import app.graphql.fragment.MessageTemplateFormFieldsWithResponseMinimal

data class MessageTemplateMinimalResponse(
    val typename: String,
    val messageTemplateFormFields: MessageTemplateFormFieldsWithResponseMinimal
) {

    override fun toString(): String =
        "Template(__typename=$typename, messageTemplateFormFieldsWithResponseMinimal=$messageTemplateFormFields)"
}
