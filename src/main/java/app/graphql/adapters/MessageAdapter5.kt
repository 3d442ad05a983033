/*
 * Maps ChatWithMessage4 to JSON with __typename and a nested message object, which
 * TemplateResultAdapter2 reads and writes through obj(false). ChatAdapter10 uses this adapter for
 * its chat field, so the data path runs from RemoveMemberData to ChatWithMessage4 to Message6.
 */
package app.graphql.adapters

import app.graphql.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.ChatWithMessage4
import app.graphql3.Message6

object MessageAdapter5 : Adapter<ChatWithMessage4> {
    /**
     * fromJson dispatches on positions in this list: 0 for __typename and 1 for message.
     */
    val RESPONSE_NAMES = listOf(
        "__typename",
        "message",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatWithMessage4) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("message")
        TemplateResultAdapter2.obj(false).toJson(writer, customScalarAdapters, value.message)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatWithMessage4 {
        var typename: String? = null
        var message: Message6? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = TemplateResultAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required; if the object lacks either, !! throws NullPointerException.
        return ChatWithMessage4(typename!!, message!!)
    }
}
