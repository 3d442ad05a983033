/*
 * Reads and writes ActivatedLevelData. The __typename string is taken directly, and
 * ActivatedLevelFieldsAdapter builds the remaining fields by parsing the same JSON object a second
 * time. On write, both parts go into one flat object, with __typename first.
 */
package app.graphql.adapters

import app.graphql.fragment.ActivatedLevelFieldsAdapter
import app.graphql3.ActivatedLevelData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatSummaryAdapter : Adapter<ActivatedLevelData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ActivatedLevelData {
        var __typename: String? = null
        // Only __typename is matched here, and any other selectName result stops the loop, leaving
        // the remaining keys for the fragment pass.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        val activatedLevelFields = ActivatedLevelFieldsAdapter.fromJson(reader, customScalarAdapters)


        return ActivatedLevelData(__typename!!, activatedLevelFields)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ActivatedLevelData,
    ): Unit {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment adapter writes its fields with no preceding name, so they land beside
        // __typename in the same object.
        ActivatedLevelFieldsAdapter.toJson(writer, customScalarAdapters, value.activatedLevelFields)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
