/*
 * Builds CurrentShift3 from "__typename", read in a first pass, plus shift fields that
 * ShiftAdapter2 reads after the reader is rewound to the same object's start. Writing emits
 * "__typename" and then ShiftAdapter2's pairs into that object. The reader must be one that can
 * rewind.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import app.graphql.fragment.ShiftAdapter2
import app.graphql3.CurrentShift3
import app.graphql.adapter.Adapters

object TypenameAndObjectAdapter : JsonAdapter<CurrentShift3> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentShift3 {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // the fragment reads the same object again from its start
        reader.rewind()
        // shiftFields is stored without a !! check, so it is kept exactly as ShiftAdapter2 returns
        // it.
        val shiftFields = ShiftAdapter2.fromJson(reader, customScalarAdapters)

        // Only __typename is asserted here, and its absence throws.
        return CurrentShift3(
            typename = _typename!!,
            shiftFields = shiftFields
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentShift3
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        ShiftAdapter2.toJson(writer, customScalarAdapters, value.shiftFields)
    }
}
