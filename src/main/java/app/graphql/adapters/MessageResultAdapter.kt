/*
 * Converts ChatWithMessage3 to and from a JSON object with a required __typename string and a
 * required message object. The message object is read and written by TemplateAdapter2 through
 * obj(), which supplies the nested object's begin and end around that adapter without buffering
 * it.
 */
package app.graphql.adapters

import app.graphql3.ChatWithMessage3
import app.graphql3.MessageTemplateEntry
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object MessageResultAdapter : Adapter<ChatWithMessage3> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatWithMessage3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("message")
        TemplateAdapter2.obj().toJson(writer, customScalarAdapters, value.message)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatWithMessage3 {

        var typename: kotlin.String? = null
        var message: MessageTemplateEntry? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Keys other than __typename and message are skipped by selectName, so they never
                // reach TemplateAdapter2.
                1 -> message = TemplateAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If either key is absent, its !! throws. For example, {"__typename":"X"} alone fails on
        // message.
        return ChatWithMessage3(
            __typename = typename!!,
            message = message!!
        )
    }

    private val RESPONSE_NAMES = listOf("__typename", "message")
}
