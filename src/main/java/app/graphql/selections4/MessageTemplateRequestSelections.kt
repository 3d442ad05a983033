package app.graphql.selections4

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.types.MessageTemplateFieldType2
import app.graphql.types.MessageTemplateFormRequestType
import app.graphql.types.MessageTemplateFormResponseType
import com.melvedor.drarolio.api.v1.auth.type.MessageTemplateResponseType
import app.graphql.types.ScalarTypes
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2

/**
 * Narrower than MessageTemplateSelections: the response part carries only "__typename" and "type",
 * with no acknowledgement flags or children, and there is no description, disclaimer or metadata.
 */
object MessageTemplateRequestSelections {

    /**
     * Same type names and body as fieldSelections in MessageTemplateSelections.
     */
    val fieldListSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("MessageTemplateField", listOf(
                "MessageTemplateTextField",
                "MessageTemplateMultilineTextField",
                "MessageTemplateDropdown",
                "MessageTemplateCheckbox",
                "MessageTemplateRadioButton",
                "MessageTemplateToggle",
                "MessageTemplateDatePicker",
                "MessageTemplateAttachments"
            )).condition(emptyList()).selections(MessageTemplateFieldSelections.formFieldSelections).build()
    )
    val childrenSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("children", MessageTemplateFieldType2.type.notNull().list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(fieldListSelections).build()
    )
    val typeSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("type", MessageTemplateResponseType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )
    val responseTypeSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("MessageTemplateForm", listOf("MessageTemplateForm")).condition(emptyList()).selections(MessageTemplateFormSelections.selections).build(),
        l_2.Builder("request", MessageTemplateFormRequestType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(childrenSelections).build(),
        l_2.Builder("response", MessageTemplateFormResponseType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(typeSelections).build()
    )
}
