package app.graphql.selections5

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.selections4.MessageTemplateSelections2
import app.graphql.types.ChatType2
import app.graphql.types.MessageTemplateFormType
import app.graphql.types.MessageTemplatesType
import app.graphql.types.ScalarTypes

/** Selection set for the favourite message templates of a chat. */
object FavouriteTemplatesSelections {
    /**
     * Template fields come from MessageTemplateSelections2 and apply only when __typename is
     * MessageTemplateForm.
     */
    val templateFormFields = listOf(
        FieldNode(
            name = "__typename",
            type = ScalarTypes.stringType.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        InlineFragment(
            typeCondition = "MessageTemplateForm",
            possibleTypes = listOf("MessageTemplateForm"),
            directives = emptyList(),
            selections = MessageTemplateSelections2.messageTemplateSelections
        )
    )
    /**
     * favouriteTemplates takes no arguments; only the chat selects it. The list and its entries
     * are non-null, so a chat with no favourites returns an empty list.
     */
    val favouriteTemplateFields = listOf(
        FieldNode(
            name = "__typename",
            type = ScalarTypes.stringType.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "favouriteTemplates",
            type = MessageTemplateFormType.type.notNull().list().notNull(),
            alias = null,
            directives = emptyList(),
            selections = templateFormFields,
            arguments = emptyList()
        )
    )
    /**
     * messageTemplates is a non-null object sitting between chat and the template list.
     */
    val messageTemplateFields = listOf(
        FieldNode(
            name = "__typename",
            type = ScalarTypes.stringType.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "messageTemplates",
            type = MessageTemplatesType.type.notNull(),
            alias = null,
            directives = emptyList(),
            selections = favouriteTemplateFields,
            arguments = emptyList(),
        )
    )
    /**
     * Root selection; the path is chat(chatId: $chatId).messageTemplates.favouriteTemplates.
     */
    val chatFields = listOf(
        FieldNode(
            name = "chat",
            type = ChatType2.type.notNull(),
            alias = null,
            directives = emptyList(),
            selections = messageTemplateFields,
            arguments = listOf(
                Argument("chatId", Variable("chatId")),
            )
        )
    )
}
