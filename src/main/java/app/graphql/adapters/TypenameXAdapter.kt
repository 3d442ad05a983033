/*
 * Converts a CurrentShift2 with the same layout as CurrentShift: a __typename followed, in the
 * same JSON object, by shift fragment fields handled through ShiftAdapter2 and the imported read
 * and write extensions. fromJson collects __typename, rewinds, and then has the fragment read the
 * whole object.
 */
package app.graphql.adapters

import app.graphql.fragment.ShiftAdapter2
import app.graphql3.CurrentShift2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.read
import app.graphql.adapter.write

object TypenameXAdapter : Adapter<CurrentShift2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CurrentShift2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ShiftAdapter2.write(writer, customScalarAdapters, value.shiftFields)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CurrentShift2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val shiftFields = ShiftAdapter2.read(reader, customScalarAdapters)
        // __typename is required, so its absence throws via !!, while shiftFields is used exactly
        // as the fragment reader returned it.
        return CurrentShift2(
            __typename = typename!!,
            shiftFields = shiftFields
        )
    }

}
