/*
 * Assembles one selection list for each kind of field in a message template form and joins them in
 * formFieldSelections. Inner lists, such as results, validations, ranges and attachments, are
 * passed as the last argument of the l_2 entry that nests them. Each list is declared above every
 * list that reads it, because Kotlin initializes object properties top to bottom.
 * formFieldSelections holds the common keys and one m_2 entry per field type name, and both
 * message template objects in this package read it.
 */
package app.graphql.selections4

import app.graphql.types.FileType
import app.graphql.types.MessageTemplateFieldValidationType
import app.graphql.types.RegexValidationType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.MessageTemplateFieldType
import util.HashCombiner
import x1.l_2
import x1.m_2
import x1.o_2
import com.apollographql.apollo3.api.list

object MessageTemplateFieldSelections {

    /**
     * Three entries, __typename, value and error, nested under regex in textValidationSelections.
     */
    val resultSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("value", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("error", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList())
    )
    /**
     * Text length limits plus a regex entry whose nested selections come from resultSelections,
     * declared just above.
     */
    val textValidationSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("maxLength", ScalarTypes.intType, null, emptyList(), emptyList(), emptyList()),
        l_2("minLength", ScalarTypes.intType, null, emptyList(), emptyList(), emptyList()),
        l_2("regex", RegexValidationType.type, null, emptyList(), emptyList(), resultSelections)
    )
    /**
     * Selections for MessageTemplateTextField; within this list only placeholder has a non-null
     * third argument, "hint", and validation nests textValidationSelections.
     */
    val textFieldSelections = listOf(
        l_2("placeholder", ScalarTypes.stringType, "hint", emptyList(), emptyList(), emptyList()),
        l_2("text", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()),
        l_2("validation", MessageTemplateFieldValidationType.type, null, emptyList(), emptyList(), textValidationSelections)
    )
    /**
     * Holds the same three entries as resultSelections but is a separate list nested in
     * textValidationWithoutDefaultsSelections, so editing resultSelections leaves the multiline
     * text field unchanged.
     */
    val resultWithoutDefaultsSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("value", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("error", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList())
    )
    /**
     * Matches textValidationSelections entry for entry, except that its regex entry nests
     * resultWithoutDefaultsSelections.
     */
    val textValidationWithoutDefaultsSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("maxLength", ScalarTypes.intType, null, emptyList(), emptyList(), emptyList()),
        l_2("minLength", ScalarTypes.intType, null, emptyList(), emptyList(), emptyList()),
        l_2("regex", RegexValidationType.type, null, emptyList(), emptyList(), resultWithoutDefaultsSelections)
    )
    /**
     * Used for MessageTemplateMultilineTextField; it has the same keys as textFieldSelections,
     * including "hint" on placeholder, but validation nests
     * textValidationWithoutDefaultsSelections.
     */
    val multilineTextFieldSelections = listOf(
        l_2("placeholder", ScalarTypes.stringType, "hint", emptyList(), emptyList(), emptyList()),
        l_2("text", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()),
        l_2("validation", MessageTemplateFieldValidationType.type, null, emptyList(), emptyList(), textValidationWithoutDefaultsSelections)
    )
    /**
     * Minimum and maximum selection counts, both int, nested as the checkbox validation.
     */
    val selectionRangeSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("minSelection", ScalarTypes.intType, null, emptyList(), emptyList(), emptyList()),
        l_2("maxSelection", ScalarTypes.intType, null, emptyList(), emptyList(), emptyList())
    )
    /**
     * options and state share the o_2.b(o_2.a(o_2.b(...))) wrapping, one with string elements and
     * one with boolean elements, and validation nests selectionRangeSelections.
     */
    val checkboxSelections = listOf(
        l_2("options", o_2.b(o_2.a(o_2.b(ScalarTypes.stringType))), null, emptyList(), emptyList(), emptyList()),
        l_2("state", o_2.b(o_2.a(o_2.b(ScalarTypes.booleanType))), null, emptyList(), emptyList(), emptyList()),
        l_2("validation", MessageTemplateFieldValidationType.type, null, emptyList(), emptyList(), selectionRangeSelections)
    )
    /**
     * Dropdown and radio button lists hold the same two entries, options and an int
     * selectedOption, and neither list has a validation entry.
     */
    val dropdownSelections = listOf(
        l_2("options", o_2.b(o_2.a(o_2.b(ScalarTypes.stringType))), null, emptyList(), emptyList(), emptyList()),
        l_2("selectedOption", ScalarTypes.intType, null, emptyList(), emptyList(), emptyList())
    )
    /**
     * A separate list from dropdownSelections with equal entries, so each of the two field kinds
     * can be changed on its own.
     */
    val radioButtonSelections = listOf(
        l_2("options", o_2.b(o_2.a(o_2.b(ScalarTypes.stringType))), null, emptyList(), emptyList(), emptyList()),
        l_2("selectedOption", ScalarTypes.intType, null, emptyList(), emptyList(), emptyList())
    )
    /**
     * A toggle asks for the single key toggleState and has no validation or __typename entry.
     */
    val toggleSelections =
        listOf(l_2("toggleState", o_2.b(ScalarTypes.booleanType), null, emptyList(), emptyList(), emptyList()))
    /**
     * Same three entries as resultSelections, nested under the date picker's regex entry.
     */
    val dateResultSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("value", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("error", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList())
    )
    /**
     * minDate and maxDate use the string scalar type, beside a regex entry that nests
     * dateResultSelections.
     */
    val datePickerValidationSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("minDate", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()),
        l_2("maxDate", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()),
        l_2("regex", RegexValidationType.type, null, emptyList(), emptyList(), dateResultSelections)
    )
    /**
     * dateTime passes "date" as its third argument and is wrapped in o_2.b, while the text field's
     * text entry is not.
     */
    val datePickerSelections = listOf(
        l_2("dateTime", o_2.b(ScalarTypes.stringType), "date", emptyList(), emptyList(), emptyList()),
        l_2("validation", MessageTemplateFieldValidationType.type, null, emptyList(), emptyList(), datePickerValidationSelections)
    )
    /**
     * Under __typename, an m_2 entry for the names Image and File reuses
     * FileSelections.selections.
     */
    val attachmentsSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("Attachment", listOf("Image", "File"), emptyList(), FileSelections.selections)
    )
    /**
     * supportedAttachments passes "supportedMimeTypes" as its third argument and wraps its string
     * element in o_2.a(o_2.b(...)); maxAttachments is a bare int.
     */
    val attachmentsValidationSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("maxAttachments", ScalarTypes.intType, null, emptyList(), emptyList(), emptyList()),
        l_2("supportedAttachments", o_2.a(o_2.b(ScalarTypes.stringType)), "supportedMimeTypes", emptyList(), emptyList(), emptyList())
    )
    /**
     * attachmentsSelections is used twice in the attachments entry, once as input to
     * HashCombiner.notNullType together with the string "selections" and once as the nested list,
     * so it must be initialized above this line.
     */
    val attachmentsFieldSelections = listOf(
        l_2("attachments", HashCombiner.notNullType(FileType.type, attachmentsSelections, "selections"), null, emptyList(), emptyList(), attachmentsSelections),
        l_2("validation", MessageTemplateFieldValidationType.type, null, emptyList(), emptyList(), attachmentsValidationSelections)
    )
    /**
     * Every form field gets __typename, id, title, type and isRequired. Then eight m_2 entries
     * follow, one for each kind: text, multiline text, checkbox, dropdown, radio button, toggle,
     * date picker and attachments. Each entry gives its type name both as the first argument and
     * as the only name in its list, and points at the selections for that kind. The type-name
     * lists passed to m_2 in MessageTemplateRequestSelections and MessageTemplateSelections2 name
     * the same eight kinds.
     */
    val formFieldSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("id", o_2.b(ScalarTypes.idType), null, emptyList(), emptyList(), emptyList()),
        l_2("title", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("type", o_2.b(MessageTemplateFieldType.type), null, emptyList(), emptyList(), emptyList()),
        l_2("isRequired", o_2.b(ScalarTypes.booleanType), null, emptyList(), emptyList(), emptyList()),
        m_2("MessageTemplateTextField", listOf("MessageTemplateTextField"), emptyList(), textFieldSelections),
        m_2("MessageTemplateMultilineTextField", listOf("MessageTemplateMultilineTextField"), emptyList(), multilineTextFieldSelections),
        m_2("MessageTemplateCheckbox", listOf("MessageTemplateCheckbox"), emptyList(), checkboxSelections),
        m_2("MessageTemplateDropdown", listOf("MessageTemplateDropdown"), emptyList(), dropdownSelections),
        m_2("MessageTemplateRadioButton", listOf("MessageTemplateRadioButton"), emptyList(), radioButtonSelections),
        m_2("MessageTemplateToggle", listOf("MessageTemplateToggle"), emptyList(), toggleSelections),
        m_2("MessageTemplateDatePicker", listOf("MessageTemplateDatePicker"), emptyList(), datePickerSelections),
        m_2("MessageTemplateAttachments", listOf("MessageTemplateAttachments"), emptyList(), attachmentsFieldSelections)
    )
}
