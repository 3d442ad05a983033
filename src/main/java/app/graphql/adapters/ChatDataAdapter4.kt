/*
 * Maps ChatQueryData5, an object holding one chat key. The chat object is delegated to
 * AdminStatusAdapter inside an obj() wrapper, which supplies the braces that AdminStatusAdapter's
 * toJson does not write.
 */
package app.graphql.adapters

import app.graphql3.ChatAdmin
import app.graphql3.ChatQueryData5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ChatDataAdapter4 : Adapter<ChatQueryData5> {
    val RESPONSE_NAMES = listOf("chat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatQueryData5 {
        var chat: ChatAdmin? = null
        // Only index 0 (chat) is read. Any other selectName result ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chat = AdminStatusAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing chat key leaves the variable null, so !! throws instead of building a partial
        // result.
        return ChatQueryData5(
            chat = chat!!
        )
    }

    /**
     * Writes only the chat pair into an object the caller has already opened; obj() opens and
     * closes the nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatQueryData5) {
        writer.name("chat")
        AdminStatusAdapter.obj().toJson(writer, customScalarAdapters, value.chat)
    }
}
