/*
 * Maps a JSON object with __typename and a children array to a MessageTemplateRequest and back,
 * reading and writing each child through MessageTemplateAdapter2. Both fields are required, and
 * neither method opens or closes the surrounding object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object NodeChildrenAdapter : Adapter<MessageTemplateRequest> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "children",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTemplateRequest {
        var __typename: String? = null
        var children: List<MessageTemplateChild>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each child before it is read. There is no nullable wrapper, so
                // a null array or a null element makes the read fail, while an empty array gives
                // an empty list.
                1 -> children = MessageTemplateAdapter2.obj(true).list()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent children key makes !! throw NullPointerException.
        return MessageTemplateRequest(
            __typename = __typename!!,
            children = children!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTemplateRequest) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("children")
        MessageTemplateAdapter2.obj(true).list()
            .toJson(writer, customScalarAdapters, value.children)
    }
}
