package app.graphql3

import app.graphql.adapters.LeaveChatAdapter
import app.graphql.selections5.LeaveChatSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Only chatId is sent; the document selects leave on that chat.
 */
class LeaveChatMutation(
    val chatId: String
) : Mutation<ChatQueryData2>{
    override fun id(): String = "87eec8211b42a4070d2049c2274798bd613777f7e01db74ebe5010647ca46e72"

    override fun name(): String = "leaveChat"

    // Operation document sent to the server
    override fun document(): String = "mutation leaveChat(\$chatId: ID!) { chat(chatId: \$chatId) { __typename leave } }"

    // Root "data" field with its selections
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(LeaveChatSelections.chatSelections as List<CompiledSelection>)
        .build()

    // Unbuffered response adapter
    override fun adapter() = LeaveChatAdapter.obj(false)

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This name must match \$chatId as declared in the document from c().
        writer.name("chatId")
        StringAdapter.toJson(writer, customScalarAdapters, chatId)
    }

    /**
     * Two instances with the same chatId compare equal, whatever their identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaveChatMutation) return false

        if (chatId != other.chatId) return false

        return true
    }

    /**
     * The hash is chatId's hash alone, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = chatId.hashCode()
        return result
    }

    override fun toString(): String {
        return "LeaveChatMutation(chatId=$chatId)"
    }
}
