package params

import app.form.ValidationTarget

/**
 * What the template use case copies: the stored form [formId] under the new id [chatId], with
 * [fieldId] as the request it is copied for and [values] as the user's field values in order.
 */
data class AddFormFieldValueInput(
    val formId: String,
    val chatId: String,
    val fieldId: String,
    val values: List<ValidationTarget>,
)
