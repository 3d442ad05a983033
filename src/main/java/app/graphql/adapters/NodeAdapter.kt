/*
 * Builds ChatSummary in two passes over one object. `__typename` is picked out first. The reader
 * is then rewound, and ChatFieldsWithoutMessagesAdapter reads the same object into
 * chatFieldsWithoutMessages. toJson writes `__typename` and then lets that fragment adapter write
 * its own fields into the same open object.
 */
package app.graphql.adapters

import app.graphql3.ChatSummary
import app.graphql.fragment.ChatFieldsWithoutMessagesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeAdapter : Adapter<ChatSummary> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatSummary {
        var __typename: String? = null
        // This pass only collects `__typename`. Any other selectName result ends it, and the
        // rewind() below needs a reader that can restart the current object.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment reads the same object again from its start
        val chatFieldsWithoutMessages = ChatFieldsWithoutMessagesAdapter.fromJson(
            reader.apply { rewind() },
            customScalarAdapters
        )
        // The `__typename` key is stored in the property typename and is required via !!. The
        // fragment result is passed through unchecked.
        return ChatSummary(
            typename = __typename!!,
            chatFieldsWithoutMessages = chatFieldsWithoutMessages
        )
    }

    /**
     * Writes no braces of its own; the caller's open object receives both the `__typename` pair
     * and the fragment's fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatSummary) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ChatFieldsWithoutMessagesAdapter.toJson(writer, customScalarAdapters, value.chatFieldsWithoutMessages)
    }
}
