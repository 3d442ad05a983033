/*
 * Describes a GraphQL mutation that mutes one chat, given its id. The mute types are fixed inside
 * DOCUMENT, and chatId is the only variable sent. The response is parsed into ChatQueryData3
 * through ChatMuteWrapperAdapter.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.ChatMuteWrapperAdapter
import app.graphql.selections5.MuteChatSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class MuteChatMutation(
        val chatId: String
    ) : Mutation<ChatQueryData3> {
    override fun adapter(): Adapter<ChatQueryData3> = ChatMuteWrapperAdapter.obj(false)
    
    override fun document(): String = DOCUMENT


    companion object {
        
        const val ID: String = "1752e5026bf84848225801dee64b151aaed38ad2b0203aed0e1ff814251c7841"
        
        /**
         * The types list [messages,system] is literal text, so callers cannot mute a different set
         * without changing this string.
         */
        const val DOCUMENT: String = "mutation muteChat(\$chatId: ID!) { chat(chatId: \$chatId) { __typename mute(types: [messages,system]) } }"
        
        const val OPERATION_NAME: String = "muteChat"
    }
    // Root "data" field: name, type, alias, condition, arguments, selections
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(MuteChatSelections.chatSelections as List<CompiledSelection>)
        .build()

    /**
     * Writes one pair into a variables object that the caller has already opened.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The key must match \$chatId in DOCUMENT, or the server sees the variable as missing.
        writer.name("chatId")
        StringAdapter.toJson(writer, customScalarAdapters, chatId)
    }
    
    override fun id(): String = ID

    override fun name(): String = OPERATION_NAME
}
