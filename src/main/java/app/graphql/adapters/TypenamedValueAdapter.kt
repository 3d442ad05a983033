/*
 * Converts Profile2, whose __typename shares one JSON object with the fields handled by
 * WorkStatusFieldsAdapter. Writing emits __typename first and then the fragment fields flat.
 * Reading collects __typename, rewinds to the start of the object, and lets
 * WorkStatusFieldsAdapter parse the whole object a second time.
 */
package app.graphql.adapters

import app.graphql.fragment.WorkStatusFieldsAdapter
import app.graphql3.Profile2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenamedValueAdapter : Adapter<Profile2> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // generalUserFields is written into the current object rather than under its own key.
        WorkStatusFieldsAdapter.toJson(writer, customScalarAdapters, value.generalUserFields)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile2 {
        var typename: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Other keys are skipped on this pass and picked up by the fragment adapter after
                // the rewind.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // This read needs a reader that supports rewind, such as one buffered by obj(true).
        val generalUserFields = WorkStatusFieldsAdapter.fromJson(reader, customScalarAdapters)
        return Profile2(
            __typename = typename!!,
            generalUserFields = generalUserFields
        )
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
