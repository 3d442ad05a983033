/*
 * Reads and writes the mutation's data object. Its one field, createChat, is passed to
 * CreateChatFieldsAdapter through a buffered object adapter, both when reading and when writing.
 */
package app.graphql.adapters

import app.graphql3.CreateChat
import app.graphql3.CreateChatData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The data of startChatWith: one required "createChat" object, buffered so that
 * CreateChatFieldsAdapter can rewind to read its fragment.
 */
object CreateChatAdapter : Adapter<CreateChatData> {
    val RESPONSE_NAMES = listOf("createChat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChatData {
        var createChat: CreateChat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The chat object is held whole so that its fields can be read twice, once by name
                // and once as the fragment.
                0 -> createChat = CreateChatFieldsAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without createChat makes the !! throw NullPointerException.
        return CreateChatData(createChat = createChat!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChatData) {
        writer.name("createChat")
        // Writes createChat as its own nested object, the reverse of the read above.
        CreateChatFieldsAdapter.obj(true).toJson(writer, customScalarAdapters, value.createChat)
    }
}
