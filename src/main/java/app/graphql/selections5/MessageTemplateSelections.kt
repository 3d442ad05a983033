/*
 * Builds the selection tree for a mutation path that unfavourites one message template in one
 * chat. chat(chatId) leads to messageTemplates, then to template(id), then to unfavourite, which
 * returns the template's id. Two variables are bound: chatId on the chat entry and templateId on
 * the template entry; every other entry takes no arguments. Lists are declared innermost first so
 * each parent refers to a child that is already built.
 */
package app.graphql.selections5

import app.graphql.types.ChatMutationType
import app.graphql.types.MessageTemplateFormType
import app.graphql.types.MessageTemplateMutationType
import app.graphql.types.MessageTemplatesMutationType
import app.graphql.types.ScalarTypes
import x1.j
import x1.l_2
import x1.o_2
import x1.t_2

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
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("id", o_2.b(ScalarTypes.idType), null, emptyList(), emptyList(), emptyList())
    )
    /**
     * unfavourite takes no arguments of its own; the template it acts on is picked by the
     * enclosing template entry's id argument.
     */
    val unfavouriteTemplateSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2(
            "unfavourite",
            o_2.b(MessageTemplateFormType.type),
            null,
            emptyList(),
            emptyList(),
            templateIdSelections
        )
    )
    /**
     * The id argument is filled from the templateId variable, so callers supply templateId rather
     * than id.
     */
    val templateSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2(
            "template",
            o_2.b(MessageTemplateMutationType.type),
            null,
            emptyList(),
            listOf(
                j(
                    "id",
                    t_2("templateId")
                )
            ),
            unfavouriteTemplateSelections
        )
    )
    /**
     * messageTemplates is typed with MessageTemplatesMutationType directly, without o_2.b.
     */
    val messageTemplatesSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2(
            "messageTemplates",
            MessageTemplatesMutationType.type,
            null,
            emptyList(),
            emptyList(),
            templateSelections
        )
    )
    /**
     * Root entry; chatId is bound to the variable of the same name.
     */
    val templateChatSelections = listOf(
        l_2(
            "chat",
            o_2.b(ChatMutationType.type),
            null,
            emptyList(),
            listOf(
                j(
                    "chatId",
                    t_2("chatId")
                )
            ),
            messageTemplatesSelections
        )
    )
}
