/*
 * Builds selections for a message template form that is split into a request and a response. The
 * request's children nest an m_2 entry over the eight field types, which reuses
 * MessageTemplateFieldSelections.formFieldSelections, and the response asks only for its type.
 * responseTypeSelections joins these with MessageTemplateFormSelections.selections under the
 * MessageTemplateForm name.
 */
package app.graphql.selections4

import app.graphql.types.MessageTemplateFieldType2
import app.graphql.types.MessageTemplateFormRequestType
import app.graphql.types.MessageTemplateFormResponseType
import com.melvedor.drarolio.api.v1.auth.type.MessageTemplateResponseType
import app.graphql.types.ScalarTypes
import x1.l_2
import x1.m_2
import x1.o_2

object MessageTemplateRequestSelections {

    /**
     * Lists the eight field type names in a different order from the m_2 entries of
     * formFieldSelections; the nested list is that shared formFieldSelections.
     */
    val fieldListSelections = listOf(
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
     * children uses the same o_2.b(o_2.a(o_2.b(...))) wrapping as the checkbox options, and each
     * element is read through fieldListSelections.
     */
    val childrenSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2(
            "children",
            o_2.b(o_2.a(o_2.b(MessageTemplateFieldType2.type))),
            null,
            emptyList(),
            emptyList(),
            fieldListSelections
        )
    )
    val typeSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("type", o_2.b(MessageTemplateResponseType.type), null, emptyList(), emptyList(), emptyList())
    )
    /**
     * Depends on childrenSelections and typeSelections above, and on
     * MessageTemplateFormSelections.selections in another object, which is initialized on its
     * first read.
     */
    val responseTypeSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("MessageTemplateForm", listOf("MessageTemplateForm"), emptyList(), MessageTemplateFormSelections.selections),
        l_2("request", o_2.b(MessageTemplateFormRequestType.type), null, emptyList(), emptyList(), childrenSelections),
        l_2("response", MessageTemplateFormResponseType.type, null, emptyList(), emptyList(), typeSelections)
    )
}
