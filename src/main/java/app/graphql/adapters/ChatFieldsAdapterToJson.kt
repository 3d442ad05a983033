package app.graphql.adapters

import app.graphql.fragment.ChatFields
import app.graphql.fragment.ChatFieldsAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes the ChatFields fragment into the object being written, as ChatFieldsAdapter.write does. */
fun ChatFieldsAdapter.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatFields) =
    write(writer, customScalarAdapters, value)
