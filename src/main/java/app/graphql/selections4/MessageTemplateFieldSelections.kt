package app.graphql.selections4

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.types.FileType
import app.graphql.types.MessageTemplateFieldValidationType
import app.graphql.types.RegexValidationType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.MessageTemplateFieldType
import util.HashCombiner
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2

/**
 * Each list is declared before any list that nests it. The vals of an object initialise top to
 * bottom, so a reference to a later val would still be null here.
 */
object MessageTemplateFieldSelections {

    val resultSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("value", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("error", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )
    val textValidationSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("maxLength", ScalarTypes.intType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("minLength", ScalarTypes.intType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("regex", RegexValidationType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(resultSelections).build()
    )
    val textFieldSelections = listOf(
        l_2.Builder("placeholder", ScalarTypes.stringType).alias("hint").condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("text", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("validation", MessageTemplateFieldValidationType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(textValidationSelections).build()
    )
    /**
     * Same entries as resultSelections. Only multilineTextFieldSelections reaches this list,
     * through textValidationWithoutDefaultsSelections, so an edit to one result list does not
     * carry over to the other.
     */
    val resultWithoutDefaultsSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("value", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("error", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )
    val textValidationWithoutDefaultsSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("maxLength", ScalarTypes.intType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("minLength", ScalarTypes.intType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("regex", RegexValidationType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(resultWithoutDefaultsSelections).build()
    )
    /**
     * Differs from textFieldSelections only in the validation list nested under "validation".
     */
    val multilineTextFieldSelections = listOf(
        l_2.Builder("placeholder", ScalarTypes.stringType).alias("hint").condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("text", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("validation", MessageTemplateFieldValidationType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(textValidationWithoutDefaultsSelections).build()
    )
    val selectionRangeSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("minSelection", ScalarTypes.intType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("maxSelection", ScalarTypes.intType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )
    /**
     * Checkbox state is a list of booleans alongside its options, and its validation uses the
     * selection range, not text limits.
     */
    val checkboxSelections = listOf(
        l_2.Builder("options", ScalarTypes.stringType.notNull().list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("state", ScalarTypes.booleanType.notNull().list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("validation", MessageTemplateFieldValidationType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(selectionRangeSelections).build()
    )
    /**
     * Same entries as radioButtonSelections: a single selected index instead of per-option state.
     */
    val dropdownSelections = listOf(
        l_2.Builder("options", ScalarTypes.stringType.notNull().list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("selectedOption", ScalarTypes.intType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )
    val radioButtonSelections = listOf(
        l_2.Builder("options", ScalarTypes.stringType.notNull().list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("selectedOption", ScalarTypes.intType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )
    /**
     * Toggle has no "validation" entry, unlike the text, checkbox, date picker and attachments
     * kinds.
     */
    val toggleSelections =
        listOf(l_2.Builder("toggleState", ScalarTypes.booleanType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
    /**
     * Same entries as resultSelections, but reached only through the date picker's "regex"
     * validation.
     */
    val dateResultSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("value", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("error", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )
    val datePickerValidationSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("minDate", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("maxDate", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("regex", RegexValidationType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(dateResultSelections).build()
    )
    val datePickerSelections = listOf(
        l_2.Builder("dateTime", ScalarTypes.stringType.notNull()).alias("date").condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("validation", MessageTemplateFieldValidationType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(datePickerValidationSelections).build()
    )
    /**
     * One "Attachment" entry covers both "Image" and "File" and uses FileSelections.selections for
     * each.
     */
    val attachmentsSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("Attachment", listOf("Image", "File")).condition(emptyList()).selections(FileSelections.FIELDS).build()
    )
    val attachmentsValidationSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("maxAttachments", ScalarTypes.intType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("supportedAttachments", ScalarTypes.stringType.notNull().list()).alias("supportedMimeTypes").condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )
    /**
     * attachmentsSelections is passed twice, once into HashCombiner.notNullType and once as the
     * nested list, so any change to it reaches both.
     */
    val attachmentsFieldSelections = listOf(
        l_2.Builder("attachments", HashCombiner.notNullType(FileType.type, attachmentsSelections, "selections")).alias(null).condition(emptyList()).arguments(emptyList()).selections(attachmentsSelections).build(),
        l_2.Builder("validation", MessageTemplateFieldValidationType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(attachmentsValidationSelections).build()
    )
    /**
     * Common fields come first, then one entry per concrete field kind. The same eight type names
     * appear in the field lists of MessageTemplateSelections and MessageTemplateRequestSelections,
     * so adding a kind means listing it there too.
     */
    val formFieldSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("id", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("title", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("type", MessageTemplateFieldType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("isRequired", ScalarTypes.booleanType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("MessageTemplateTextField", listOf("MessageTemplateTextField")).condition(emptyList()).selections(textFieldSelections).build(),
        m_2.Builder("MessageTemplateMultilineTextField", listOf("MessageTemplateMultilineTextField")).condition(emptyList()).selections(multilineTextFieldSelections).build(),
        m_2.Builder("MessageTemplateCheckbox", listOf("MessageTemplateCheckbox")).condition(emptyList()).selections(checkboxSelections).build(),
        m_2.Builder("MessageTemplateDropdown", listOf("MessageTemplateDropdown")).condition(emptyList()).selections(dropdownSelections).build(),
        m_2.Builder("MessageTemplateRadioButton", listOf("MessageTemplateRadioButton")).condition(emptyList()).selections(radioButtonSelections).build(),
        m_2.Builder("MessageTemplateToggle", listOf("MessageTemplateToggle")).condition(emptyList()).selections(toggleSelections).build(),
        m_2.Builder("MessageTemplateDatePicker", listOf("MessageTemplateDatePicker")).condition(emptyList()).selections(datePickerSelections).build(),
        m_2.Builder("MessageTemplateAttachments", listOf("MessageTemplateAttachments")).condition(emptyList()).selections(attachmentsFieldSelections).build()
    )
}
