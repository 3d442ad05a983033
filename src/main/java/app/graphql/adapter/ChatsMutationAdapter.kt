/*
 * Reads and writes the data of a mutation response whose single root field, chatsMutation, holds a
 * typename and a messagesDelivered result. The outer adapter handles the root object and passes
 * the nested object to the private fields adapter, which hands messagesDelivered to
 * MessagesDeliveredResultAdapter. Both adapters require every field they list, so a missing one
 * throws a NullPointerException at the !! when the model is built.
 */
package app.graphql.adapter

import app.graphql.model.AppChatsMutationData
import app.graphql.model.ChatsMutation
import app.graphql.model.ErrorResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The data of SendDeliveryReceipts: chatsMutation { __typename messagesDelivered }, the result
 * read by MessagesDeliveredResultAdapter.
 */
object ChatsMutationAdapter : Adapter<AppChatsMutationData> {
    val RESPONSE_NAMES = listOf("chatsMutation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppChatsMutationData {
        var chatsMutation: ChatsMutation? = null
        // The loop runs while the next listed name is chatsMutation and stops when selectName
        // gives -1 because the object has no more listed names. A repeated chatsMutation
        // overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            chatsMutation = ChatsMutationFieldsAdapter.obj(false).fromJson(reader, customScalarAdapters)
        }
        return AppChatsMutationData(chatsMutation!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppChatsMutationData) {
        writer.name("chatsMutation")
        ChatsMutationFieldsAdapter.obj(false).toJson(writer, customScalarAdapters, value.chatsMutation)
    }

    /** The chatsMutation object: its typename and messagesDelivered. */
    private object ChatsMutationFieldsAdapter : Adapter<ChatsMutation> {
        val RESPONSE_NAMES = listOf("__typename", "messagesDelivered")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatsMutation {
            var typename: String? = null
            var messagesDelivered: ErrorResult? = null
            // Fields may arrive in any order: each match stores its value, and the first -1 from
            // selectName leaves the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> messagesDelivered = MessagesDeliveredResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ChatsMutation(typename!!, messagesDelivered!!)
        }

        /**
         * Writes __typename before messagesDelivered, the same order as RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatsMutation) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("messagesDelivered")
            MessagesDeliveredResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.messagesDelivered)
        }
    }
}
