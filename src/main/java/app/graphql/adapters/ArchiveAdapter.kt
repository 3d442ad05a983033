/*
 * Maps a ChatArchive to and from JSON as a __typename string plus a nested archive object. The
 * nested object goes through ChatAdapter5 wrapped with obj(false), which opens and closes the
 * inner JSON object around it without buffering. fromJson accepts the two fields in either order.
 */
package app.graphql.adapters

import app.graphql3.ArchiveRequest
import app.graphql3.ChatArchive
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ArchiveAdapter: Adapter<ChatArchive> {
    val RESPONSE_NAMES = listOf("__typename", "archive")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatArchive) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("archive")
        ChatAdapter5.obj(false).toJson(writer, customScalarAdapters, value.archive)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatArchive {
        var typename: String? = null
        var archive: ArchiveRequest? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> archive = ChatAdapter5.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: if the response lacked either one, the !! throws a
        // NullPointerException rather than building a partly filled ChatArchive.
        return ChatArchive(
            typename = typename!!,
            archive = archive!!
        )
    }

}
