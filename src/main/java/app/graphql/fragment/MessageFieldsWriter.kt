package app.graphql.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Writes the MessageFields fragment of a message, the reverse of [MessageFieldsParser.parse]: the
 * same names in the same order, into the object the caller has already opened.
 */
fun MessageFieldsParser.Companion.toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MessageFieldsMinimal,
) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("uniqueId")
    StringAdapter.toJson(writer, customScalarAdapters, value.uniqueId)
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("type")
    writer.value(value.type.rawValue)
    writer.name("priorityType")
    writer.value(value.priorityType.rawValue)
    writer.name("sender")
    AttachmentWrapperAdapter.obj(true).toJson(writer, customScalarAdapters, value.sender)
    writer.name("dateCreated")
    StringAdapter.toJson(writer, customScalarAdapters, value.dateCreated)
}
