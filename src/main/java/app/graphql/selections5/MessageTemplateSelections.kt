package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import app.graphql.types.ChatMutationType
import app.graphql.types.MessageTemplateFormType
import app.graphql.types.MessageTemplateMutationType
import app.graphql.types.MessageTemplatesMutationType
import app.graphql.types.ScalarTypes
import com.apollographql.apollo3.api.CompiledArgument as j
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledVariable as t_2

/**
 * Selections for the nested path chat → messageTemplates → template → unfavourite. Each level
 * requests __typename, and the innermost level requests only the template's id.
 */
object MessageTemplateSelections {
    /*
    chat(
      chatId: $chatId
    ) {
      messageTemplates {
        template(
          id: $templateId
        ) {
          unfavourite {
            id
            __typename
          }
          __typename
        }
        __typename
      }
      __typename
    }
    */

    val templateIdSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("id", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )
    /**
     * unfavourite returns a MessageTemplateFormType. Only its id and __typename are read back.
     */
    val unfavouriteTemplateSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("unfavourite", MessageTemplateFormType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(templateIdSelections).build()
    )
    /**
     * The template's id argument is paired with "templateId", not "id". That second name must stay
     * distinct from "chatId" used above.
     */
    val templateSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("template", MessageTemplateMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(
                j(
                    "id",
                    t_2("templateId")
                )
            )).selections(unfavouriteTemplateSelections).build()
    )
    /**
     * Unlike the other levels, the messageTemplates type is not passed through o_2.b.
     */
    val messageTemplatesSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("messageTemplates", MessageTemplatesMutationType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(templateSelections).build()
    )
    /**
     * The outermost entry. chatId selects the chat whose template is unfavourited.
     */
    val templateChatSelections = listOf(
        l_2.Builder("chat", ChatMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(
                j(
                    "chatId",
                    t_2("chatId")
                )
            )).selections(messageTemplatesSelections).build()
    )
}
