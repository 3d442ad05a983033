/*
 * Builds the full selection tree for a message template form. It covers the description, a
 * disclaimer with title and body, and a request whose children are field entries. It also covers a
 * response with its type, acknowledgement and affirmation flags and its own children, and metadata
 * with a group chat flag. Both children keys use the same m_2 entry over eight field type names,
 * with the shared MessageTemplateFieldSelections.formFieldSelections. Lists are declared from
 * inner to outer, so messageTemplateSelections, the last one, reads only values that are already
 * initialized.
 */
package app.graphql.selections4

import app.graphql.types.MessageTemplateDisclaimerType
import app.graphql.types.MessageTemplateFieldType2
import app.graphql.types.MessageTemplateFormRequestType
import app.graphql.types.MessageTemplateFormResponseType
import app.graphql.types.MessageTemplateMetadataType
import com.melvedor.drarolio.api.v1.auth.type.MessageTemplateResponseType
import x1.l_2
import x1.m_2
import x1.o_2
import app.graphql.types.ScalarTypes
import com.apollographql.apollo3.api.list

object MessageTemplateSelections2 {

    /**
     * Nested under the disclaimer entry; title and body are both wrapped in o_2.b.
     */
    val bodySelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("title", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("body", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList())
    )
    /**
     * Has the same entries as fieldListSelections in MessageTemplateRequestSelections but is its
     * own list here, nested under the request's children.
     */
    val fieldSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2(
            "MessageTemplateField", listOf(
                "MessageTemplateTextField",
                "MessageTemplateMultilineTextField",
                "MessageTemplateDropdown",
                "MessageTemplateCheckbox",
                "MessageTemplateRadioButton",
                "MessageTemplateToggle",
                "MessageTemplateDatePicker",
                "MessageTemplateAttachments"
            ), emptyList(), MessageTemplateFieldSelections.formFieldSelections
        )
    )
    /**
     * Wraps fieldSelections as the element list of the request's children.
     */
    val fieldContainerSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2(
            "children",
            o_2.b(o_2.a(o_2.b(MessageTemplateFieldType2.type))),
            null,
            emptyList(),
            emptyList(),
            fieldSelections
        )
    )
    /**
     * Equal to fieldSelections but a separate list, nested under the response's children rather
     * than the request's.
     */
    val childFieldSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2(
            "MessageTemplateField", listOf(
                "MessageTemplateTextField",
                "MessageTemplateMultilineTextField",
                "MessageTemplateDropdown",
                "MessageTemplateCheckbox",
                "MessageTemplateRadioButton",
                "MessageTemplateToggle",
                "MessageTemplateDatePicker",
                "MessageTemplateAttachments"
            ), emptyList(), MessageTemplateFieldSelections.formFieldSelections
        )
    )
    /**
     * Compared with typeSelections in MessageTemplateRequestSelections, this response also asks
     * for isAcknowledged, isAffirmative and a children list.
     */
    val responseSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("type", o_2.b(MessageTemplateResponseType.type), null, emptyList(), emptyList(), emptyList()),
        l_2("isAcknowledged", o_2.b(ScalarTypes.booleanType), null, emptyList(), emptyList(), emptyList()),
        l_2("isAffirmative", o_2.b(ScalarTypes.booleanType), null, emptyList(), emptyList(), emptyList()),
        l_2(
            "children",
            o_2.b(o_2.a(o_2.b(MessageTemplateFieldType2.type))),
            null,
            emptyList(),
            emptyList(),
            childFieldSelections
        )
    )
    /**
     * isEnabledForGroupChat uses the bare boolean type, while isAcknowledged is wrapped in o_2.b.
     */
    val groupChatSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("isEnabledForGroupChat", ScalarTypes.booleanType, null, emptyList(), emptyList(), emptyList())
    )
    /**
     * disclaimer, response and metadata use their types bare, while description and request are
     * wrapped in o_2.b. The m_2 entry reuses MessageTemplateFormSelections.selections, as
     * responseTypeSelections does.
     */
    val messageTemplateSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("MessageTemplateForm", listOf("MessageTemplateForm"), emptyList(), MessageTemplateFormSelections.selections),
        l_2("description", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("disclaimer", MessageTemplateDisclaimerType.type, null, emptyList(), emptyList(), bodySelections),
        l_2("request", o_2.b(MessageTemplateFormRequestType.type), null, emptyList(), emptyList(), fieldContainerSelections),
        l_2("response", MessageTemplateFormResponseType.type, null, emptyList(), emptyList(), responseSelections),
        l_2("metadata", MessageTemplateMetadataType.type, null, emptyList(), emptyList(), groupChatSelections)
    )
}
