/*
 * Builds ShiftData in two passes over the same object. The first pass takes `__typename`. After
 * the reader is rewound, ShiftAdapter2 reads the whole object again into shiftFields. toJson
 * writes `__typename`, then lets ShiftAdapter2 add its fields to the same open object.
 */
package app.graphql.adapters

import app.graphql3.ShiftData
import app.graphql.fragment.ShiftAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageAdapter4 : Adapter<ShiftData> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShiftData {
        var __typename: String? = null
        // Only `__typename` is selected in this pass. Because of the rewind() afterwards, the
        // reader handed in must support restarting the object.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment reads the same object again from its start
        val shiftFields = ShiftAdapter2.fromJson(
            reader.apply { rewind() },
            customScalarAdapters
        )
        // Only `__typename` is checked with !!. shiftFields is taken as ShiftAdapter2 produced it.
        return ShiftData(
            __typename = __typename!!,
            shiftFields = shiftFields
        )
    }

    /**
     * Neither write opens or closes an object, so the caller supplies the enclosing braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShiftData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ShiftAdapter2.toJson(writer, customScalarAdapters, value.shiftFields)
    }
}
