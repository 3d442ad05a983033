/*
 * Converts a message template object to MessageTemplate and back. The object holds a type name, a
 * response-type enum, two acknowledgement flags and a list of child entries. The enum is carried
 * as its raw string: it is parsed with safeValueOf on read and written from rawValue, without
 * going through a scalar adapter. Each child is handled by MessageSenderAdapter inside a buffered
 * object wrapper.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v1.auth.type.MessageTemplateResponseType

object MessageTemplateAdapter: Adapter<MessageTemplate> {
    /**
     * The index of each name here is what the when branches in fromJson match on.
     */
    val RESPONSE_NAMES = listOf("__typename", "type", "isAcknowledged", "isAffirmative", "children")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTemplate {
        var __typename: String? = null
        var type: MessageTemplateResponseType? = null
        var isAcknowledged: Boolean? = null
        var isAffirmative: Boolean? = null
        var children: List<MessageTemplateChildOne>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // nextString() is asserted non-null, so a JSON null type fails at this point
                // rather than later, at construction.
                1 -> type = MessageTemplateResponseType.safeValueOf(reader.nextString()!!)
                2 -> isAcknowledged = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isAffirmative = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // The list itself must be non-null, and each child object is read through the
                // buffered wrapper.
                4 -> children = list(obj(MessageSenderAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Every field is required, so a missing key makes its !! throw.
        return MessageTemplate(
            typename = __typename!!,
            type = type!!,
            isAcknowledged = isAcknowledged!!,
            isAffirmative = isAffirmative!!,
            children = children!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTemplate) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("type")
        // Writes the enum's raw string, which is the counterpart of safeValueOf on read.
        writer.value(value.type.rawValue)

        writer.name("isAcknowledged")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAcknowledged)

        writer.name("isAffirmative")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAffirmative)

        writer.name("children")
        list(obj(MessageSenderAdapter, true)).toJson(writer, customScalarAdapters, value.children)
    }
}
