/*
 * Reads and writes a chat object as its __typename plus the fields of the
 * ChatFieldsWithoutMessages fragment, held together in a ChatFieldsContainer. fromJson first scans
 * for __typename, then rewinds and hands the whole object to the fragment adapter. toJson writes
 * __typename and then lets the fragment adapter write its fields into the same flat object.
 */
package app.graphql.adapters

import app.graphql.fragment.ChatFieldsWithoutMessagesAdapter
import app.graphql3.ChatFieldsContainer
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatAdapter4 : Adapter<ChatFieldsContainer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatFieldsContainer {
        var typename: String? = null
        while (true) {
            // Only __typename is matched here; any other result from selectName ends the scan.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        val chatFields = ChatFieldsWithoutMessagesAdapter.fromJson(reader, customScalarAdapters)
        // If the object has no __typename, typename stays null and typename!! throws a
        // NullPointerException.
        return ChatFieldsContainer(
            typename!!,
            chatFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatFieldsContainer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ChatFieldsWithoutMessagesAdapter.RESPONSE_NAMES
        ChatFieldsWithoutMessagesAdapter.toJson(writer, customScalarAdapters, value.chatFieldsWithoutMessages)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
