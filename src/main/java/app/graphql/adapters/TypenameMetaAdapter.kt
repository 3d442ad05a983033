/*
 * Converts a CurrentShift, made of a __typename and the fields of a shift fragment held in the
 * same JSON object. The fragment is handled by ShiftAdapter2 through the read and write extension
 * functions imported from app.graphql.adapter. Reading first takes __typename, then rewinds so
 * those functions see the object from its start.
 */
package app.graphql.adapters

import app.graphql.fragment.ShiftAdapter2
import app.graphql3.CurrentShift
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.read
import app.graphql.adapter.write

object TypenameMetaAdapter: Adapter<CurrentShift>{
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CurrentShift
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ShiftAdapter2.write(writer, customScalarAdapters, value.shiftFields)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CurrentShift {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The loop above consumed the object's names, and rewind moves back to the first one so
        // the fragment can read them.
        reader.rewind()
        val shiftFields = ShiftAdapter2.read(reader, customScalarAdapters)
        return CurrentShift(
            __typename = typename!!,
            shiftFields = shiftFields
        )
    }

}
