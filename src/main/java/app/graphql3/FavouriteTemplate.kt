/*
 * Pairs __typename with message template form fields read through MessageTemplateFormFields2.
 */
package app.graphql3

import app.graphql.fragment.MessageTemplateFormFields2

data class FavouriteTemplate(
    val __typename: String,
    val messageTemplateFormFields: MessageTemplateFormFields2
)
