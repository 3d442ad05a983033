package app.graphql.selections4

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.types.MessageTemplateDisclaimerType
import app.graphql.types.MessageTemplateFieldType2
import app.graphql.types.MessageTemplateFormRequestType
import app.graphql.types.MessageTemplateFormResponseType
import app.graphql.types.MessageTemplateMetadataType
import com.melvedor.drarolio.api.v1.auth.type.MessageTemplateResponseType
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2
import app.graphql.types.ScalarTypes

/**
 * fieldSelections and childFieldSelections hold the same entries. The request side nests the first
 * under "children" and the response side nests the second, so a new field kind has to be listed in
 * both.
 */
object MessageTemplateSelections {

    val bodySelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("title", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("body", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )
    /**
     * These eight names match the per-kind entries in
     * MessageTemplateFieldSelections.formFieldSelections.
     */
    val fieldSelections = listOf(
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
    /**
     * The request's "children" list nests fieldSelections.
     */
    val fieldContainerSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("children", MessageTemplateFieldType2.type.notNull().list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(fieldSelections).build()
    )
    val childFieldSelections = listOf(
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
    /**
     * Besides the response type, this list carries the acknowledgement flags and the response's
     * own "children" list.
     */
    val responseSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("type", MessageTemplateResponseType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("isAcknowledged", ScalarTypes.booleanType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("isAffirmative", ScalarTypes.booleanType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("children", MessageTemplateFieldType2.type.notNull().list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(childFieldSelections).build()
    )
    val groupChatSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("isEnabledForGroupChat", ScalarTypes.booleanType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )
    /**
     * MessageTemplateFormSelections.selections also backs responseTypeSelections in
     * MessageTemplateRequestSelections.
     */
    val messageTemplateSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("MessageTemplateForm", listOf("MessageTemplateForm")).condition(emptyList()).selections(MessageTemplateFormSelections.selections).build(),
        l_2.Builder("description", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("disclaimer", MessageTemplateDisclaimerType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(bodySelections).build(),
        l_2.Builder("request", MessageTemplateFormRequestType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(fieldContainerSelections).build(),
        l_2.Builder("response", MessageTemplateFormResponseType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(responseSelections).build(),
        l_2.Builder("metadata", MessageTemplateMetadataType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(groupChatSelections).build()
    )
}
