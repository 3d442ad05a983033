/*
 * Converts a Locating to and from JSON with __typename and a nested "myShifts" object, handed to
 * ShiftsDataAdapter. The obj(false) wrapper opens and closes that inner object, so
 * ShiftsDataAdapter sees only its contents. Both fields are required.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.Locating
import app.graphql3.MyShifts
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ShiftsAdapter : Adapter<Locating> {
    val RESPONSE_NAMES = listOf("__typename", "myShifts")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Locating) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("myShifts")
        ShiftsDataAdapter.obj(false).toJson(writer, customScalarAdapters, value.myShifts)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Locating {
        var typename: String? = null
        var myShifts: MyShifts? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) reads the nested object without buffering, straight from the reader.
                1 -> myShifts = ShiftsDataAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> return Locating(__typename = typename!!, myShifts = myShifts!!)
            }
        }
    }
}
