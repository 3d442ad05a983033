/*
 * Handles ActivatedBy, an object whose only named field is __typename, while the rest comes from a
 * name-parts fragment handled by NamePartsUserFieldsAdapter. fromJson reads the typename in a
 * first pass, then rewinds so the fragment adapter reads the same object again. toJson writes the
 * typename and then the fragment's fields into that same object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.fragment.NamePartsUserFieldsAdapter
import app.graphql3.ActivatedBy
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read

object TypenameFragmentAdapter : Adapter<ActivatedBy> {
    val responseNames = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivatedBy) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No writer.name call precedes this, so the fragment's fields become siblings of
        // __typename instead of a nested object.
        NamePartsUserFieldsAdapter.writeNamePartsUserFields(writer, customScalarAdapters, value.namePartsUserFields)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivatedBy {
        var _typename: String?  = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> _typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        // This must follow the rewind, so that the fragment reader starts at the beginning of the
        // object instead of where the first loop left off.
        val namePartsUserFields = NamePartsUserFieldsAdapter.readNamePartsUserFields(reader, customScalarAdapters)

        // Only the typename is checked with !!; namePartsUserFields is used as returned by the
        // fragment adapter.
        return ActivatedBy(
                typename = _typename!!,
                namePartsUserFields = namePartsUserFields
        )
    }
}
