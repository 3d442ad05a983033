/*
 * Extends the companion of ReplyMessageFieldsAdapter with a writer that puts the fragment's fields
 * into a JSON object the caller has already opened and must close. Scalars go through Apollo's
 * built-in adapters, enums are written as their raw strings, and nested objects go through their
 * own adapters wrapped with obj(true).
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Writes the ReplyMessageFields fragment into the object being written (no name of its own), in
 * the order of RESPONSE_KEYS, with the same adapters its fromJson reads by.
 */
fun ReplyMessageFieldsAdapter.Companion.write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReplyMessageFields,
) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("uniqueId")
    StringAdapter.toJson(writer, customScalarAdapters, value.uniqueId)
    // The enum is written as its rawValue string directly, with no adapter.
    writer.name("type")
    writer.value(value.type.rawValue)
    writer.name("priorityType")
    writer.value(value.priorityType.rawValue)
    writer.name("sender")
    SenderAdapter2.obj(true).toJson(writer, customScalarAdapters, value.sender)
    // Wrapping with nullable() writes JSON null when attachment or template is null, and writes
    // the full nested object otherwise.
    writer.name("attachment")
    AttachmentRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.attachment)
    writer.name("template")
    WrappedFieldsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.template)
}
