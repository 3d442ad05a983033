/*
 * Reads an object whose fields are split between its "__typename" and a fragment. fromJson first
 * picks out the type name, rewinds the reader to the start of the same object, and lets
 * ActivatedLevelFieldsAdapter read that object again for the fragment fields. toJson writes the
 * type name and then the fragment fields into the same object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import app.graphql.fragment.ActivatedLevelFieldsAdapter
import app.graphql3.ActivatedLevel4

object TypenameAdapter : JsonAdapter<ActivatedLevel4> {
    val RESPONSE_NAMES = of("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivatedLevel4 {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, the fragment adapter would start after the fields already consumed
        // and miss them.
        reader.rewind()
        val activatedLevelFields = ActivatedLevelFieldsAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws NullPointerException here, after the fragment has already
        // been read.
        return ActivatedLevel4(
                _typename!!,
                activatedLevelFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivatedLevel4) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // No separate name is written, so the fragment's fields sit beside __typename in one
        // object.
        ActivatedLevelFieldsAdapter.toJson(writer, customScalarAdapters, value.activatedLevelFields)
    }
}
