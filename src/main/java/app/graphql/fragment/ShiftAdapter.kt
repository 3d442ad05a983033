/*
 * Builds CurrentShift2 from a shift object in three steps: read its type name, rewind, then let
 * ShiftAdapter2.read parse the shift fragment from the same object. toJson writes the type name
 * and then the fragment fields flat into the same object. Callers wrap this adapter with
 * obj(ShiftAdapter, true) so that the rewind has a buffered reader.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.read
import app.graphql.adapter.write

object ShiftAdapter: Adapter<CurrentShift2> {
    val RESPONSE_NAMES =  listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentShift2 {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read again from the start of the object
        reader.rewind()
        // read is an extension imported from app.graphql.adapter and called on ShiftAdapter2.
        val shiftFields = ShiftAdapter2.read(reader, customScalarAdapters)
        return CurrentShift2(
            typename = __typename!!,
            shift = shiftFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentShift2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // No field name precedes this call, so the fragment's fields share the object with
        // __typename.
        ShiftAdapter2.write(writer, customScalarAdapters, value.shift)
    }
}
