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

    /**
     * After the mutation, only the template's id and __typename are read back.
     */
    val idSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        FieldNode.Builder("id", ScalarTypes.idType.notNull()).build()
    )

    val favouriteSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        FieldNode.Builder("favourite", MessageTemplateFormType.type.notNull()).selections(idSelections).build()
    )

    /**
     * The argument "id" reads "$templateId".
     */
    val templateSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        FieldNode.Builder("template", MessageTemplateMutationType.type.notNull()).arguments(listOf(
                Argument("id", Variable("templateId"))
            )).selections(favouriteSelections).build()
    )

    /**
     * messageTemplates is nullable. If it is null, no template or favourite appears in the
     * response.
     */
    val messageTemplatesSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        FieldNode.Builder("messageTemplates", MessageTemplatesMutationType.type).selections(templateSelections).build()
    )

    /**
     * Root: chat(chatId) → messageTemplates → template(id) → favourite → id.
     */
    val chatSelections: List<Selection> = listOf(
        FieldNode.Builder("chat", ChatMutationType.type.notNull()).arguments(listOf(
                Argument("chatId", Variable("chatId"))
            )).selections(messageTemplatesSelections).build()
    )
}
