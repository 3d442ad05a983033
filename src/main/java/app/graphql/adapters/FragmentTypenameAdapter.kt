/*
 * Handles ActivatedLevel2, an object whose only named field is __typename, while the rest comes
 * from a fragment handled by ActivatedLevelFieldsAdapter. fromJson reads the typename in a first
 * pass, then rewinds and lets the fragment adapter read the same object again. toJson writes the
 * typename and then the fragment's own fields into that same object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.fragment.ActivatedLevelFieldsAdapter
import app.graphql3.ActivatedLevel2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read

object FragmentTypenameAdapter : Adapter<ActivatedLevel2> {
    val responseNames = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivatedLevel2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No writer.name call precedes this, so the fragment's fields are written as siblings of
        // __typename rather than as a nested object.
        ActivatedLevelFieldsAdapter.toJson(writer, customScalarAdapters, value.activatedLevelFields)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivatedLevel2 {
        var _typename: String?  = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> _typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        // This second pass must come after the rewind, so that the fragment adapter starts from
        // the beginning of the object and not from where the first loop stopped.
        val activatedLevelFields = ActivatedLevelFieldsAdapter.fromJson(reader, customScalarAdapters)

        // Only the typename is forced with !!; the fragment value is used as returned by its
        // adapter.
        return ActivatedLevel2(
                typename = _typename!!,
                activatedLevelFields = activatedLevelFields
        )
    }
}
