/*
 * Sends the mutation that renames one chat and decodes the reply into ChatSummary4.
 * serializeVariables writes both variables, Apollo sends the document or id, and
 * ChatEditTitleQueryAdapter parses the chat along with its editTitle id and title. rootField()
 * exposes the chat selections for the normalized cache.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.ChatEditTitleQueryAdapter
import app.graphql.selections5.EditChatTitleSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateChatTitleMutation(
    val chatId: String,
    val title: String,
) : Mutation<ChatSummary4>{
    override fun rootField(): CompiledField {
        val type = MutationType.type
        // The selections are cast to List<CompiledSelection>, the element type the builder takes.
        return CompiledField.Builder("data", type).selections(EditChatTitleSelections.chatSelections as List<CompiledSelection>).build()
    }
    override fun adapter(): Adapter<ChatSummary4> = ChatEditTitleQueryAdapter.obj(false)
    override fun document(): String = "mutation updateChatTitle(\$chatId: ID!, \$title: String!) { chat(chatId: \$chatId) { __typename editTitle(title: \$title) { __typename id title } } }"
    override fun name(): String = "updateChatTitle"
    override fun id(): String = "4dfe5fccec5190394ebbdd6651238f3a6b134c78d79be42d54e359ea4c1d7db9"
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The names must match $chatId and $title in the document. For example, chatId "c-1" and
        // title "Plans" write "chatId":"c-1","title":"Plans".
        writer.name("chatId")
        StringAdapter.toJson(writer, customScalarAdapters, chatId)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, title)
    }
}
