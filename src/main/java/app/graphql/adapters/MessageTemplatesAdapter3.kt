/*
 * Reads and writes ChatMessageTemplates2, which carries `__typename` and a nested messageTemplates
 * object. The nested object is parsed and written by FavouriteTemplatesAdapter inside an obj()
 * wrapper, so its braces are handled there, while the outer braces are left to the caller.
 */
package app.graphql.adapters

import app.graphql3.ChatMessageTemplates2
import app.graphql3.MessageTemplates2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object MessageTemplatesAdapter3 : Adapter<ChatMessageTemplates2> {
    val RESPONSE_NAMES = listOf("__typename", "messageTemplates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessageTemplates2 {
        var __typename: String? = null
        var messageTemplates: MessageTemplates2? = null
        // selectName maps `__typename` to 0 and messageTemplates to 1 regardless of arrival order.
        // A repeated key overwrites the earlier value, and any other result ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> messageTemplates = FavouriteTemplatesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both keys must have been present; otherwise !! throws when the object is built.
        return ChatMessageTemplates2(
            __typename = __typename!!,
            messageTemplates = messageTemplates!!
        )
    }

    /**
     * The output key order is fixed as `__typename` then messageTemplates, whatever order the
     * input had.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatMessageTemplates2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("messageTemplates")
        FavouriteTemplatesAdapter.obj().toJson(writer, customScalarAdapters, value.messageTemplates)
    }
}
