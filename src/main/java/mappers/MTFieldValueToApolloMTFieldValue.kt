package mappers

import app.form.AttachmentMessageTemplateFieldValue
import app.form.CheckBoxMessageTemplateFieldValue
import app.form.DatePickerMessageTemplateFieldValue
import app.form.RadioMessageTemplateFieldValue
import app.form.SpinnerMessageTemplateValue
import app.form.SwitcherMessageTemplateValue
import app.form.TextMessageTemplateValue
import com.apollographql.apollo3.api.Optional
import app.form.MessageTemplateFieldValue as FormFieldValue
import app.graphql.types.MessageTemplateFieldValue as ApolloFieldValue

/**
 * Turns a filled-in template field into the value the send mutation takes: each kind of field
 * fills the one input it answers with, keyed by the field's id. A field that holds no answer
 * (a label) is sent with its id alone.
 */
class MTFieldValueToApolloMTFieldValue {

    fun map(value: FormFieldValue): ApolloFieldValue = when (value) {
        is TextMessageTemplateValue -> ApolloFieldValue(id = value.id, text = Optional.Present(value.text))
        is CheckBoxMessageTemplateFieldValue ->
            ApolloFieldValue(id = value.id, state = Optional.Present(value.options.map { it.checked }))
        is SwitcherMessageTemplateValue -> ApolloFieldValue(id = value.id, toggleState = Optional.Present(value.state))
        is RadioMessageTemplateFieldValue ->
            ApolloFieldValue(id = value.id, selectedOption = Optional.Present(value.selectedOption.first))
        is SpinnerMessageTemplateValue ->
            ApolloFieldValue(id = value.id, selectedOption = Optional.Present(value.selectedOption.second as Int))
        // The date goes as an ISO local date (yyyy-MM-dd), the shape templates come back in.
        is DatePickerMessageTemplateFieldValue -> ApolloFieldValue(id = value.id, dateTime = Optional.Present(value.date.toString()))
        // The attachments are named by the ids they are stored under.
        is AttachmentMessageTemplateFieldValue ->
            ApolloFieldValue(id = value.id, attachmentIds = Optional.Present(value.medias.map { it.id }))
        else -> ApolloFieldValue(id = value.id)
    }

    /** The name the template data source maps the fields of a response by. */
    fun convert(value: FormFieldValue): ApolloFieldValue = map(value)
}
