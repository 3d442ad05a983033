/*
 * Describes a mutation that marks a message template as favourite: chat(chatId) → messageTemplates
 * → template(id) → favourite, which returns a template form whose id is read back. Lists are
 * declared innermost first because each later initializer embeds the earlier one. The template's
 * id argument is bound to the variable templateId and the chat to chatId, so those are the
 * variable names a caller must supply.
 */
package app.graphql.selections5

import app.graphql.compiled.Argument
import app.graphql.compiled.FieldNode
import app.graphql.compiled.Selection
import app.graphql.compiled.TypeWrappers.notNull
import app.graphql.compiled.Variable
import app.graphql.types.ChatMutationType
import app.graphql.types.MessageTemplateFormType
import app.graphql.types.MessageTemplateMutationType
import app.graphql.types.MessageTemplatesMutationType
import app.graphql.types.ScalarTypes
import app.graphql.types.ScalarTypes as scalars

object MessageTemplatesSelections {

    val idSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = notNull(scalars.stringType),
            fieldName = "__typename"
        ),
        FieldNode(responseName = "id", type = notNull(scalars.idType), fieldName = "id")
    )

    /**
     * favourite takes no arguments here and returns a non-null template form; only its type name
     * and id are read.
     */
    val favouriteSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = notNull(scalars.stringType),
            fieldName = "__typename"
        ),
        FieldNode(
            responseName = "favourite",
            type = notNull(MessageTemplateFormType.type),
            fieldName = "favourite",
            selections = idSelections
        )
    )

    val templateSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = notNull(scalars.stringType),
            fieldName = "__typename"
        ),
        FieldNode(
            responseName = "template",
            type = notNull(MessageTemplateMutationType.type),
            fieldName = "template",
            arguments = listOf(
                Argument("id", Variable("templateId"))
            ),
            selections = favouriteSelections
        )
    )

    /**
     * messageTemplates is the one nullable level on this path, so a null here leaves template and
     * favourite absent from the response.
     */
    val messageTemplatesSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = notNull(scalars.stringType),
            fieldName = "__typename"
        ),
        FieldNode(
            responseName = "messageTemplates",
            type = MessageTemplatesMutationType.type,
            fieldName = "messageTemplates",
            selections = templateSelections
        )
    )

    /**
     * The root list selects no __typename, unlike every nested level below it.
     */
    val chatSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "chat",
            type = notNull(ChatMutationType.type),
            fieldName = "chat",
            arguments = listOf(
                Argument("chatId", Variable("chatId"))
            ),
            selections = messageTemplatesSelections
        )
    )
}
