package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.types.ChatMutationType
import app.graphql.types.MessageTemplateFormType
import app.graphql.types.MessageTemplateMutationType
import app.graphql.types.MessageTemplatesMutationType
import app.graphql.types.ScalarTypes

object MessageTemplatesSelections {
    private val scalars = ScalarTypes

    /**
     * After the mutation, only the template's id and __typename are read back.
     */
    val idSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = scalars.stringType.notNull(),
            fieldName = "__typename"
        ),
        FieldNode(responseName = "id", type = scalars.idType.notNull(), fieldName = "id")
    )

    val favouriteSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = scalars.stringType.notNull(),
            fieldName = "__typename"
        ),
        FieldNode(
            responseName = "favourite",
            type = MessageTemplateFormType.type.notNull(),
            fieldName = "favourite",
            selections = idSelections
        )
    )

    /**
     * The argument "id" reads "$templateId".
     */
    val templateSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = scalars.stringType.notNull(),
            fieldName = "__typename"
        ),
        FieldNode(
            responseName = "template",
            type = MessageTemplateMutationType.type.notNull(),
            fieldName = "template",
            arguments = listOf(
                Argument("id", Variable("templateId"))
            ),
            selections = favouriteSelections
        )
    )

    /**
     * messageTemplates is nullable. If it is null, no template or favourite appears in the
     * response.
     */
    val messageTemplatesSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = scalars.stringType.notNull(),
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
     * Root: chat(chatId) → messageTemplates → template(id) → favourite → id.
     */
    val chatSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "chat",
            type = ChatMutationType.type.notNull(),
            fieldName = "chat",
            arguments = listOf(
                Argument("chatId", Variable("chatId"))
            ),
            selections = messageTemplatesSelections
        )
    )
}
